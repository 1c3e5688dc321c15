/*
 * Hosts the safety list in a single-page ViewPager with a TabLayout tab above it. initViews sets
 * up the pager adapter first and only then ties the tabs to the pager. That order lets the tab
 * take its title from getPageTitle.
 */
package com.landanor.commsafety.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commsafety.R;
import com.landanor.commsafety.R2;
import com.landanor.commsafety.SafetyRoute;
import com.landanor.commsafety.persenter.TabWrokConstraint;
import com.landanor.commsafety.persenter.impl.TabWorkPresenter;
import com.landanor.commview.mvp.MvpFragment;

/**
 * The safety tab: its pager holds the safety event list (SafetyListFragment) under a titled tab.
 */
@Route(path = SafetyRoute.SAFETY_FRAGMENT_HOME)
public class SafetyHomeFragment extends MvpFragment<TabWrokConstraint.View, TabWrokConstraint.Presenter>
        implements TabWrokConstraint.View {

    /**
     * R2 ids are used in BindView because annotation values must be constants, which the R ids of
     * a library module are not.
     */
    @BindView(R2.id.tab_safetys)
    TabLayout mTabSafeties;
    @BindView(R2.id.vp_safetys)
    ViewPager mVpSafeties;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_safety_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The child fragment manager keeps the page fragment owned by this fragment rather than by
        // the activity.
        mVpSafeties.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment for that position is
                // stored yet, so this new list is made once per position.
                return new SafetyListFragment();
            }

            @Override
            public int getCount() {
                // One page only, so position is always 0.
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.safety_home_title);
            }
        });
        mTabSafeties.setupWithViewPager(mVpSafeties);
    }

    @Override
    protected TabWrokConstraint.Presenter createPresenter() {
        return new TabWorkPresenter();
    }
}
