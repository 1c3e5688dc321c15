/*
 * Binds TabRelationsConstraint's view to BasePresenter and adds no requests, fields or behaviour
 * of its own.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.persenter.TabRelationsConstraint;
import com.landanor.commview.mvp.BasePresenter;

public class TabRelationsPresenterImpl extends BasePresenter<TabRelationsConstraint.View> implements TabRelationsConstraint.Presenter {


}
