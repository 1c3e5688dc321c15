/*
 * Shows the logged-in user's name and registration date above a tabbed pager of experience pages.
 * Each tab page is a BaseFragment obtained from ARouter by path. A page and its title are added
 * together, and only when navigation returns a fragment, so titles and fragments stay
 * index-aligned. ChildrenPagerAdapter reads both lists from the enclosing activity by position; a
 * route that yields null simply leaves its tab out, and if both routes yield null the pager is
 * empty.
 */
package com.landanor.mine.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;
import com.landanor.mine.R2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/mine/experience")
public class MineExperienceActivity extends BaseActivity {
    @BindView(R2.id.toolbar_title)
    TextView           mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar         mToolbar;
    @BindView(R2.id.kvl_name)
    ViewKeyValueLine   mKvlName;
    @BindView(R2.id.kvl_registerTime)
    ViewKeyValueLine   mKvlRegisterTime;
    @BindView(R2.id.tab_nav)
    TabLayout          mTabNav;
    @BindView(R2.id.vp_experience)
    ViewPager          mVpExperience;


    /**
     * Parallel to fragments: index i holds the tab label for fragments.get(i), so entries must
     * always be added to both lists together.
     */
    List<String> titles = new ArrayList<>();
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_experience);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        UserInfo user = UserManager.getInstance().getLoginUser();
        // With no logged-in user, both value lines are left unset.
        if (user != null) {
            mKvlName.setValue(user.getName());
            Date createDate = user.getCreateDate();
            if (createDate != null) {
                // The creation date is passed as epoch milliseconds; a missing createDate leaves
                // the registration line blank.
                mKvlRegisterTime.setValue(DateTimeUtil.getDate(Long.valueOf(createDate.getTime())));
            }
        }

        // The result is cast to BaseFragment; a null result skips this tab and its title.
        BaseFragment projectFragment = (BaseFragment) ARouter.getInstance()
                .build("/org/project/experience_project")
                .navigation();
        if (projectFragment != null) {
            titles.add("我的项目");
            fragments.add(projectFragment);
        }

        BaseFragment trainFragment = (BaseFragment) ARouter.getInstance()
                .build("/train/histroy/mine")
                .navigation();
        if (trainFragment != null) {
            titles.add("我的培训");
            fragments.add(trainFragment);
        }

        ChildrenPagerAdapter adapter = new ChildrenPagerAdapter(getSupportFragmentManager());
        // Links the tabs to the pager so tab labels come from the adapter's getPageTitle.
        mTabNav.setupWithViewPager(mVpExperience);
        mVpExperience.setAdapter(adapter);
        // Selecting a tab moves the pager to the same index. The reselect and unselect callbacks
        // do nothing.
        mTabNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVpExperience.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * getCount reads fragments.size() live, so changing either list after setAdapter without
     * notifying the adapter would put the pager out of step.
     */
    private class ChildrenPagerAdapter extends FragmentPagerAdapter {

        public ChildrenPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles being exactly as long as fragments; a shorter list would throw
            // here.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
