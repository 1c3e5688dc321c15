/*
 * Lazily created, process-wide holder of the current Programa list, which turns a tab index into a
 * title, a page fragment or a count. FragmentInfo writes mProgramas after each load, and its pager
 * adapter reads the list through these methods. A null list means zero tabs, empty titles and an
 * EmptyFragment page.
 */
package cn.galrovel.gcy.view.info;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.Programa;
import com.landanor.commview.view.WebViewFragment;
import com.orhanobut.logger.Logger;

import java.util.List;

public class InfoFragmentFactory {
    private static InfoFragmentFactory instance;

    private InfoFragmentFactory() {

    }

    public static InfoFragmentFactory getInstance() {
        if (instance == null) {
            instance = new InfoFragmentFactory();
        }
        return instance;
    }

    public List<Programa> mProgramas;

    public Fragment createFragment(int position) {
        Fragment fragment;
        if (mProgramas == null) {
            fragment = new EmptyFragment();
        } else {
            Programa programa = mProgramas.get(position);
            // Native entries are built from their ARouter route and cast to Fragment. Other
            // entries open a web page whose URL is the Programa's url used as a format string,
            // with AppConfig.Host as its argument.
            if (programa.getNativePage()) {
                fragment = (Fragment) ARouter.getInstance()
                        .build(programa.getRoute())
                        .navigation();
            } else {
                Logger.d("name :" + programa.getName() + " url:" + programa.getUrl());
                fragment = WebViewFragment.newInstance(String.format(programa.getUrl(), AppConfig.Host));
            }
        }
        return fragment;
    }


    public CharSequence getTitle(int position) {
        return mProgramas == null ? "" : mProgramas.get(position).getName();
    }

    public int getSize() {
        return mProgramas == null ? 0 : mProgramas.size();
    }

    public List<Programa> getProgramas() {
        return mProgramas;
    }
}
