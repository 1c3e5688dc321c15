/*
 * Lets the user pick one or several contacts from the phone's address book and returns them to the
 * caller. READ_CONTACTS is requested first. Only when it is granted does a 500 ms timer run
 * init(), which builds the RecyclerView, its decoration and the index bar before asking
 * ContactsPresenter to load contacts. The presenter answers through showContactView, which feeds
 * the same list to the index bar, the decoration and the adapter.
 */
package com.landanor.commview.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.landanor.commview.R;
import com.landanor.commview.R2;
import com.landanor.commview.adapter.ContactsAdapter;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.persenter.ContactsConstraint;
import com.landanor.commview.persenter.impl.ContactsPresenter;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

/**
 * <Pre>
 *      手机通讯录
 * </Pre>
 */

public class ContactsActivity extends MvpActivity<ContactsConstraint.View, ContactsConstraint.Presenter> implements ContactsConstraint.View {

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R2.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private ContactsAdapter mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * True when the caller asked for single choice through PARAM_MODE; it decides whether confirm
     * returns one Linkman or a list.
     */
    private boolean isSingle = false;


    /**
     * Boolean extra: true selects single-choice mode; if it is absent or false, the screen allows
     * multiple choice.
     */
    public static final String PARAM_MODE = "param_data_resource";// input
    /**
     * Result extra: a Linkman in single mode, a Serializable List of Linkman otherwise.
     */
    public static final String RESULT_MODE = "result_data";// output


    @Override
    protected ContactsConstraint.Presenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_contacts);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        if(getIntent().hasExtra(PARAM_MODE)){
            isSingle =  getIntent().getBooleanExtra (PARAM_MODE,false);
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        mDisposables.add(rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        // On refusal the screen shows a toast and closes, so init() never runs and
                        // mAdapter stays null.
                        if (!aBoolean) {
                            showToast("你拒绝了授权，无法使用手机通迅录");
                            finish();
                        } else {
                            mDisposables.add(RxUtil.timer(500).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(@NonNull Long aLong) throws Exception {
                                    init();
                                }
                            }));
                        }
                    }
                }));

    }


    private void init() {
        // mManager is kept because the index bar is handed the same layout manager below.
        mRvList.setLayoutManager(mManager = new LinearLayoutManager(this));
        mAdapter = new ContactsAdapter(this);
        mAdapter.setSingle(isSingle);
        mRvList.setAdapter(mAdapter);
        // The decoration starts with the adapter's current data and is given each new list in
        // showContactView.
        mRvList.addItemDecoration(mDecoration = new SuspensionDecoration(this, mAdapter.getDatas()));
        mDecoration.setColorTitleBg(getResources().getColor(R.color.color_hover_item_decoration));
        mDecoration.setColorTitleFont(getResources().getColor(R.color.text_color_3));
        mDecoration.setTitleFontSize(getResources().getDimensionPixelSize(R.dimen.font4));
        mRvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView 根据status，显示不同的内容
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);//IndexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // The list can take contacts only from here on.
        getPresenter().getAllContactsFromPhone(getContentResolver());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Contacts are reloaded from the phone every time the screen starts, once init() has built
        // the list; init() loads them the first time.
        if (mAdapter != null) getPresenter().getAllContactsFromPhone(getContentResolver());
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a still-pending permission result or timer cannot
        // call init() on a destroyed screen.
        mDisposables.dispose();
        super.onDestroy();
    }

    @OnClick({R2.id.btn_confirm})
    public void setBtnConfirmClicked(View view) {
        // Clicks before init() has run, or after permission was refused, are ignored because the
        // adapter does not exist yet.
        if (mAdapter == null) {
            return;
        }
        // The launching intent is reused as the result, so its own extras, such as PARAM_MODE, go
        // back to the caller alongside RESULT_MODE.
        Intent intent = getIntent();
        if(isSingle){
            Linkman result = mAdapter.getSelectedData();
            if(result == null){
                showToast("none_selected");
                return;
            }
            intent.putExtra (RESULT_MODE,result);
        }else {
            List<Linkman> results =mAdapter.getSelectedDatas();
            // An empty selection shows a toast and keeps the screen open instead of returning an
            // empty list.
            if(results.size ()==0){
                showToast("none_selected");
                return;
            }
            intent.putExtra (RESULT_MODE,(Serializable)results);
        }
        setResult (RESULT_OK,intent);
        finish ();
    }

    @Override
    public void showContactView(List<Linkman> datas) {
        // All three consumers get the same list reference, and the index bar is invalidated so it
        // redraws from the new data. mDecoration and mAdapter are created in init(), which runs
        // before either load request is made.
        mIndexBar.setmSourceDatas(datas)//设置数据
                .invalidate();
        mDecoration.setmDatas(datas);
        mAdapter.setDatas(datas);
    }
}
