package com.landanor.commorg.persenter.project;

import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commuser.bean.Captcha;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

/**
 * 描述：邀请实名成员的契约
 */

public interface InviteRealnameWorkConstraint {


    /**
     * There are two invite paths. invite takes the captcha code requested with sendCaptcha for the
     * phone. inviteNoPhone takes no phone or code, but needs a work type and a user name.
     */
    interface Presenter extends MvpPresenter<View>{

        /**
         * 邀请实名成员
         * @param code      验证码
         * @param projectId 邀请成员所在项目ID
         * @param idCard   邀请成员所在项目的真实姓名
         * @param phone     邀请成员所在项目的联系方式
         */
        void invite(String code, String projectId, String idCard, String phone);

        /**
         * 获取注册验证码
         * @param phone 联系方式
         */
        void sendCaptcha(String phone);

        /**
         * The workTypeId comes from the types delivered by getWorkTypes.
         */
        void inviteNoPhone(String projectId, String idCard, String workTypeId, String userName);

        void getWorkTypes();


    }

    /**
     * Each invite path has its own success and failure callbacks, and both success callbacks
     * return a Member.
     */
    interface View extends MvpView{


        /**
         * 邀请成功
         * @param member 返回一个成员
         */
        void showInviteSuccess(Member member);

        /**
         * 邀请失败
         * @param error 错误信息
         */
        void showInviteFailed(String error);

        /**
         * 请求注册验证码成功
         * @param captcha 验证码信息(没有什么用)
         */
        void showSendCaptchaSuccess(Captcha captcha);

        /**
         * 请求注册验证码失败
         * @param error 错误信息
         */
        void showSendCaptchaFailed(String error);

        void showInviteNoPhoneSuccess(Member member);

        void showInviteNoPhoneFailed(String error);


        void showGetWorkTypeSuccess(List<WorkType> workTypes);

        void showLoadWorkTypeFailed(String error);
    }
}
