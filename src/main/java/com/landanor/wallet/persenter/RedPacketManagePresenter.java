/*
 * Fetches the project cost list from the wallet business layer and hands it to the attached view.
 * The request goes through the RxUtil error-unpacking and threading transformers, then through a
 * BaseObserver that receives the view and the loading flag. Each callback reads the view again
 * before calling it.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.biz.WalletBiz;
import com.landanor.wallet.model.biz.impl.WalletBizImpl;

import java.util.List;

public class RedPacketManagePresenter extends BasePresenter<RedPacketManageConstraint.View> implements RedPacketManageConstraint.Presenter {
    WalletBiz mWalletBiz = new WalletBizImpl();
    @Override
    public void getProjectCosts(boolean showLoading) {
        // Each call starts a new request, and this method cancels none that are still running.
        mWalletBiz.getProjectCosts()
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<ProjectCost>>(getView(),showLoading) {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // getView() is read at callback time rather than captured, so a view that
                        // returns null by then gets nothing.
                        if (getView() != null){
                            getView().showGetProjectCostsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<ProjectCost> projectCosts) {
                        if (getView() != null){
                            getView().showGetProjectCostsSuccess(projectCosts);
                        }
                    }
                });
    }
}
