/*
 * Hosts the relations screen: a toolbar without a back icon, a TabLayout with three custom tab
 * views, and a ViewPager holding the matching fragments for attention projects, enterprises and
 * staff. Two listeners keep tab and page in step, choosing the page when a tab is selected and
 * selecting the tab when the page is swiped, while also recolouring the tab label. The tab order
 * must match the order of the fragment list handed to the pager adapter, since the two are linked
 * only by position.
 */
package com.landanor.commorg.view.relations;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.adapter.OrgFragmentPagerAdapter;
import com.landanor.commorg.persenter.TabRelationsConstraint;
import com.landanor.commorg.persenter.impl.TabRelationsPresenterImpl;
import com.landanor.commorg.view.relations.enterprise.EnterpriseFragment;
import com.landanor.commorg.view.relations.project.AttentionProjectFragment;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/org/fragment/TabRelationsFragment")
public class TabRelationsFragment extends MvpFragment<TabRelationsConstraint.View,TabRelationsConstraint.Presenter> implements TabRelationsConstraint.View{

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tab_relations)
    TabLayout mTabRelations;
    @BindView(R.id.vp_relations)
    ViewPager mVpRelations;

    /**
     * Factory that attaches an empty arguments bundle.
     */
    public static TabRelationsFragment newInstance() {
        Bundle args = new Bundle();
        TabRelationsFragment fragment = new TabRelationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TabRelationsConstraint.Presenter createPresenter() {
        return new TabRelationsPresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_org_tab_relations;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.hideBackIcon();
        // The first tab is added as selected before the listener below is attached, so its label
        // keeps the layout's default colour until it is deselected and selected again.
        mTabRelations.addTab(mTabRelations.newTab().setCustomView(getCustView(R.string.attentionProject, R.mipmap.ic_org_tab_attention_project)),true);
        mTabRelations.addTab(mTabRelations.newTab().setCustomView(getCustView(R.string.enterprise, R.mipmap.ic_org_tab_enterprise)));
        mTabRelations.addTab(mTabRelations.newTab().setCustomView(getCustView(R.string.org_worker_lib, R.mipmap.ic_org_worker_lib)));

        mTabRelations.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVpRelations.setCurrentItem(tab.getPosition());
                // The label view comes from the custom tab layout, which is why every tab added
                // above is given a custom view.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                textView.setTextColor(getResources().getColor(R.color.text_color_1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                textView.setTextColor(getResources().getColor(R.color.text_color_5));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mVpRelations.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab calls back into onTabSelected, which sets the pager to the
                // page it is already on, so the pair does not loop.
                mTabRelations.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Position i here corresponds to tab i above: projects, enterprises, staff.
        List<Fragment> fragments = new ArrayList<>(0);
        fragments.add(new AttentionProjectFragment());
        fragments.add(new EnterpriseFragment());
        fragments.add(new StaffFragment());
        OrgFragmentPagerAdapter adapter = new OrgFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mVpRelations.setAdapter(adapter);
    }

    View getCustView(int textid, int iconId) {
        // Inflated with a null parent, so layout attributes on the root of item_org_tab_view are
        // not applied at inflation.
        View inflate = getLayoutInflater().inflate(R.layout.item_org_tab_view, null);
        TextView text = (TextView) inflate.findViewById(R.id.tv_text);
        text.setText(textid);
        ImageView icon = (ImageView) inflate.findViewById(R.id.iv_icon);
        icon.setImageResource(iconId);
        return inflate;
    }
}
