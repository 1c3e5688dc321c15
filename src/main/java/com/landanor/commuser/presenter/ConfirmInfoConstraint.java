/*
 * Pairs an empty MVP view and presenter contract; neither side declares methods of its own.
 */
package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 实名认证契约类
 */

public interface ConfirmInfoConstraint {

    interface View extends MvpView {

    }

    interface Presenter extends MvpPresenter<View> {

    }

}
