/*
 * Collects a certificate's name, expiry date and one photo, then hands them to the presenter to
 * create the certificate. Clicks on the date text and on the image open a date picker and a photo
 * picker. Their results land in mValidateCalendar, mValidDatePicked and mImagePath, which the add
 * button then checks in order. The presenter reports back through showAddSuccess or showAddFailed,
 * and on success the screen returns RESULT_OK to its caller before closing.
 */
package com.landanor.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;
import com.landanor.mine.R2;
import com.landanor.mine.persenter.CertificateAdderConstraint;
import com.landanor.mine.persenter.impl.CertificateAdderPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

@Route(path = "/mine/certificate/adder")
public class CertificateAdderActivity extends MvpActivity<CertificateAdderConstraint.View, CertificateAdderConstraint.Presenter> implements CertificateAdderConstraint.View {


    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.tiet_name)
    TextInputEditText mTietName;
    @BindView(R2.id.tv_valid_date)
    TextView mTvValidDate;
    @BindView(R2.id.iv_adder)
    ImageView mIvAdder;
    @BindView(R2.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R2.id.btn_add)
    Button mBtnAdd;

    /**
     * Starts at the current time, and the picker overwrites only year, month and day, so the
     * submitted Date keeps the hour and minute at which the screen opened.
     */
    private Calendar mValidateCalendar = Calendar.getInstance();
    /**
     * The calendar always holds a date from construction, so this flag is what stops an untouched
     * date from passing validation as today.
     */
    private boolean mValidDatePicked;
    private String mRelationShip;

    /**
     * Passed to the photo picker as its selection limit; onActivityResult likewise keeps only the
     * first returned path.
     */
    private static final int ATTACHMENT_MAX_SIZE = 1;
    /**
     * Local file path of the chosen photo; it stays null until a picker result arrives, which is
     * what onBtnAddClicked checks.
     */
    private String mImagePath;

    @Override
    protected CertificateAdderConstraint.Presenter createPresenter() {
        return new CertificateAdderPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_certificate_adder);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
    }

    @Override
    public void showAddFailed(String errmsg) {
        showToast("添加操作证失败 %s", errmsg);
    }

    @Override
    public void showAddSuccess() {
        showToast(" 添加操作证成功 ");
        // The list screen reloads only when it sees RESULT_OK for its request, so the result must
        // be set before finish.
        setResult(RESULT_OK);
        finish();
    }


    @OnClick(R2.id.btn_add)
    public void onBtnAddClicked() {

        // Trimming means a name made only of spaces counts as empty and is rejected.
        String name = mTietName.getEditableText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("证书名称不能为空");
            return;
        }
        // Checks run name, then date, then photo, and the first failure shows its toast and
        // returns, so one tap shows at most one message.
        if (mValidateCalendar == null || !mValidDatePicked) {
            showToast("请选择证书有效期");
            return;
        }
        if (mImagePath == null) {
            showToast("请添加证件照片");
            return;
        }

        getPresenter().addCertificate(name, mValidateCalendar.getTime(), mImagePath);


    }

    @OnClick(R2.id.tv_valid_date)
    public void onMTvValidDateClicked() {

        DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);//开启循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);//开始范围
        picker.setRangeEnd(2111, 1, 11);//结束范围
        // Calendar months are 0-based while the picker's are 1-based, hence the +1: a Calendar
        // MONTH of 2 opens the picker on month 3.
        picker.setSelectedItem(mValidateCalendar.get(Calendar.YEAR), mValidateCalendar.get(Calendar.MONTH) + 1, mValidateCalendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(Color.BLACK);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                mValidateCalendar.set(Calendar.YEAR, NumberUtil.parseInteger(year, mValidateCalendar.get(Calendar.YEAR)));
                // This is the reverse conversion: picker month "3" becomes Calendar MONTH 2, while
                // an unparsable year above keeps the calendar's current year.
                mValidateCalendar.set(Calendar.MONTH, NumberUtil.parseInteger(month, 1) - 1);
                mValidateCalendar.set(Calendar.DAY_OF_MONTH, NumberUtil.parseInteger(day, 0));
                // The label shows the picker's own strings rather than a value formatted from the
                // calendar.
                mTvValidDate.setText(String.format("%s-%s-%s", year, month, day));
                mValidDatePicked = true;
            }
        });

        picker.show();


    }

    @OnClick(R2.id.iv_adder)
    public void onMIvAdderClicked() {
        ArrayList<String> images = new ArrayList<>(0);
        // Passing the current path pre-selects it, so reopening the picker shows the existing
        // choice.
        if (!TextUtils.isEmpty(mImagePath)) {
            images.add(mImagePath);
        }
        PhotoPicker.builder()
                .setPhotoCount(ATTACHMENT_MAX_SIZE)//最大选择图片数量
                .setSelected(images)
                .setShowCamera(true)//是否显示拍照
                .setShowGif(true)//是否显示Gif
                .setPreviewEnabled(false)//是否开启预览
                .start(this, PhotoPicker.REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收照片选择结果数据
        if (RESULT_OK == resultCode && requestCode == PhotoPicker.REQUEST_CODE) {
            List<String> images = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

            // An empty or missing selection leaves the previous photo and path unchanged.
            if (images != null && images.size() > 0) {
                mImagePath = images.get(0);
                // Loads the local file, center-cropped, into the same image view that opens the
                // picker.
                GlideUtils.getCenterCropDrawableReqeustOptions(this)
                        .load(new File(mImagePath))
                        .into(mIvAdder);
            }
        }
    }
}
