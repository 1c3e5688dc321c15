/*
 * Declares empty view and presenter contracts that add nothing beyond the base MVP interfaces.
 */
package com.landanor.mine.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface ExperienceConstraint {
    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {

    }
}
