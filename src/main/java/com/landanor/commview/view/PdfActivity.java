/*
 * Downloads a PDF from a URL passed in the intent and shows it in a Tencent TBS reader view that
 * fills the layout. onCreate stores the URL, builds the reader and calls downloadFile, which names
 * the local copy after the URL's last path segment and either opens an existing copy at once or
 * downloads it and opens it from the callback on completion. A toolbar button hands the same URL
 * to a QR code screen. onDestroy stops the reader and unsubscribes any pending download callback.
 */
package com.landanor.commview.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.biz.FileBiz;
import com.landanor.commview.biz.FileBizImpl;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.net.FileCallBack;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 使用腾讯TBS内核浏览文档
 */
@Deprecated
public class PdfActivity extends BaseActivity implements TbsReaderView.ReaderCallback{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_qrcode)
    NavigationButton mBtnQrcode;
    @BindView(R.id.layout)
    FrameLayout mLayout;

    /**
     * Held so onDestroy can unsubscribe it; null when the URL was missing or the file was already
     * cached.
     */
    FileCallBack<ResponseBody> callBack;
    private TbsReaderView mTbsReaderView;


    /**
     * Kept in a field because both downloadFile and the QR button use it; null if the intent has
     * no such extra.
     */
    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        url=getIntent().getStringExtra("param_string_1");
        mToolbarTitle.setText("文件查看");

        // Created before downloadFile because a cached file is opened right away through showFile.
        mTbsReaderView=new TbsReaderView(this,this);
        mLayout.addView(mTbsReaderView,new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));

        downloadFile(url);
    }

    public int getLayoutId() {
        return R.layout.activity_comm_pdf_file;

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
    void downloadFile(final String url){
        if (url != null) {
            Uri uri=Uri.parse(url);
            if(uri!=null){
                // The local name is the URL's last path segment with ".pdf" appended, e.g. a path
                // ending "/files/abc123" gives "abc123.pdf", so two URLs with the same last
                // segment share one cached file.
                String filename=baseName(uri.getLastPathSegment());
                FileBiz fileBiz=new FileBizImpl();
                final String fileName = filename+".pdf";
                final String fileStoreDir = AppConfig.getFileDownloadPath();
                // Concatenated directly, so the directory string needs a trailing separator for
                // the file to land inside it.
                final String filePath = fileStoreDir + fileName;
                final File file=new File(filePath);
                // Any existing file counts as a finished download and skips the network.
                if (file.exists()) {
                    showFile(filePath);
                }else{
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
                            // Deleting the partial file stops the exists check from later opening
                            // an incomplete download.
                            if(file.exists()){
                                file.delete();
                            }
                            hideProgress();
                            showToast("文件下载失败");
                            e.printStackTrace();
                        }
                    };

                    fileBiz.downloadFile(url,callBack);
                }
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
        boolean result = mTbsReaderView.preOpen(parseFormat(filePath), false);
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
        // Everything after the last dot; for paths built in downloadFile this is always "pdf".
        return fileName.substring(fileName.lastIndexOf(".")+1);
    }


    /**
     * 获取文件名中不含目录的部分
     */
    private static String baseName(String name){
        // Drops any directory part; null stays null.
        return name == null ? null : new File(name).getName();
    }


    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }


    @OnClick(R.id.btn_qrcode)
    public void onViewClicked() {
        // Opens the QR screen with a fixed title and the URL as its content; without a URL the
        // click does nothing.
        if (url != null) {
            ARouter.getInstance().build("/main/qrcode/draw")
                    .withString("param_string_1", "文件二维码")
                    .withString("param_string_2", url)
                    .navigation();
        }
    }
}
