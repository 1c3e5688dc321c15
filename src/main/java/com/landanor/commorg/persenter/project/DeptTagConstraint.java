/*
 * Pairs a tag request that takes no arguments on the presenter with two view outcomes: the list of
 * ProjectDeptTag entries, or an error string.
 */
package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：机构标签的契约
 */

public interface DeptTagConstraint {

    interface Presenter extends MvpPresenter<DeptTagConstraint.View>{
        void getDeptTags();
    }

    interface View extends MvpView{
        void showTags(List<ProjectDeptTag> deptTags);
        void showTagsFailed(String error);
    }

}
