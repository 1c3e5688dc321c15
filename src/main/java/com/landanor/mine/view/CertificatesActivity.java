/*
 * Lists the user's certificates and routes to viewing, adding and removing them. onCreate sets up
 * the list and asks the presenter to load it. The presenter answers through the show* callbacks,
 * which either fill the adapter or remove one entry. Tapping an item opens the detail screen with
 * that entity, and the add button opens the adder for a result; its RESULT_OK triggers a full
 * reload.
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
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationIcon;
import com.landanor.mine.R;
import com.landanor.mine.R2;
import com.landanor.mine.model.CertificateEntity;
import com.landanor.mine.persenter.CertificatesConstraint;
import com.landanor.mine.persenter.impl.CertificatePresenter;
import com.landanor.mine.view.adapter.CertificateAdapter;

import java.util.List;

@Route(path = "/mine/certificate")
public class CertificatesActivity extends MvpActivity<CertificatesConstraint.View, CertificatesConstraint.Presenter> implements CertificatesConstraint.View {

    /**
     * Identifies the adder's result in onActivityResult; any other request code is ignored there.
     */
    private static final int REQUEST_CODE_ADD_CERTIFICATE = 11;

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.btn_add)
    NavigationIcon mBtnAdd;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.rv_certificates)
    RecyclerView mRvCertificates;

    CertificateAdapter mAdapter;

    @Override
    protected CertificatesConstraint.Presenter createPresenter() {
        return new CertificatePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_certificates);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Vertical dividers between rows, using the shared divider drawable.
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvCertificates.addItemDecoration(decor);

        mRvCertificates.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CertificateAdapter(this);
        mRvCertificates.setAdapter(mAdapter);
        mAdapter.setOnListener(new CertificateAdapter.OnListener() {
            @Override
            public boolean onDelete(int position, CertificateEntity contact) {
                getPresenter().removeCertificate(contact);
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {


                // The tag must be a CertificateEntity, or this cast throws ClassCastException.
                CertificateEntity entity = (CertificateEntity) holder.itemView.getTag();
                ARouter.getInstance()
                        .build("/mine/certificate/view")
                        .withSerializable("param_serializable_1", entity)
                        .navigation();
            }
        });
        // Runs once per creation; after that, reloads happen only after a successful add.
        getPresenter().loadCertificates();
    }

    @Override
    public void showLoadContactsSuceess(List<CertificateEntity> contacts) {
        mAdapter.setData(contacts);
    }

    @Override
    public void showLoadContactsFailed(String errmsg) {
        showToast("加载证书失败 %s", errmsg);
    }

    @Override
    public void showRemoveContactSuceess(CertificateEntity contact) {
        showToast("删除证书成功");
        // Removes only the confirmed entity, so the rest of the list stays as loaded.
        mAdapter.remove(contact);
    }

    @Override
    public void showRemoveContactsFailed(String errmsg) {
        showToast("删除证书失败 %s", errmsg);
    }

    @OnClick(R2.id.btn_add)
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/mine/certificate/adder")
                .navigation(this, REQUEST_CODE_ADD_CERTIFICATE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_ADD_CERTIFICATE) {
            // Reloads the whole list from the presenter rather than inserting the new certificate
            // locally.
            getPresenter().loadCertificates();
        }
    }

}
