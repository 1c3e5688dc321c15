/*
 * Submits a day-by-day red packet plan for a project unit and tells the view whether it worked.
 * The request passes through the shared RxUtil transformers and a BaseObserver that receives the
 * view. On success the returned RedPacketSchedule is discarded and only a success signal reaches
 * the view.
 */
package com.landanor.wallet.persenter;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.model.biz.RedPacketBiz;
import com.landanor.wallet.model.biz.impl.RedPacketBizImpl;

import java.util.List;

public class RedPacketSendPresenter extends BasePresenter<RedPacketSenderConstraint.View> implements RedPacketSenderConstraint.Presenter {
    RedPacketBiz mBiz = new RedPacketBizImpl();
    @Override
    public void createPlan(String projectUnitId, List<RedPacketDaySchedule> data) {
        // A fixed 1 is passed as the second argument on every call.
        mBiz.createPlan(projectUnitId,1,data)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<RedPacketSchedule>(getView()) {
                    @Override
                    public void onNext(RedPacketSchedule redPacketSchedule) {
                        // The view is read again when the response arrives, so a null view at that
                        // point drops the result.
                        if (getView() != null){
                            getView().showCreatePlanSuccess();
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView() != null){
                            getView().showCreatePlanFailed(e.getMessage());
                        }
                    }
                });
    }
}
