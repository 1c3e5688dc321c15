/*
 * Sets up a two-page tab screen in initViews: tabs and pages share indexes, 0 for trainings not
 * started and 1 for finished ones, and one listener on each side moves the other when the user
 * taps a tab or swipes a page.
 */
package com.landanor.commtrain.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commview.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The training home as a fragment, for a host screen's tab: the same two lists as
 * TrainHomeActivity (trainings not started yet and finished ones), held by the child fragment
 * manager.
 */
@Route(path = "/train/home/fragment")
public class TrainHomeFragment extends BaseFragment {

    /**
     * Bound through R2 ids because annotation arguments must be compile-time constants; the layout
     * itself is named through R.
     */
    @BindView(R2.id.tab_safetys)
    TabLayout mTabSafeties;
    @BindView(R2.id.vp_safetys)
    ViewPager mVpSafeties;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The first tab is added as selected, so the strip opens on index 0, matching the pager's
        // first page.
        mTabSafeties.addTab(mTabSafeties.newTab().setText("待开始的培训"), true);
        mTabSafeties.addTab(mTabSafeties.newTab().setText("已完成的培训"));
        mTabSafeties.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVpSafeties.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mVpSafeties.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getTabAt always finds a tab here, since both tabs are added before the adapter
                // gives the pager its two pages.
                mTabSafeties.getTabAt(position).select();
            }
        });

        // The page fragments are built once and held in this list, so getItem hands back the same
        // instance for a page each time.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentTrainListUnStart());
        fragments.add(new FragmentTrainListFinished());
        // The child fragment manager keeps the pages nested under this fragment rather than under
        // the host activity.
        mVpSafeties.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }
}
