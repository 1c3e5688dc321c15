/*
 * Loads red packet schedules for a project unit one page of 15 at a time through the red packet
 * business layer. Both methods share the page counter. refresh resets it to 0 and fetches,
 * load-more fetches at its current value, and every successful response advances it by one.
 * Failures leave the counter unchanged, so a retried load-more asks for the same page again.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.model.biz.RedPacketBiz;
import com.landanor.wallet.model.biz.impl.RedPacketBizImpl;

public class RedPacketSchedulePresenter extends BasePresenter<RedPacketScheduleConstraint.View> implements RedPacketScheduleConstraint.Presenter {
    RedPacketBiz mPacketBiz = new RedPacketBizImpl();
    /**
     * Index of the next page to request. After a refresh succeeds it is 1, and after one more
     * successful load-more it is 2.
     */
    int page = 0;

    @Override
    public void refreshSchedules(String projectUnitId) {
        // The reset happens before the request is made, so a load-more issued while this refresh
        // is pending also requests page 0.
        page = 0;
        mPacketBiz.getRedPacketSchedule(projectUnitId, page, 15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<RedPacketSchedule>>() {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showGetSchedulesFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<RedPacketSchedule> redPacketSchedulePagedData) {
                        // The counter advances on any success; the content is not checked, so an
                        // empty page still moves it forward.
                        page++;
                        if (getView() != null) {
                            getView().showGetScheduleSuccess(redPacketSchedulePagedData.getContent());
                        }
                    }
                });
    }

    @Override
    public void loadMoreSchedules(String projectUnitId) {
        mPacketBiz.getRedPacketSchedule(projectUnitId, page, 15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<RedPacketSchedule>>() {
                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showLoadMoreSchedulesFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<RedPacketSchedule> redPacketSchedulePagedData) {
                        page++;
                        if (getView() != null) {
                            getView().showLoadMoreScheduleSuccess(redPacketSchedulePagedData.getContent());
                        }
                    }
                });
    }
}
