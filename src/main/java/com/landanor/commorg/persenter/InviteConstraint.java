/*
 * Declares the View and Presenter contract for inviting linkmen into a project group. On success
 * the view receives a list of phone strings, and on failure an error message.
 */
package com.landanor.commorg.persenter;

import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface InviteConstraint {
    interface View extends MvpView{
        void showAddMemberSuccess(List<String> phones);
        void showAddMemberFailed(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View>{
        void invite(String projectGroupId,List<Linkman> linkmen);
    }
}
