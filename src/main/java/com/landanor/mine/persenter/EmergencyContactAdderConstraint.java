/*
 * Pairs the view and presenter contracts for adding an emergency contact from a name, relation and
 * phone, with success and failure-message callbacks.
 */
package com.landanor.mine.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface EmergencyContactAdderConstraint {
    interface View extends MvpView {
        void showAddSuccess();

        void showAddFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void addContact(String contactName, String contactRelate, String contactPhone);
    }
}
