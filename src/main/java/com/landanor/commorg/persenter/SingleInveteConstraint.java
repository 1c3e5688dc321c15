/*
 * Declares empty View and Presenter contracts. The Presenter is generic over V extending View, so
 * subinterfaces can bind a narrower view type.
 */
package com.landanor.commorg.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface SingleInveteConstraint {
    interface View extends MvpView{
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

    }
}
