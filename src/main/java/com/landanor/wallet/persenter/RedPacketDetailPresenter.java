/*
 * Loads the red packets sent for one day schedule, fifteen per page, through
 * RedPacketBiz.getRedPacketDetail and reports to the attached view. page holds the next index:
 * getDetails resets it to 0, loadMoreDetails requests its current value, and each success adds
 * one. The counter is not tied to the id, so loadMoreDetails should get the same id as the
 * getDetails before it. Results go through RxUtil's unpack and thread transformers and are dropped
 * if the view has detached.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.RedPacketSendDetail;
import com.landanor.wallet.model.biz.RedPacketBiz;
import com.landanor.wallet.model.biz.impl.RedPacketBizImpl;

public class RedPacketDetailPresenter extends BasePresenter<RedPacketDetailConstraint.View> implements RedPacketDetailConstraint.Presenter {

    RedPacketBiz mPacketBiz = new RedPacketBizImpl();
    /**
     * Next page index; only successful responses move it, so a failed load-more asks for the same
     * page again.
     */
    int page = 0;

    @Override
    public void getDetails(String dayScheduleId) {
        // A fresh query always starts at page 0, whatever earlier load-mores reached.
        page = 0;
        // The day schedule id is passed as getRedPacketDetail's redPlanId argument.
        mPacketBiz.getRedPacketDetail(dayScheduleId, page, 15).compose(RxUtil.<PagedData<RedPacketSendDetail>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<RedPacketSendDetail>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<RedPacketSendDetail>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showGetDetailsFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<RedPacketSendDetail> redPacketSendDetailPagedData) {
                        // Counted before the view is told. After the first page it is 1, so the
                        // next loadMoreDetails asks for page 1.
                        page++;
                        if (getView() != null) getView().showGetDetailsSuccess(redPacketSendDetailPagedData.getContent());
                    }
                });
    }

    @Override
    public void loadMoreDetails(String dayScheduleId) {
        // No reset; requests the page left by the last success with the id given here.
        mPacketBiz.getRedPacketDetail(dayScheduleId, page, 15).compose(RxUtil.<PagedData<RedPacketSendDetail>>errorAndUnPackTransformer())
                .compose(RxUtil.<PagedData<RedPacketSendDetail>>threadTransformer())
                .subscribe(new BaseObserver<PagedData<RedPacketSendDetail>>() {

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showLoadMoreFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(PagedData<RedPacketSendDetail> redPacketSendDetailPagedData) {
                        page++;
                        if (getView() != null) getView().showLoadMoreSuccess(redPacketSendDetailPagedData.getContent());
                    }
                });
    }
}
