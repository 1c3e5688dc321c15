/*
 * Adds no behaviour to BasePresenter; it only binds it to the View and Presenter types of
 * TabWrokConstraint.
 */
package com.landanor.commsafety.persenter.impl;

import com.landanor.commsafety.persenter.TabWrokConstraint;
import com.landanor.commview.mvp.BasePresenter;

public class TabWorkPresenter extends BasePresenter<TabWrokConstraint.View> implements TabWrokConstraint.Presenter {
}
