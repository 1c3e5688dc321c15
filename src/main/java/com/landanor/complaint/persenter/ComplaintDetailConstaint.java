/*
 * Contract for the complaint detail screen: the presenter submits a handling text for one
 * complaint id, and the view hears of success, or failure with a message.
 */
package com.landanor.complaint.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface ComplaintDetailConstaint {
    interface View extends MvpView {
        void showHandleSuccess();
        void showHandleFailed(String string);
    }

    interface Presenter extends MvpPresenter<View> {
        void handleComplaint(String complaintId, String handle);
    }
}
