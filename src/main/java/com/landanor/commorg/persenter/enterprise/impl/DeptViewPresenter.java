/*
 * Binds the empty department-view contract to BasePresenter; it declares no members of its own,
 * and everything comes from the superclass.
 */
package com.landanor.commorg.persenter.enterprise.impl;

import com.landanor.commorg.persenter.enterprise.DeptViewConstraint;
import com.landanor.commview.mvp.BasePresenter;

public class DeptViewPresenter extends BasePresenter<DeptViewConstraint.View>
        implements DeptViewConstraint.Presenter {

}
