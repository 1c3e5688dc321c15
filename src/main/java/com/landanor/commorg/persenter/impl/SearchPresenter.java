/*
 * Connects SearchConstraint's view to BasePresenter and adds no requests or state of its own.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.persenter.SearchConstraint;
import com.landanor.commview.mvp.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchConstraint.View> implements SearchConstraint.Presenter {


}
