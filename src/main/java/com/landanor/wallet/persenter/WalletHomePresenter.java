/*
 * Loads the current wallet through the wallet business layer and hands it to the attached view.
 * The chain matches the other presenters: RxUtil transformers unpack errors and set threads, and a
 * BaseObserver given the view delivers the result to onNext or onError.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.Wallet;
import com.landanor.wallet.model.biz.WalletBiz;
import com.landanor.wallet.model.biz.impl.WalletBizImpl;

public class WalletHomePresenter extends BasePresenter<WalletHomeConstraint.View> implements WalletHomeConstraint.Presenter {
    WalletBiz mWalletBiz = new WalletBizImpl();
    @Override
    public void getWalletInfo() {
        mWalletBiz.getWallet()
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Wallet>(getView()) {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        // getView() is read at callback time rather than captured, so a view that
                        // returns null by then receives nothing.
                        if (getView() != null){
                            getView().showGetWalletFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Wallet wallet) {
                        if (getView() != null){
                            getView().showGetWalletSuccess(wallet);
                        }
                    }
                });
    }
}
