/*
 * Loads the permissions of one project unit and shows them in a read-only check list. onCreate
 * builds the list with editing off, hides the confirm button and asks the presenter with the unit
 * id. showPermissions then picks out the permissions already held and hands both lists to the
 * adapter.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.adapter.CheckListAdapter;
import com.landanor.commorg.model.bean.project.Permission;
import com.landanor.commorg.persenter.project.SupplierPermissionsConstraint;
import com.landanor.commorg.persenter.project.impl.SupplierPermissionsPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions a project unit ("param_string_1" = its id) may hold, each ticked when the unit
 * holds it. Shown read-only.
 */
@Route(path = "/org/project/org/permissions")
public class SupplierPermissionsActivity extends MvpActivity<SupplierPermissionsConstraint.View, SupplierPermissionsConstraint.Presenter>
        implements SupplierPermissionsConstraint.View {

    private CheckListAdapter<Permission> mAdapter;

    @Override
    protected SupplierPermissionsConstraint.Presenter createPresenter() {
        return new SupplierPermissionsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_check_list);
        setStatusBar(R.color.colorPrimary);

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.org_supplier_permission_set_permission);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // false turns editing off for the adapter, matching the hidden confirm button below.
        mAdapter = new CheckListAdapter<>(this, false);
        list.setAdapter(mAdapter);
        findViewById(R.id.btn_confirm).setVisibility(View.GONE);

        // The id may be null when the extra is absent; it goes to the presenter unchanged.
        getPresenter().getPermissions(getIntent().getStringExtra("param_string_1"));
    }

    @Override
    public void showPermissions(List<Permission> permissions) {
        List<Permission> held = new ArrayList<>();
        // Held permissions are found by their own checked flag. Example: of A, B and C with only B
        // checked, held is [B], and the adapter gets all three with B preselected.
        for (Permission permission : permissions) {
            if (permission.isChecked()) held.add(permission);
        }
        mAdapter.setData(permissions, held);
    }

    @Override
    public void showGetPremissionsFailed(String error) {
        showToast("获取权限失败\n%s", error);
    }
}
