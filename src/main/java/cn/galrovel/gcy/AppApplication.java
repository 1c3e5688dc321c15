/*
 * Configures app-wide services at startup. Build flags are copied into AppConfig before
 * RetrofitClient.init runs. Then, in the main process only, ARouter is initialized, with logging
 * and debug mode when the flag is on, and share platform keys are read from manifest metadata into
 * PlatformConfig. The face SDK is initialized in every process, and its tracker thresholds are
 * tuned after that.
 */
package cn.galrovel.gcy;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.aip.FaceSDKManager;
import com.baidu.idl.facesdk.FaceTracker;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.CommonUtils;
import com.landanor.commview.util.ProcessUtils;
import com.umeng.socialize.PlatformConfig;

public class AppApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // 设置该app所有模块开启日志
        AppConfig.DEBUG = BuildConfig.LOG_DEBUG;
        AppConfig.Host = BuildConfig.HOST;
        // 设置网络配置
        RetrofitClient.init(this);

        // Secondary processes skip the routing and share setup but still run the network and face
        // SDK setup.
        if (ProcessUtils.isMainProcess(this)){
            // This flag was set from BuildConfig.LOG_DEBUG, not BuildConfig.DEBUG, so route
            // logging follows that log switch even in a release build.
            if (AppConfig.DEBUG){
                // 开启路由日志
                ARouter.openLog();
                // 开启路由DEBUG
                ARouter.openDebug();
            }
            // 配置路由
            ARouter.init(this);
            // 友盟配置
            PlatformConfig.setWeixin(CommonUtils.getStringMetaDataFromManifest("SHARED_WX_ID"),
                    CommonUtils.getStringMetaDataFromManifest("SHARED_WX_KEY"));
            PlatformConfig.setQQZone(CommonUtils.getStringMetaDataFromManifest("SHARED_QQ_ID"),
                    CommonUtils.getStringMetaDataFromManifest("SHARED_QQ_KEY"));
        }

        // 百度人脸识别配置
        initBaiduFaceSdk();
    }

    /**
     * getFaceTracker is called on the same FaceSDKManager singleton after init. The settings below
     * apply to the tracker it returns.
     */
    private void initBaiduFaceSdk() {
        FaceSDKManager.getInstance().init(this, Config.licenseID, Config.licenseFileName);
        Log.d("FaceSDK","Config.licenseID"+Config.licenseID);
        Log.d("FaceSDK","Config.licenseFileName"+Config.licenseFileName);
        FaceTracker tracker = FaceSDKManager.getInstance().getFaceTracker(this);
        // 模糊度阈值
        tracker.set_blur_thr(0.2f);
        // 光照阈值
        tracker.set_illum_thr(40f);
        // 裁剪人脸大小
        tracker.set_cropFaceSize(400);
        // 人脸yaw，pitch，row 角度阈值
        tracker.set_eulur_angle_thr(10, 10, 10);
        // 最小检测人脸大小
        tracker.set_min_face_size(200);
        // 人脸置信度阈值
        tracker.set_notFace_thr(0.6f);
        // 人脸遮挡阈值
        tracker.set_occlu_thr(0.2f);
        // 是否进行质量检测
        tracker.set_isCheckQuality(true);
        // 是否进行活体检测
        tracker.set_isVerifyLive(false);
    }
}
