/*
 * Declares the View and Presenter contract for querying an enterprise's child enterprises by id.
 * The view gets either the resulting list or an error message.
 */
package com.landanor.commorg.persenter;

import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface EnterpriseChildrenListConstraint {
    interface View extends MvpView{
        void showQuerySuccess(List<Enterprise> enterprises);

        void showQueryFailed(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View>{
        void queryChildrenEnterprise(String enterpriseId);
    }
}
