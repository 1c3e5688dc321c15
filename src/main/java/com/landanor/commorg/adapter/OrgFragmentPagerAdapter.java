/*
 * Serves a list of fragments as pages, one page per entry in list order. The list is kept by
 * reference, so its contents set both the page count and the pages.
 */
package com.landanor.commorg.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the organisation home: one fragment per tab, in the order given.
 */
public class OrgFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public OrgFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
