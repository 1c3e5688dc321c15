/*
 * MVP contract for editing an existing event; the view only learns whether the change succeeded,
 * or gets an error text.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface SafetyEventEditConstraint {
    interface Presenter extends MvpPresenter<View>{
        /**
         * The worker and org edits take the same arguments except for the element type of the
         * target list, and both images and deleteIds are lists of Attachment.
         */
        void editWorkerEvent(String eventId
                ,List<Worker> datas
                , CheckItem checkItem
                , String remark
                , List<Attachment> images
                ,List<Attachment> deleteIds);

        void editOrgEvent(String eventId
                        ,List<Org> datas
                        , CheckItem checkItem
                        , String remark
                        , List<Attachment> images
                        ,List<Attachment> deleteIds);
    }

    interface View extends MvpView{
        void showModifyFailed(String err);
        void showModifySuccess();
    }
}
