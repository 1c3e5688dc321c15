/*
 * Declares View and Presenter contracts with no methods beyond MvpView and MvpPresenter bound to
 * this View.
 */
package com.landanor.commorg.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface TabRelationsConstraint {
    interface View extends MvpView{

    }

    interface Presenter extends MvpPresenter<View> {

    }
}
