/*
 * Uploads requests that were stored while offline, one at a time, and deletes their local copies
 * after each success. startSync checks that the network is usable and not 2G, then calls sync
 * after a 2-second timer. sync loads every stored OfflineRequest into mAllData and walks it with
 * mIndex through syncNextData and syncData. Each upload's result, success or error, starts the
 * next item, so only one upload runs at a time. The run ends at the end of the list, or earlier
 * through stopSync, which cancels the upload in flight and resets the index.
 */
package com.landanor.offline;

import com.google.gson.reflect.TypeToken;
import com.landanor.commview.aidl.OfflineRequest;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.net.NetworkUtil;
import com.landanor.commview.util.RxUtil;
import com.landanor.offline.biz.OfflineDataBiz;
import com.landanor.offline.biz.OfflineRequestBiz;
import com.landanor.offline.biz.impl.OfflineDataBizImpl;
import com.landanor.offline.biz.impl.OfflineRequestBizImpl;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DataSynchronizer {

    private static DataSynchronizer ourInstance;
    /**
     * Read by sync; while false, no new run starts regardless of the network state.
     */
    public static boolean SYNCABLE=false;

    /**
     * Holds the subscription of the upload in flight so that stop can cancel it.
     */
    private final CompositeDisposable mCompositeDisposable=new CompositeDisposable();
    private OfflineRequestBiz mRequestBiz=new OfflineRequestBizImpl();
    private OfflineDataBiz mDataBiz=new OfflineDataBizImpl();

    private List<OfflineRequest> mAllData;
    private boolean mRunning;
    /**
     * Index of the next request to take from mAllData. It is incremented before the upload starts,
     * so syncData's log lines show a one-based number: the first item at index 0 logs as 1.
     */
    private int mIndex;

    /**
     * Lazily creates the single instance under a class lock, so two first callers get the same
     * object.
     */
    static DataSynchronizer getInstance(){
        synchronized (DataSynchronizer.class){
            if(ourInstance==null)
                ourInstance=new DataSynchronizer();
        }
        return ourInstance;
    }


    public void startSync(){
        if(NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())
                &&!NetworkUtil.is2G(BaseApplication.getInstance())){
            // Waits 2000 ms before syncing; the network is checked only before this wait.
            RxUtil.timer(2000L).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    sync();
                }
            });
        }
    }


    /**
     * Clearing the CompositeDisposable disposes any upload still running, so its observer does not
     * call syncNextData afterwards.
     */
    private void stop(){
        mCompositeDisposable.clear();
        mRunning=false;
        mIndex=0;

        Logger.d("结束同步");
    }

    private void sync(){
        // A run already in progress makes this a no-op, so repeated network events do not start
        // parallel walks over the list.
        if(!isRunning()&&SYNCABLE){
            Logger.d("开始同步");
            mRunning=true;

            mAllData=mRequestBiz.getOfflineRequest();
            syncNextData();
        }
    }

    private void syncNextData(){
        Logger.d("待同步数 %d, 当前第 %d 条",mAllData.size(),mIndex);

        // Covers both an empty queue and the end of the list. Example: with 3 requests, mIndex
        // reaches 3 after the third upload and the run stops.
        if(mAllData.size()<=0||mIndex>=mAllData.size()) {
            stop();
        }else{
            OfflineRequest offlineRequest=mAllData.get(mIndex);
            mIndex++;
            // A null entry is skipped by moving straight on to the next index.
            if(offlineRequest!=null)
                syncData(offlineRequest);
            else
                syncNextData();
        }
    }


    private void syncData(final OfflineRequest offlineRequest){
        Logger.d("开始同步第 %d 条数据 %s",mIndex,offlineRequest.toString());

        mRequestBiz.uploadRequest(offlineRequest)
                .compose(RxUtil.<BaseResponse<Object>>threadTransformer())
                .doOnNext(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        Logger.d("同步第 %d 条数据 成功",mIndex);

                        // Cleanup order: first the stored request by local id, then its data row
                        // by dataId, then every file path listed in the request's files JSON.
                        mRequestBiz.deleteById(offlineRequest.getLocalId());
                        Logger.d("删除第 %d 条请求成功",mIndex);

                        mDataBiz.deleteId(offlineRequest.getDataId());
                        Logger.d("删除第 %d 条数据成功",mIndex);

                        String fieldsJson=offlineRequest.getFiles();

                        // files is a JSON object mapping each key to a list of paths. A null parse
                        // result skips file deletion, and paths that no longer exist are passed
                        // over.
                        Map<String,List<String>> files=AppConfig.getGson().fromJson(fieldsJson, new TypeToken<Map<String, List<String>>>(){}.getType());
                        if(files!=null) {
                            for (String key : files.keySet()) {
                                List<String> pFiles = files.get(key);
                                for (String pF : pFiles) {
                                    File pFile = new File(pF);
                                    if (pFile.exists()) {
                                        pFile.delete();
                                    }
                                }
                            }
                        }

                        Logger.d("删除第 %d 条数据的文件成功",mIndex);
                    }
                }).subscribe(new BaseObserver<BaseResponse<Object>>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                e.printStackTrace();
                Logger.d("同步第 %d 条 失败，cause %s",mIndex,e.getMessage());
                syncNextData();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // The doOnNext cleanup has already run by the time this is called; the next
                // request starts here.
                super.onNext(response);
                syncNextData();
            }
        });
    }


    /**
     * Synchronized read of the running flag, which sync, stop and the Rx callbacks change.
     */
    public synchronized boolean isRunning(){
        return mRunning;
    }

    /**
     * Called on network loss; does nothing when no run is active.
     */
    public synchronized void stopSync(){
        if(isRunning()){
            stop();
        }
    }
}
