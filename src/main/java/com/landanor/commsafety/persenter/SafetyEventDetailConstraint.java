/*
 * MVP contract for one event's detail screen: the presenter loads or deletes an event by id, and
 * the view shows the detail, a load error, or the delete outcome.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface SafetyEventDetailConstraint {
    interface Presenter extends MvpPresenter<View>{
        void load(String id);
        void delete(String id);
    }

    interface View extends MvpView{
        void showLoadFailedView(String err);
        void showSafetyDetailView(SafetyEventDetail data);
        void showDeleteSafetyEventSuccess();
        void showDeleteSafetyEventFailed(String msg);
    }
}
