/*
 * Drives inviting a worker into a project group, with or without the worker's phone number, plus
 * the captcha request and work-type list those forms need. Both invite paths call
 * ProjectGroupBiz.addMember and differ only in which phone slot they fill. Each reports through
 * its own success and failure view methods, so the view can tell the two apart. invite and
 * inviteNoPhone take the captcha as a parameter, and the presenter keeps no captcha state between
 * calls. Every subscription's Disposable is added to the inherited mCompositeDisposable, and view
 * callbacks run only while getView() is non-null.
 */
package com.landanor.commorg.persenter.impl;

import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.biz.CaptchaBiz;
import com.landanor.commorg.model.biz.ProjectGroupBiz;
import com.landanor.commorg.model.biz.impl.CaptchaBizImpl;
import com.landanor.commorg.model.biz.impl.ProjectGroupBizImpl;
import com.landanor.commorg.persenter.project.InviteRealnameWorkConstraint;
import com.landanor.commuser.bean.Captcha;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InviteRealnameWorkPresenter extends BasePresenter<InviteRealnameWorkConstraint.View> implements InviteRealnameWorkConstraint.Presenter {

    /**
     * This instance serves both invite paths and getWorkTypes; sendCaptcha builds its own
     * CaptchaBizImpl instead.
     */
    ProjectGroupBiz mGroupBiz = new ProjectGroupBizImpl();

    @Override
    public void invite(String groupId, String phone, String workType, String captcha) {
        // addMember takes its arguments in a different order from this method: groupId, captcha,
        // the worker's phone, null for the manager phone, workType, then null. Example:
        // invite("g1", "p", "t2", "c") becomes addMember("g1", "c", "p", null, "t2", null).
        mGroupBiz.addMember(groupId,captcha,phone,null,workType,null)
                .compose(RxUtil.<Member>threadTransformer())
                .subscribe(new BaseObserver<Member>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null)
                            getView().showInviteFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Member member) {
                        super.onNext(member);

                        if(getView()!=null)
                            getView().showInviteSuccess(member);
                    }
                });
    }

    @Override
    public void inviteNoPhone(String groupId, String workType, String captcha, String groupManagerPhone) {

            // This mirrors invite but leaves the worker's phone null and puts groupManagerPhone in
            // the fourth slot, so the request differs only in which phone it carries.
            mGroupBiz.addMember(groupId, captcha,null,groupManagerPhone,workType,null)
                    .compose(RxUtil.<Member>threadTransformer()).subscribe(new BaseObserver<Member>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);

                    mCompositeDisposable.add(d);
                }

                @Override
                public void onError(AppRequestException e) {
                    if(getView() !=null)
                        getView().showInviteNoPhoneFailed(e.getMessage());
                }

                @Override
                public void onNext(Member member) {
                    super.onNext(member);
                    if (getView() != null) {
                        getView().showInviteNoPhoneSuccess(member);
                    }
                }
            });

    }

    @Override
    public void sendCaptcha(String mobile) {
        // A fresh CaptchaBizImpl is built on every call rather than held in a field.
        CaptchaBiz captchaBiz = new CaptchaBizImpl();

        captchaBiz.getCaptcha(mobile).compose(RxUtil.<Captcha>threadTransformer())
                .subscribe(new BaseObserver<Captcha>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null){
                            getView().showSendCaptchaFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Captcha captcha) {
                        super.onNext(captcha);
                        if(getView()!=null){
                            // On success the Captcha object goes to the view as received; failures
                            // carry the exception's message instead.
                            getView().showSendCaptchaSuccess(captcha);
                        }
                    }
                });
    }

    //加载工种列表
    @Override
    public void getWorkTypes() {
        // Passes false to getWorkTypes, as GroupInvitePresenter does. Unlike the other three
        // requests here, this observer is built with the view and false, and its onSubscribe does
        // not call super.
        mGroupBiz.getWorkTypes(false)
                .compose(RxUtil.<List<WorkType>>threadTransformer())
                .subscribe(new BaseObserver<List<WorkType>>(getView(), false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<WorkType> workTypes) {
                        // There is no null check on workTypes, so the list reaches
                        // showGetWorkTypeSuccess as received.
                        if(getView()!=null){
                            getView().showGetWorkTypeSuccess(workTypes);
                        }
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        if(getView()!=null){
                            getView().showLoadWorkTypeFailed(e.getMessage());
                        }
                    }
                });
    }
}
