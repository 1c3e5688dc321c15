/*
 * Diverts ARouter navigation to real-name-gated pages to a tips page when the logged-in user is
 * not real-name verified. process checks the path against GcyRoute.NeedRealName and the user from
 * UserManager. It then either interrupts and starts a new navigation carrying the original path
 * and extras, or passes the postcard on unchanged.
 */
package cn.galrovel.gcy;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.orhanobut.logger.Logger;

@Interceptor(priority = 2)
public class RealnameInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d(RealnameInterceptor.class.getSimpleName(),
                postcard == null ? "postcard==null" : postcard.toString());

        if (isNeedRealNamePage(postcard) && isUnReal()) {
            // The redirect target is not in NeedRealName, so its own navigation passes this check
            // instead of looping.
            callback.onInterrupt(null);
            ARouter.getInstance().build(GcyRoute.USER_REALNAME_TIPS)
                    .withString("nextPath", postcard.getPath())
                    .withBundle("param_next_path_params", postcard.getExtras())
                    .navigation();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }

    private boolean isNeedRealNamePage(Postcard postcard) {
        return postcard != null &&
                (GcyRoute.NeedRealName.ATTENDANCE_CHECK.equals(postcard.getPath())
                        || GcyRoute.NeedRealName.COMPLAINT_CREATOR.equals(postcard.getPath()));
    }

    private boolean isUnReal() {
        UserInfo user = UserManager.getInstance().getLoginUser();
        // With nobody logged in this returns false, so the navigation continues.
        return user == null ? false : user.isUnReal();
    }
}
