/*
 * MVP contract for resolving a user id from an id number. The presenter's getUserId reports back
 * through a success or a failure callback.
 */
package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface IdNumberConstraint {

    interface View extends MvpView {

        void getUserIdSuccess(String userId);

        void getUserIdFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {

        void getUserId(String idNum);

    }
}
