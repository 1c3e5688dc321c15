/*
 * Runs the welcome screen: a ViewPager of full-screen guide images with a row of dots, where the
 * last page swaps the dots for an open button. The skip and open handlers both call enter, which
 * acts once. Without a network it routes to the offline attendance home; with one it runs
 * auto-login and then routes to the home tabs whatever the result. navigateAndFinish closes this
 * activity once ARouter reports arrival or interruption.
 */
package cn.galrovel.gcy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.galrovel.gcy.GcyRoute;
import cn.galrovel.gcy.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.convention.IAutoLoginBiz;
import com.landanor.commview.net.NetworkUtil;

import io.reactivex.functions.Consumer;

/**
 * 启动页: guide pages with dots; skip or open logs in with the saved token (auto-login service)
 * and goes to the home tabs, where the login guard sends a user who is not logged in to the login
 * screen. Without a network it opens the offline attendance home.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * The length sets the page count, the number of dots and which page counts as last.
     */
    private static final int[] GUIDE_IMAGES = {
            R.drawable.bg_gcy_welcome_1,
            R.drawable.bg_gcy_welcome_2,
            R.drawable.bg_gcy_welcome_3
    };

    @BindView(R.id.vp_welcome)
    ViewPager mVpWelcome;
    @BindView(R.id.page_indicator)
    LinearLayout mPageIndicator;
    @BindView(R.id.ib_jump)
    Button mIbJump;
    @BindView(R.id.btn_open)
    Button mBtnOpen;

    /**
     * Set on the first enter call, so later taps on skip or open do nothing.
     */
    private boolean mEntering;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcy_welcome);
        ButterKnife.bind(this);
        initGuidePages();
    }

    private void initGuidePages() {
        mVpWelcome.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The pages are the views themselves, since instantiateItem returns the ImageView
                // it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made for each page; destroyItem removes it when the pager
                // drops it.
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(GUIDE_IMAGES[position]);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        // 4 dp in pixels; at density 3.0 that is 12 px on each side of a dot.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < GUIDE_IMAGES.length; i++) {
            ImageView dot = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            // Dots get no image here; showPage sets one for each.
            mPageIndicator.addView(dot, params);
        }
        mVpWelcome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // onPageSelected does not fire for the first page shown, so page 0 is marked by hand.
        showPage(0);
    }

    /**
     * Marks the page's dot; the open button shows on the last page only.
     */
    private void showPage(int position) {
        for (int i = 0; i < mPageIndicator.getChildCount(); i++) {
            ((ImageView) mPageIndicator.getChildAt(i)).setImageResource(i == position
                    ? R.drawable.shape_gcy_dot_selected : R.drawable.shape_gcy_dot_normal);
        }
        // With three guide images the last position is 2.
        boolean last = position == GUIDE_IMAGES.length - 1;
        mBtnOpen.setVisibility(last ? View.VISIBLE : View.GONE);
        // On the last page the dots hide and the open button takes their place.
        mPageIndicator.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    public void onMIbJumpClicked() {
        enter();
    }

    public void onMBtnOpenClicked() {
        enter();
    }

    private void enter() {
        if (mEntering) return;
        mEntering = true;

        // Checked before auto-login, so an offline start never calls the login service.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            navigateAndFinish(GcyRoute.ATTENDANCE_OFFLINE_HOME);
            return;
        }

        // The auto-login service is fetched by its route path and cast; navigation() without a
        // context returns the service object.
        IAutoLoginBiz autoLoginBiz = (IAutoLoginBiz) ARouter.getInstance()
                .build(GcyRoute.USER_SERVICE_AUTO_LOGIN)
                .navigation();
        // Logged in or not, the home tabs come next; the login guard takes over when nobody is.
        autoLoginBiz.autoLogin().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The Boolean result is ignored; true and false both lead to the home tabs.
                navigateAndFinish(GcyRoute.HOME_TAB);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An auto-login error is swallowed and also leads to the home tabs.
                navigateAndFinish(GcyRoute.HOME_TAB);
            }
        });
    }

    private void navigateAndFinish(String path) {
        // This activity is passed as the context and finished only from the callback, after
        // routing has decided.
        ARouter.getInstance().build(path).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finishOnUiThread();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                // The guard opened another screen (login) in place of this path.
                finishOnUiThread();
            }
        });
    }

    private void finishOnUiThread() {
        // ARouter callbacks can arrive off the main thread, so finish is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
