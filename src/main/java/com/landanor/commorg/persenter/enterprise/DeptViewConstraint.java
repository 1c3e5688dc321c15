/*
 * Empty view and presenter pair for a department screen; neither declares any methods.
 */
package com.landanor.commorg.persenter.enterprise;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface DeptViewConstraint {

    interface View extends MvpView {

    }

    interface Presenter extends MvpPresenter<View> {

    }

}
