/*
 * Hosts a scrollable tab strip over a pager whose pages, titles and count come from the shared
 * InfoFragmentFactory list, plus a header avatar that can carry a new-version badge. After the
 * view is created the presenter loads the list, and showProgramas stores it in the factory and
 * refreshes the adapter. EventBus events reload the list, redraw the avatar or add the badge. The
 * more button opens InfoItemV2Activity for a result, and the index it returns selects a tab. Back
 * presses are passed to the page on screen when that page is Backable.
 */
package cn.galrovel.gcy.view.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.galrovel.gcy.R;
import cn.galrovel.gcy.model.ProgramaChangedEvent;
import cn.galrovel.gcy.preseneter.InfoProgramaPresenter;
import cn.galrovel.gcy.view.InfoConstraint;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.event.OnRealNameInfoChanged;
import com.landanor.commview.event.BaseEvent;
import com.landanor.commview.event.NewVersionEvent;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.AppData;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.model.Programa;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.view.Backable;
import com.landanor.commview.widget.toolbar.NavigationIcon;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class FragmentInfo extends MvpFragment<InfoConstraint.View, InfoConstraint.Presenter> implements InfoConstraint.View, Backable {

    @BindView(R.id.iv_head) ImageView mIvHead;
    @BindView(R.id.tb_nav) TabLayout mTbNav;
    @BindView(R.id.nav_btn_more) NavigationIcon mBtnMore;
    @BindView(R.id.vp_fragment) ViewPager mVpFragment;
    /**
     * Matched in onActivityResult to recognise the tab picker's reply.
     */
    private static final int REQUEST_CODE_SELECT = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_gcy_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTbNav.setTabMode(TabLayout.MODE_SCROLLABLE);
        adapter = new FragmentPagerAdapter(getChildFragmentManager());
        mVpFragment.setAdapter(adapter);
        // Keeps one page on each side of the current one created, so neighbouring tabs are not
        // rebuilt on every swipe.
        mVpFragment.setOffscreenPageLimit(1);
        mTbNav.setupWithViewPager(mVpFragment);
        mBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The factory's list is null until the first showProgramas, so a tap before
                // loading, or with an empty list, only shows the toast.
                if (InfoFragmentFactory.getInstance().getProgramas() != null && InfoFragmentFactory.getInstance().getProgramas().size() > 0) {
                    startActivityForResult(new Intent(getActivity(), InfoItemV2Activity.class), REQUEST_CODE_SELECT);
                } else {
                    showToast("你的栏目是空的，无法进行操作。");
                }
            }
        });

        mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/home").navigation();
            }
        });
        showHeader();
        // Registration here is paired with unregister in onDestroyView; EventBus throws if the
        // same subscriber is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter's answer calls showProgramas, which uses the adapter, so the adapter must
        // be set by then.
        getPresenter().getProgramas();
    }

    private void showHeader() {
        // Stays empty when there is no logged-in user or the user has no image.
        String headUrl = "";
        if (UserManager.getInstance().getLoginUser() != null && UserManager.getInstance().getLoginUser().getImage() != null) {
            headUrl = AppConfig.getThumbnailImageUrl(UserManager.getInstance().getLoginUser().getImage().getId());
        }
        GlideUtils.getAvatarReqeustOptions(this)
                .load(headUrl)
                .into(mIvHead);

        if (AppData.getInstance().hasNewAppVersion()) {
            // A pending new version always shows 1, however often the header is refreshed.
            mineBadgeNumber = 1;
            new QBadgeView(getContext()).bindTarget(mIvHead)
                    .setBadgeNumber(mineBadgeNumber)
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                    .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                        @Override
                        public void onDragStateChanged(int dragState, Badge badge, View targetView) {

                        }
                    });
        }
    }
    /**
     * Only ever set to 1 in this class, by showHeader and by NewVersionEvent, and never reset
     * here.
     */
    private int mineBadgeNumber = 0;
    /**
     * Runs on the main thread and dispatches on the event's class; any other BaseEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(BaseEvent event) {
        if (event instanceof NewVersionEvent) {
            mineBadgeNumber = 1;
            new QBadgeView(getContext()).bindTarget(mIvHead)
                    .setBadgeNumber(mineBadgeNumber)
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                    .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                        @Override
                        public void onDragStateChanged(int dragState, Badge badge, View targetView) {

                        }
                    });
        } else if (event instanceof ProgramaChangedEvent) {
            // Reloading ends in showProgramas, which rebuilds every tab from the new list.
            getPresenter().getProgramas();
        } else if (event instanceof OnRealNameInfoChanged) {
            showHeader();
        }
    }

    @Override
    protected InfoConstraint.Presenter createPresenter() {
        return new InfoProgramaPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT) {
            // The picker returns a tab index under "result_data". A missing extra keeps the
            // current tab, and a returned 3 selects the fourth tab.
            int position = data.getIntExtra("result_data", mTbNav.getSelectedTabPosition());
            mTbNav.getTabAt(position).select();
        }
    }

    FragmentPagerAdapter adapter;

    @Override
    public boolean back() {
        if (adapter != null) {
            Fragment fragment = adapter.getCurrent();
            if (fragment != null && fragment instanceof Backable) {
                return ((Backable) fragment).back();
            }
        }
        return false;
    }

    /**
     * Each method reads the factory singleton on every call, so counts, titles and pages follow
     * whatever list was stored last.
     */
    private class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        private Fragment mCurrent;

        public FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return InfoFragmentFactory.getInstance().getTitle(position);
        }

        @Override
        public Fragment getItem(int position) {
            return InfoFragmentFactory.getInstance().createFragment(position);
        }

        @Override
        public int getCount() {
            return InfoFragmentFactory.getInstance().getSize();
        }

        /**
         * Pages are kept per channel, so after a reload each tab shows its own channel's page.
         */
        @Override
        public long getItemId(int position) {
            return InfoFragmentFactory.getInstance().getProgramas().get(position).getId();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as removed makes notifyDataSetChanged drop and re-add all
            // pages, and instantiateItem then looks each one up again by getItemId.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Tracks the page the pager last made primary; it is null until the first layout,
            // which back() checks.
            mCurrent = (Fragment) object;
        }

        public Fragment getCurrent() {
            return mCurrent;
        }
    }

    @Override
    public void showProgramas(List<Programa> programas) {
        // The shared list is replaced directly, so the adapter must be notified straight after,
        // before the pager reads a stale count.
        InfoFragmentFactory.getInstance().mProgramas = programas;
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed load leaves the previous list and pages in place.
     */
    @Override
    public void showGetProgramasFailed(String message) {

    }
}
