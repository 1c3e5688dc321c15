package com.landanor.commuser.presenter.impl;

import com.landanor.commuser.presenter.ConfirmInfoConstraint;
import com.landanor.commview.mvp.BasePresenter;

/**
 * 确认信息
 */

public class ConfirmInfoPresenter extends BasePresenter<ConfirmInfoConstraint.View>
        implements ConfirmInfoConstraint.Presenter {
}
