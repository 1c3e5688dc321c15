/*
 * Abstract download callback. The constructor subscribes to FileLoadEvent on RxBus and passes each
 * event's byte counts to progress(). saveFile streams a ResponseBody into destFileDir/destFileName
 * and then cancels that subscription. The consumer does not filter events, so it receives every
 * FileLoadEvent posted while subscribed. Of the abstract methods, this class itself calls only
 * progress; the rest are for the code running the download.
 */
package com.landanor.commview.net;

import com.landanor.commview.util.RxBus;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallBack<T> {
    /**
     * Holds the progress subscription that unsubscribe cancels.
     */
    private Disposable subscribe;
    private String destFileDir;
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        subscribeLoadProgress();
    }

    public void saveFile(ResponseBody body) {

        InputStream is = null;
        // Each read fills at most 2048 bytes, so a 5000-byte body takes at least three reads, such
        // as 2048, 2048 and 904.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();

            File dir = new File(destFileDir);
            // If the directory cannot be created, FileOutputStream throws FileNotFoundException,
            // which is rethrown as RuntimeException.
            if (!dir.exists()) dir.mkdirs();
            File destFile = new File(dir, destFileName);
            fos = new FileOutputStream(destFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            // Reached only after a successful write. On failure the subscription stays active
            // until unsubscribe is called.
            unsubscribe();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Failures surface as unchecked exceptions that wrap the cause, so callers must catch
            // RuntimeException.
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            }catch (IOException e){
                // Close failures are only logged and never reach the caller.
                Logger.e("saveFile",e.getMessage());
            }


        }


    }


    /**
     * 订阅进度条通知
     */
    public void subscribeLoadProgress() {
        // Calling this again replaces the stored subscription.
        subscribe = RxBus.getInstance().register(FileLoadEvent.class)
                .subscribe(new Consumer<FileLoadEvent>() {
                    @Override
                    public void accept(FileLoadEvent fileLoadEvent) throws Exception {
                        Logger.i("received total=%d, curent = %d", fileLoadEvent.getTotal(), fileLoadEvent.getBytesLoaded());
                        progress(fileLoadEvent.getBytesLoaded(), fileLoadEvent.getTotal());
                    }
                });
    }

    /**
     * 关闭订阅
     */
    public void unsubscribe() {
        RxUtil.cancel(subscribe);
    }

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    public abstract void onSuccess(T t);

    /**
     * Called with bytes loaded so far and the total, taken straight from each FileLoadEvent.
     */
    public abstract void progress(final long current, final long total);
}
