/*
 * On each connectivity broadcast, starts DataSynchronizer when the network is usable and not 2G,
 * and stops it otherwise. startSync repeats this check itself.
 */
package com.landanor.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landanor.commview.net.NetworkUtil;
import com.orhanobut.logger.Logger;

public class NetworkStateChangedReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if(NetworkUtil.isNetworkAvailable(context)&&!NetworkUtil.is2G(context)){
            DataSynchronizer.getInstance().startSync();
            Logger.d("网络发生变化:可用");
        }else{
            DataSynchronizer.getInstance().stopSync();
            Logger.d("网络发生变化：不可用");
        }
    }
}
