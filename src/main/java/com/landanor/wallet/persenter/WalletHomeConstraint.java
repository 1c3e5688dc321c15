/*
 * Declares the contract for the wallet home screen: the presenter loads the wallet, and the view
 * receives either the Wallet or a failure message.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.wallet.model.bean.Wallet;

public interface WalletHomeConstraint {
    interface View extends MvpView {
        void showGetWalletSuccess(Wallet wallet);
        void showGetWalletFailed(String message);
    }

    interface Presenter extends MvpPresenter<WalletHomeConstraint.View> {
        /**
         * 获取钱包信息
         */
        void getWalletInfo();
    }
}
