/*
 * Shows an attachment passed in the intent inside a Tencent TBS reader view that fills the layout.
 * onCreate builds the reader and then calls downloadFile, which either opens a copy already in the
 * download directory or fetches the file from the attachment URL and opens it from the callback
 * when the download completes. The callback is kept in a field so onDestroy can unsubscribe it as
 * well as stop the reader. parseFormat and baseName derive the reader's format string and the
 * local file name.
 */
package com.landanor.commview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.biz.FileBiz;
import com.landanor.commview.biz.FileBizImpl;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.net.FileCallBack;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 使用腾讯TBS内核浏览文档
 */
@Deprecated
public class FileActivity extends BaseActivity implements TbsReaderView.ReaderCallback{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.layout)
    FrameLayout mLayout;

    /**
     * Held so onDestroy can unsubscribe it; stays null when the file was already cached or no
     * attachment was passed.
     */
    FileCallBack<ResponseBody> callBack;
    protected Attachment attachment = null;
    private TbsReaderView mTbsReaderView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // May be null if the intent lacks the extra; downloadFile then does nothing and the reader
        // stays empty.
        attachment= (Attachment) getIntent().getSerializableExtra("param_serializable_1");

        // The reader must exist before downloadFile runs, because a cached file is opened at once
        // through showFile.
        mTbsReaderView=new TbsReaderView(this,this);
        mLayout.addView(mTbsReaderView,new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));


        downloadFile(attachment);
    }

    public int getLayoutId() {
        return R.layout.activity_comm_4_file;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTbsReaderView.onStop();
        if (callBack != null) {
            callBack.unsubscribe();
        }
    }


    /**
     * 下载文件
     */
    void downloadFile(Attachment attachment){
        if (attachment != null) {
            mToolbarTitle.setText(attachment.getName());
            FileBiz fileBiz=new FileBizImpl();
            final String fileName = baseName(attachment.getName());
            final String fileStoreDir = AppConfig.getFileDownloadPath();
            // Joined by plain concatenation, so the file lands inside the directory only if the
            // directory string ends with a separator.
            final String filePath = fileStoreDir + fileName;
            final File file=new File(filePath);
            // Any existing file counts as a finished earlier download and is opened without a
            // network call.
            if (file.exists()) {
                showFile(filePath);
            }else{
                String url= AppConfig.getAttachmentUrl(attachment.getId());
                callBack = new FileCallBack<ResponseBody>(fileStoreDir, fileName) {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        hideProgress();
                    }

                    @Override
                    public void progress(long progress, long total){
                    }

                    @Override
                    public void onStart(){
                        showProgress();
                    }

                    @Override
                    public void onCompleted(){
                        showFile(filePath);
                    }

                    @Override
                    public void onError(Throwable e){
                        // Removes a partial download so the exists check above does not later open
                        // it as if it were complete.
                        if(file.exists()){
                            file.delete();
                        }
                        hideProgress();
                        e.printStackTrace();
                        showToast("下载文件失败");
                    }
                };

                fileBiz.downloadFile(url,callBack);

            }
        }
    }


    /**
     * 打开文件
     */
    private void showFile(String filePath){
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", AppConfig.getTbsPath());
        boolean result = mTbsReaderView.preOpen(parseFormat(filePath), true);
        if (result) {
            mTbsReaderView.openFile(bundle);

        }else{
            showToast("打开失败");
        }
    }


    /**
     * 获取文件路径中的format
     */
    private String parseFormat(String fileName){
        // Takes everything after the last dot, e.g. "/dl/report.docx" gives "docx"; with no dot
        // lastIndexOf returns -1, so the whole path is returned.
        return fileName.substring(fileName.lastIndexOf(".")+1);
    }


    /**
     * 获取文件名中不含目录的部分
     */
    private static String baseName(String name){
        // Strips directories, so "a/b/report.docx" is stored as "report.docx"; null passes through
        // as null.
        return name == null ? null : new File(name).getName();
    }


    /**
     * 文件数据读取回调
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
        // Only writes the reader's callback arguments to the log.
        Logger.e("integer="+integer+" , o="+o+" ,o1="+o1);
    }

}
