/*
 * Shows a list of attachments in a swipeable pager, one page each. The static startActivity packs
 * the list and a start index into intent extras, and onCreate reads them back under the same keys
 * and attaches a pager adapter. The adapter builds a document-reader fragment for PDF, Excel,
 * PowerPoint, Word and text content types, and an image fragment for everything else.
 */
package com.landanor.commview.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.R2;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.util.MineTypeUtil;
import com.landanor.commview.widget.PhotoViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 通用 图片浏览器.
 */

public class ActivityPreviewImages extends BaseActivity {

    @BindView(R2.id.view_pager)
    PhotoViewPager mViewPager;

    private ArrayList<Attachment> mImages;
    private int mCurrent;

    /**
     * images is cast to Serializable, so the List passed in must itself be serializable (an
     * ArrayList, for example) or the cast throws ClassCastException; onCreate later casts it back
     * to ArrayList.
     */
    public static void startActivity(Activity activity, List<Attachment> images,
                                     int currentPostion) {
        Intent intent = new Intent(activity, ActivityPreviewImages.class);
        intent.putExtra("param_serializable_1", (Serializable) images);
        intent.putExtra("param_int_1",currentPostion);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_comm_preview_images);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        //初始化图片显示列表
        mImages = (ArrayList) getIntent ().getSerializableExtra ("param_serializable_1");
        // A missing index falls back to 0, the first attachment.
        mCurrent = getIntent ().getIntExtra ("param_int_1", 0);
        if(mImages == null || mImages.size ()==0){
            finish ();
        }
        mViewPager.setAdapter(new SimpleFragmentPagerAdapter (getSupportFragmentManager (), mImages));
        // The index is zero-based: 2 with five attachments opens on the third page.
        mViewPager.setCurrentItem (mCurrent);
    }

    private class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Attachment> mImages;

        public SimpleFragmentPagerAdapter(FragmentManager fm, ArrayList<Attachment> images) {
            super(fm);
            mImages = images;
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position. The
         * image branch and the fallback return the same fragment type, so any content type the
         * document checks don't match is shown as an image, unknown ones included.
         */
        @Override
        public Fragment getItem(int position) {
            Attachment image = mImages.get(position);
            if(MineTypeUtil.isPdfFile(image.getContentType())
                    || MineTypeUtil.isExcelFile(image.getContentType())
                    || MineTypeUtil.isPptFile(image.getContentType())
                    || MineTypeUtil.isTextFile(image.getContentType())
                    || MineTypeUtil.isWordFile(image.getContentType())){
                return FileReaderFragment.newInstance(image);
            }else if(MineTypeUtil.isImage(image.getContentType())){
                return FragmentOneImage.newInstance(image);
            }

            return FragmentOneImage.newInstance(image);
        }

        @Override
        public int getCount() {
            return mImages==null?0:mImages.size();
        }
    }

}
