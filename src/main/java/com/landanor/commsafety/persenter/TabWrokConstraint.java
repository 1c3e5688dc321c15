/*
 * Empty MVP contract that adds nothing to the base presenter and view types.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface TabWrokConstraint {
    interface Presenter extends MvpPresenter<View>{

    }

    interface View extends MvpView{

    }
}
