/*
 * Shows two tabs of complaints, pending and handled, each backed by a FragmentHandledComplaint
 * page, with the tab strip bound to the pager.
 */
package com.landanor.complaint.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.complaint.ComplaintRoute;
import com.landanor.complaint.R;
import com.landanor.commview.base.BaseActivity;

/**
 * Complaints to handle: the pending ones (done=false) and the handled ones (done=true), one
 * FragmentHandledComplaint page each.
 */
@Route(path = ComplaintRoute.COMPLAINT_HOME)
public class ComplaintHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_home);
        setStatusBar(R.color.colorPrimary);

        // The titles array fixes the page count and order: index 0 is pending, index 1 is handled.
        final String[] titles = {getString(R.string.complaint_pending), getString(R.string.complaint_handled)};
        ViewPager viewPager = findViewById(R.id.vp_complaints);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 1 passes true and so builds the handled list; position 0 passes false.
                // FragmentPagerAdapter calls this only when no fragment for that position exists
                // yet.
                return FragmentHandledComplaint.newInstance(position == 1);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_complaints);
        // Tab labels come from getPageTitle, and tapping a tab switches the pager page.
        tabLayout.setupWithViewPager(viewPager);
    }
}
