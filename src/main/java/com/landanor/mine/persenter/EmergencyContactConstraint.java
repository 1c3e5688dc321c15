/*
 * Pairs the view and presenter contracts for the emergency contact list: loading delivers a list
 * or an error message, and removing a contact delivers a contact on success or a message on
 * failure.
 */
package com.landanor.mine.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.mine.model.EmergencyContact;

import java.util.List;

public interface EmergencyContactConstraint {
    interface View extends MvpView {



        void showLoadContactsSuceess(List<EmergencyContact> list);

        void showLoadContactsFailed(String message);

        void showRemoveContactSuceess(EmergencyContact contact);

        void showRemoveContactsFailed(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadContacts();

        void removeContact(EmergencyContact value);
    }
}
