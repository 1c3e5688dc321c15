/*
 * Shows a file attachment as a type icon plus its name and opens it in FileActivity when either
 * one is tapped. The attachment comes from the arguments set by newInstance, and the icon is
 * chosen from the attachment's content type through a chain of MineTypeUtil checks.
 */
package com.landanor.commview.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanor.commview.R;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.util.MineTypeUtil;

@Deprecated
public class PreviewFileFragment extends BaseFragment {

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.layout)
    RelativeLayout mLayout;

    /**
     * Stays null without arguments or the extra; the views then keep their layout defaults and no
     * click handlers are set.
     */
    private Attachment attachment = null;

    public static PreviewFileFragment newInstance(Attachment attachment) {
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1", attachment);
        PreviewFileFragment fragment = new PreviewFileFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comm_webview_4_file;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle params = getArguments();
        if (params != null) {
            attachment = (Attachment) params.getSerializable("param_serializable_1");
        }

        if (attachment != null) {
            mTvName.setText(attachment.getName());
            // Checks run in the order Word, Excel, PowerPoint, PDF, text, and the first match
            // wins; any other type gets the unknown icon.
            if (MineTypeUtil.isWordFile(attachment.getContentType())) {
                mIvImage.setImageResource(R.mipmap.ic_comm_file_word);
            } else if (MineTypeUtil.isExcelFile(attachment.getContentType())) {
                mIvImage.setImageResource(R.mipmap.ic_comm_file_excle);
            } else if (MineTypeUtil.isPptFile(attachment.getContentType())) {
                mIvImage.setImageResource(R.mipmap.ic_comm_file_ppt);
            } else if (MineTypeUtil.isPdfFile(attachment.getContentType())) {
                mIvImage.setImageResource(R.mipmap.ic_comm_file_ppt);
            }  else if (MineTypeUtil.isTextFile(attachment.getContentType())) {
                mIvImage.setImageResource(R.mipmap.ic_comm_file_txt);
            } else {
                mIvImage.setImageResource(R.mipmap.ic_comm_file_unknown);
            }

            //设置点击事件
            mIvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转
                    Intent intent = new Intent(getActivity(), FileActivity.class);
                    // The whole Serializable attachment is passed under the same key FileActivity
                    // reads, so it can download and display the file.
                    intent.putExtra("param_serializable_1", attachment);
                    startActivity(intent);
                }
            });

            //设置点击事件
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转
                    Intent intent = new Intent(getActivity(), FileActivity.class);
                    // Same navigation as the icon, so the name text is also a tap target.
                    intent.putExtra("param_serializable_1", attachment);
                    startActivity(intent);
                }
            });
        }

    }
}
