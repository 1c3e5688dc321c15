package cn.galrovel.gcy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.landanor.commview.base.BaseFragment;

import java.util.List;

/**
 * Pages of the home tabs, in list order; remembers the page on screen for the back key.
 */
public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private BaseFragment mCurrent;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Pages that are not BaseFragments take no part in back handling.
        mCurrent = object instanceof BaseFragment ? (BaseFragment) object : null;
    }

    public BaseFragment getCurrent() {
        return mCurrent;
    }
}
