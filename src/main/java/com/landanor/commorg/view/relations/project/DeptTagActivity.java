/*
 * Shows a project department's work-range tags in a check list, ticks the ones passed in, and
 * hands the ticked set back to the caller. onCreate reads the extras, builds the adapter in
 * editable or read-only mode, then asks the presenter for all tags. The presenter answers through
 * showTags or showTagsFailed, and showTags combines the full list with the remembered selection.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.adapter.CheckListAdapter;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.persenter.project.DeptTagConstraint;
import com.landanor.commorg.persenter.project.impl.DeptTagPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Work-range tags of a project department. "param_serializable_1" holds the tags selected so far,
 * "param_boolean_1" false shows them read-only. Confirming returns RESULT_OK with the selected
 * tags in "result_data".
 */
@Route(path = "/org/project/dept/tags")
public class DeptTagActivity extends MvpActivity<DeptTagConstraint.View, DeptTagConstraint.Presenter>
        implements DeptTagConstraint.View {

    private CheckListAdapter<ProjectDeptTag> mAdapter;
    /**
     * Selection from the caller, kept until the tag list arrives so it can be ticked then; stays
     * empty when the extra is absent or null.
     */
    private List<ProjectDeptTag> mSelected = new ArrayList<>();
    private boolean mEditable = true;

    @Override
    protected DeptTagConstraint.Presenter createPresenter() {
        return new DeptTagPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_check_list);
        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_serializable_1")) {
            List<ProjectDeptTag> selected = (List<ProjectDeptTag>) getIntent().getSerializableExtra("param_serializable_1");
            if (selected != null) mSelected.addAll(selected);
        }
        // Defaults to true, so callers that pass no flag get an editable list.
        mEditable = getIntent().getBooleanExtra("param_boolean_1", true);

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.org_project_dept_tag);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckListAdapter<>(this, mEditable);
        list.setAdapter(mAdapter);

        Button confirm = (Button) findViewById(R.id.btn_confirm);
        // Read-only mode hides the button, so no result is set and the caller sees RESULT_CANCELED
        // when the screen closes.
        confirm.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Copied into an ArrayList, which is Serializable, whatever list type the adapter
                // returns.
                data.putExtra("result_data", new ArrayList<>(mAdapter.getChecked()));
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Requested last, after mAdapter exists, because showTags writes straight into it.
        getPresenter().getDeptTags();
    }

    @Override
    public void showTags(List<ProjectDeptTag> deptTags) {
        mAdapter.setData(deptTags, mSelected);
    }

    @Override
    public void showTagsFailed(String error) {
        showToast("获取标签失败\n%s", error);
    }
}
