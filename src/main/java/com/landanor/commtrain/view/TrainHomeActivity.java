/*
 * Shows the training list screen: two tabs for pending and finished trainings over a ViewPager
 * that holds one list fragment for each. onCreate first asks for camera, storage-write and audio
 * permissions. Only when all are granted does it schedule initView through RxUtil.timer(500);
 * otherwise it shows a toast and finishes. The timer's Disposable is kept so onDestroy can cancel
 * a pending initView. onAddButtonClicked, marked deprecated, offers a menu of training types and
 * routes the choice to the creator screens by ARouter path.
 */
package com.landanor.commtrain.view;

import android.Manifest;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全学习 Activity
 */
@Route(path = "/train/home")
public class TrainHomeActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.tab_safetys)
    TabLayout mTabSafeties;
    @BindView(R2.id.vp_safetys)
    ViewPager mVpSafeties;

    Fragment unStartFragment;
    Fragment finishedFragment;
    private Disposable mTimerDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_home);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);


        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole request, true only when every listed
        // permission is granted, so denying any one of them closes the screen.
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // View setup waits for this timer instead of running at once. If the
                            // activity is destroyed first, onDestroy disposes the timer and
                            // initView never runs.
                            mTimerDisposable = RxUtil.timer(500).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    initView();
                                }
                            });
                        } else {
                            showToast("申请权限失败，无法使用此功能。请授予权限后重试。");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The field is null when permissions were denied or the grant has not arrived yet, hence
        // the check.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        // 设置Tab，加载Fragment
        mTabSafeties.addTab(mTabSafeties.newTab().setText("待开始的培训"), true);
        mTabSafeties.addTab(mTabSafeties.newTab().setText("已完成的培训"));

        // The tab and pager listeners drive each other. The loop stops because reselecting the
        // current tab reaches onTabReselected, and setting the pager to its current page does not
        // fire onPageSelected.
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
        mVpSafeties.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabSafeties.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Order matters: index 0 is the pending list and index 1 the finished list, matching the
        // tab positions added above.
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>(0);
        fragments.add(new FragmentTrainListUnStart());
        fragments.add(new FragmentTrainListFinished());

        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(
                getSupportFragmentManager(),
                fragments);
        mVpSafeties.setAdapter(adapter);
    }

    @Deprecated
    public void onAddButtonClicked() {
        List<String> menus = new ArrayList<>();
        String[] arrSafetyType = getResources().getStringArray(R.array.train_types);
        for (String m : arrSafetyType) {
            menus.add(m);
        }
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {

                // Starts as "OTHER" and keeps that value when the tapped item matches none of the
                // strings checked below.
                String type = "OTHER";
                // The group-meeting entry goes to a separate daily creator path and still sends
                // "OTHER" as its type.
                if (s.equals(getString(R.string.train_type_group_meeting))) {
                    ARouter.getInstance().build("/train/creator/daily")
                            .withString("param_string_1", type)
                            .navigation(TrainHomeActivity.this);
                    dialog.dismiss();
                } else {
                    // Every other entry is mapped to a type code; for example, the technique entry
                    // sends "TECHNIQUE" to "/train/creator".
                    if (s.equals(getString(R.string.train_type_entrance))) {
                        // 入场安全教育
                        type = "ENTER";
                    } else if (s.equals(getString(R.string.train_type_safety))) {
                        // 安全事项
                        type = "SAFETY";
                    } else if (s.equals(getString(R.string.train_type_technique))) {
                        // 技术交底
                        type = "TECHNIQUE";
                    } else if (s.equals(getString(R.string.train_type_other))) {
                        // 其他
                        type = "OTHER";
                    }
                    ARouter.getInstance().build("/train/creator")
                            .withString("param_string_1", type)
                            .navigation(TrainHomeActivity.this);
                    dialog.dismiss();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Serves the pager from a fixed list. The one-argument constructor leaves the list null, which
     * getCount turns into 0 pages.
     */
    public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<android.support.v4.app.Fragment> mFragments;

        public HomeFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public HomeFragmentPagerAdapter(FragmentManager fm, List<android.support.v4.app.Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // Returns the stored instance, so the pager shows the fragments built in initView.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }
    }
}
