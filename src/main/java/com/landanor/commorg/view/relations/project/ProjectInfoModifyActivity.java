/*
 * Edits a project unit's performing enterprise and nine post holders, then sends them all in one
 * presenter call. onCreate copies the holders out of the ProjectPost into mHolders, fills the text
 * fields and makes each field open a picker for a result. onActivityResult writes the pick back
 * into mHolders or mActualEnterprise and marks the slot changed. commit turns every slot into the
 * string form that holder builds, and a success posts OrgChangedEvent and returns RESULT_OK.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commorg.persenter.project.ProjectInfoModifyConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectInfoModifyPresenter;
import com.landanor.commview.mvp.MvpActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the performing enterprise and the post holders of a project unit. Extras:
 * "param_serializable_2" the current ProjectPost, "param_serializable_3" the unit (ProjectOrg).
 * Each post is picked as a contact (name and phone); the enterprise from the enterprise search.
 */
@Route(path = "/org/project/info/modify")
public class ProjectInfoModifyActivity extends MvpActivity<ProjectInfoModifyConstraint.View, ProjectInfoModifyConstraint.Presenter>
        implements ProjectInfoModifyConstraint.View {

    /**
     * Kept apart from the post codes, 0x30 to 0x38 for nine posts, so no pick is mistaken for
     * another.
     */
    private static final int REQUEST_CODE_ENTERPRISE = 0x20;
    /** Request codes 0x30 + index of the post in POST_VIEWS. */
    private static final int REQUEST_CODE_POST = 0x30;
    /**
     * Index i here, in mHolders, in mChanged and in the holder(i) arguments of commit must name
     * the same post; reordering only one of them breaks the pairing.
     */
    private static final int[] POST_VIEWS = {R.id.tiet_salary, R.id.tiet_complain_handle, R.id.tiet_complain,
            R.id.tiet_attenpoint_manager, R.id.tiet_packet, R.id.tiet_manager, R.id.tiet_tech_leader,
            R.id.tiet_safety_leader, R.id.tiet_production};

    private ProjectOrg mProjectUnit;
    /** Holders in the order of POST_VIEWS: paid, appeal, complaint, attend, packet, manager, technique, safety, produce. */
    private final Member[] mHolders = new Member[POST_VIEWS.length];
    /**
     * Set when a picker returns for that slot, even if it returns no member, so holder sends name
     * and mobile instead of the stored id.
     */
    private final boolean[] mChanged = new boolean[POST_VIEWS.length];
    /**
     * Null until an enterprise is picked; an empty id is sent then.
     */
    private Enterprise mActualEnterprise;

    @Override
    protected ProjectInfoModifyConstraint.Presenter createPresenter() {
        return new ProjectInfoModifyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_info);
        setStatusBar(R.color.colorPrimary);

        mProjectUnit = (ProjectOrg) getIntent().getSerializableExtra("param_serializable_3");
        ProjectPost post = (ProjectPost) getIntent().getSerializableExtra("param_serializable_2");
        if (post != null) {
            // Same order as POST_VIEWS, so the nine getters line up with the nine fields; without
            // a ProjectPost every slot stays null and shows empty.
            Member[] holders = {post.getPaid(), post.getAppeal(), post.getComplaint(), post.getAttend(), post.getPacket(),
                    post.getManager(), post.getTechnique(), post.getSafety(), post.getProduce()};
            System.arraycopy(holders, 0, mHolders, 0, holders.length);
        }

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.org_title_project_info_modify);
        if (mProjectUnit != null) {
            // Signatory and administrator are only displayed; the performer field is the only one
            // of the three with a click handler.
            text(R.id.tiet_Signatory).setText(mProjectUnit.getEnterprise() == null ? "" : mProjectUnit.getEnterprise().getName());
            text(R.id.tiet_performer).setText(mProjectUnit.getActualEnterprise() == null ? "" : mProjectUnit.getActualEnterprise().getName());
            text(R.id.tiet_administrator).setText(mProjectUnit.getAdmin() == null ? "" : mProjectUnit.getAdmin().getName());
        }
        text(R.id.tiet_performer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/org/enterprise/choice")
                        .navigation(ProjectInfoModifyActivity.this, REQUEST_CODE_ENTERPRISE);
            }
        });
        for (int i = 0; i < POST_VIEWS.length; i++) {
            // Copied into a final local so each listener keeps its own index instead of the loop
            // variable.
            final int index = i;
            text(POST_VIEWS[i]).setText(mHolders[i] == null ? "" : mHolders[i].getName());
            text(POST_VIEWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current holder goes along as the picker's selection. Example: tapping
                    // the fourth field, tiet_attenpoint_manager, starts the picker with code 0x30
                    // + 3 = 0x33.
                    ARouter.getInstance().build("/org/invite/single/simple")
                            .withSerializable("selected_params", mHolders[index])
                            .navigation(ProjectInfoModifyActivity.this, REQUEST_CODE_POST + index);
                }
            });
        }
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        ((TextView) findViewById(R.id.btn_confirm)).setText(R.string.org_commit);
    }

    private TextInputEditText text(int id) {
        return (TextInputEditText) findViewById(id);
    }

    /** A changed holder goes as "name:mobile", an unchanged one as his id (empty keeps the post as it is). */
    private String holder(int index) {
        Member m = mHolders[index];
        if (m == null) return "";
        // Example: a holder picked on this screen is sent as his name, a colon and his mobile; one
        // loaded from the post with an id and never picked again is sent as that id.
        if (mChanged[index] || TextUtils.isEmpty(m.getId())) return m.getName() + ":" + m.getMobile();
        return m.getId();
    }

    private void commit() {
        // The unit id is read here, so mProjectUnit must have been passed in.
        getPresenter().modifyProjectOrgPost(mProjectUnit.getId(),
                mActualEnterprise == null ? "" : mActualEnterprise.getId(),
                holder(0), holder(1), holder(2), holder(3), holder(4), holder(5), holder(6), holder(7), holder(8));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one with no data, leaves the fields and flags untouched.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_CODE_ENTERPRISE) {
            mActualEnterprise = (Enterprise) data.getSerializableExtra("result_data");
            text(R.id.tiet_performer).setText(mActualEnterprise == null ? "" : mActualEnterprise.getName());
        } else if (requestCode >= REQUEST_CODE_POST && requestCode < REQUEST_CODE_POST + POST_VIEWS.length) {
            // Example: request code 0x33 gives index 3, the attend post.
            int index = requestCode - REQUEST_CODE_POST;
            mHolders[index] = (Member) data.getSerializableExtra("result_data");
            mChanged[index] = true;
            text(POST_VIEWS[index]).setText(mHolders[index] == null ? "" : mHolders[index].getName());
        }
    }

    @Override
    public void showModifyProjectInfoSuccess() {
        showToast(R.string.org_modify_success);
        // Posted before finishing, so subscribers to OrgChangedEvent learn of the change.
        EventBus.getDefault().post(new OrgChangedEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showModifyProjectInfoFailed(String error) {
        showToast(getString(R.string.org_modify_failed_format, error));
    }
}
