/*
 * Displays a document through BDocView by asking the presenter for document metadata and loading
 * the document when that metadata arrives. initViews reads the attachment from the arguments, sets
 * the title and registers load listeners. onViewCreated then requests the info by attachment id,
 * and the presenter answers through showGetFileInfoSuccess, which builds, stores and loads a
 * BDocInfo, or through showGetFileInfoFailed, which shows a toast.
 */
package com.landanor.commview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.bdocreader.BDocInfo;
import com.baidu.bdocreader.BDocView;
import com.landanor.commview.R;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.model.DocInfo;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.persenter.FilePreviewConstraint;
import com.landanor.commview.persenter.impl.FilePreviewPresenter;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;

@Route(path= "/comm/fragment/filer/reader")
public class FileReaderFragment extends MvpFragment<FilePreviewConstraint.View,FilePreviewConstraint.Presenter>
        implements FilePreviewConstraint.View {

    @BindView(R.id.dv_doc)
    BDocView mDvDoc;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.layout)
    RelativeLayout mLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Set only in showGetFileInfoSuccess; until then initDocView has nothing to load.
     */
    private BDocInfo mDocInfo;
    private Attachment mAttachment=null;

    public static FileReaderFragment newInstance(Attachment attachment){
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1",attachment);
        FileReaderFragment fragment = new FileReaderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_comm_file_4_baidu;
    }


    @Override
    protected void initViews() {
        super.initViews();

        Bundle params=getArguments();
        if(params!=null){
            // Filled here for onViewCreated, whose id check fails and shows a toast if this stays
            // null.
            mAttachment= (Attachment) params.getSerializable("param_serializable_1");
        }

        if(mAttachment!=null){
            mToolbarTitle.setText(mAttachment.getName());
        }

        initDocView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing attachment and an empty id both block the request and lead to the same toast.
        if(mAttachment!=null&&!TextUtils.isEmpty(mAttachment.getId())){
            getPresenter().getFileInfo(mAttachment.getId());
        }else{
            showToast("文件Id不能为空");
        }
    }

    /**
     * The listeners only write to the log, so load progress and failures are not shown on screen
     * by this class.
     */
    private void initDocView(){
        // 注册文档加载事件监听器
        mDvDoc.setOnDocLoadStateListener(new BDocView.OnDocLoadStateListener() {
            @Override
            public void onDocLoadComplete() {
                Logger.d("test","onDocLoadComplete");
            }

            @Override
            public void onDocLoadFailed(final String errorDesc) {
                Logger.d("test","onDocLoadFailed errorDesc="+errorDesc);
            }

            @Override
            public void onCurrentPageChanged(final int currentPage) {
                Logger.i("test", "currentPage = " + currentPage);
            }
        });


        // BDocView加载文档
        if(mDocInfo!=null){
            // Reached only when mDocInfo was already set by an earlier successful info request.
            mDvDoc.loadDoc(mDocInfo);
        }
    }


    @Override
    public void showGetFileInfoSuccess(DocInfo docInfo) {
        /** 缓存目录，使用空串 **/
        String thisDocDir = "";

        /** =========== BDocView的源文档填充的相关设置项 =========== **/
        /** 设置当前源文档可以显示的总页数 **/
        int totalPage = docInfo.getPageCount();
        /** 设置当前源文档的文档标题 **/
        String docTitle = docInfo.getTitle();
        /** 设置当前源文档的起始页 **/
        int startPage = 1;

        // Page count and title come from the server metadata, viewing starts at page 1, and the
        // info is kept in mDocInfo before it is loaded.
        mDocInfo = new BDocInfo(docInfo.getHost(), docInfo.getDocumentId(), docInfo.getFormat(),docInfo.getToken())
                .setLocalFileDir(thisDocDir)
                .setTotalPage(totalPage)
                .setDocTitle(docTitle)
                .setStartPage(startPage);

        mDvDoc.loadDoc(mDocInfo);
    }

    @Override
    public void showGetFileInfoFailed(String errMsg) {
        // Falls back to a generic message when the presenter supplies a null or empty error text.
        if(TextUtils.isEmpty(errMsg)){
            showToast("获取文件失败");
        }else{
            showToast(errMsg);
        }
    }

    @Override
    protected FilePreviewConstraint.Presenter createPresenter() {
        // Supplies the presenter that getPresenter returns, which onViewCreated uses to request
        // the document info.
        return new FilePreviewPresenter();
    }
}
