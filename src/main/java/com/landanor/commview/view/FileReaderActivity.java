/*
 * Routed activity that reads the attachment from its intent and hosts a FileReaderFragment built
 * from it in the fragment container; the fragment does all loading and display.
 */
package com.landanor.commview.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.model.Attachment;

@Route(path= "/comm/filer/reader")
public  class FileReaderActivity extends BaseActivity{

    Attachment mAttachment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_fragment_container);
        setStatusBar(R.color.colorPrimary);
        // Passed on unchecked; a null attachment makes the fragment show its empty-id toast.
        mAttachment= (Attachment) getIntent().getSerializableExtra("param_serializable_1");
        // 添加Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                FileReaderFragment.newInstance(mAttachment)).commit();
    }
}
