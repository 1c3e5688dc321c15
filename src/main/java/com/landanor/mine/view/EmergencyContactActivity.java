/*
 * Lists emergency contacts and lets the user remove them or open an editor to add one. The flow
 * mirrors the certificate list: onCreate builds the list and loads it through the presenter. The
 * presenter's show* callbacks then update the adapter or show a toast, and a RESULT_OK from the
 * editor triggers a full reload. Rows here have no item click handler, so tapping a contact does
 * nothing.
 */
package com.landanor.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;
import com.landanor.mine.R2;
import com.landanor.mine.model.EmergencyContact;
import com.landanor.mine.persenter.EmergencyContactConstraint;
import com.landanor.mine.persenter.impl.EmergencyContactPresenter;
import com.landanor.mine.view.adapter.EmergencyContactAdapter;

import java.util.List;

@Route(path = "/mine/emergencyContact")
public class EmergencyContactActivity extends MvpActivity<EmergencyContactConstraint.View, EmergencyContactConstraint.Presenter> implements EmergencyContactConstraint.View {

    /**
     * Only needs to differ from other request codes this activity issues; sharing the value 11
     * with CertificatesActivity does not clash, because results return to the activity that asked.
     */
    private static final int REQUEST_CODE_ADD_CONTACT = 11;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.rv_contacts)
    RecyclerView mRvContacts;

    EmergencyContactAdapter mAdapter;

    @Override
    protected EmergencyContactConstraint.Presenter createPresenter() {
        return new EmergencyContactPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_emergency_contact);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvContacts.addItemDecoration(decor);

        mRvContacts.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EmergencyContactAdapter(this);
        mRvContacts.setAdapter(mAdapter);
        mAdapter.setOnListener(new EmergencyContactAdapter.OnListener() {
            @Override
            public boolean onDelete(int position, EmergencyContact contact) {
                // Deletion from the adapter happens in showRemoveContactSuceess once the presenter
                // confirms, so a failure leaves the row visible.
                getPresenter().removeContact(contact);
                return false;
            }
        });
        // Issued once per creation; later loads come only from onActivityResult.
        getPresenter().loadContacts();
    }

    @Override
    public void showLoadContactsSuceess(List<EmergencyContact> contacts) {
        mAdapter.setData(contacts);
    }

    @Override
    public void showLoadContactsFailed(String errmsg) {
        showToast("加载联系人失败 %s", errmsg);
    }

    @Override
    public void showRemoveContactSuceess(EmergencyContact contact) {
        showToast("删除联系人成功");
        mAdapter.remove(contact);
    }

    @Override
    public void showRemoveContactsFailed(String errmsg) {
        showToast("删除联系人失败 %s", errmsg);
    }

    @OnClick(R2.id.btn_add)
    public void onViewClicked() {

        // Opened for a result, so onActivityResult can tell when the editor reports success.
        ARouter.getInstance()
                .build("/mine/emergencyContact/editor")
                .navigation(this, REQUEST_CODE_ADD_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, including a cancelled editor, leaves the list as it is.
        if (RESULT_OK == resultCode && requestCode== REQUEST_CODE_ADD_CONTACT){
            getPresenter().loadContacts();
        }
    }
}
