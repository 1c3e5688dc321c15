/*
 * Declares the contract for loading project costs: the presenter fetches them and reports either
 * the list or an error message back to the view.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.ProjectCost;

import java.util.List;

public interface RedPacketManageConstraint {
    interface View extends MvpView {

        void showGetProjectCostsSuccess(List<ProjectCost> projectCosts);

        void showGetProjectCostsFailed(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        void getProjectCosts(boolean showLoading);
    }
}
