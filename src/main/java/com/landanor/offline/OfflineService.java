/*
 * Hosts the offline queue as a service. onCreate registers a connectivity receiver and makes a
 * first sync attempt. onStartCommand takes the sync switch, token and host from intent extras.
 * onBind hands clients the binder implemented by OfflineDataBizImpl, and onDestroy unregisters the
 * receiver that onCreate registered.
 */
package com.landanor.offline;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.util.ProcessUtils;
import com.landanor.offline.aidl.IAidlOffline;
import com.landanor.offline.biz.impl.OfflineDataBizImpl;
import com.orhanobut.logger.Logger;

public class OfflineService extends Service implements Thread.UncaughtExceptionHandler {

    IAidlOffline.Stub mIBinder= new OfflineDataBizImpl();


    private NetworkStateChangedReceiver mNetworkStateChangedReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        registerNetWorkStateChangedReceiver();
        DataSynchronizer.getInstance().startSync();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        if(intent!=null){
            // A missing extra sets SYNCABLE to false, which blocks later sync runs.
            DataSynchronizer.SYNCABLE= intent.getBooleanExtra("param_boolean_1",false);
            String token=intent.getStringExtra("param_string_1");
            // The token is stored in this process's TokenManager only when the service is not
            // running in the main process.
            if(!ProcessUtils.isMainProcess(BaseApplication.getInstance()))
                TokenManager.getInstance().setToken(token);

            String host=intent.getStringExtra("param_string_2");
            // The host is replaced even when the extra is absent, which leaves it null.
            AppConfig.Host=host;

           Logger.d(String.format("host: %s",host));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {

        return mIBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetworkStateChangedReceiver);
    }


    public void registerNetWorkStateChangedReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkStateChangedReceiver=new NetworkStateChangedReceiver();

        registerReceiver(mNetworkStateChangedReceiver,intentFilter);
    }


    /**
     * Logs the error with its stack trace and does nothing else.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.e(e,"出错了");
        e.printStackTrace();
    }
}
