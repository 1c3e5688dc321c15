/*
 * Runs the real-name verification screen, where the user captures the front and back of an ID card
 * and a face photo, then submits them. The screen asks for camera permission when it opens and
 * closes if permission is refused. Each image opens a capture screen and waits for a result. When
 * a result comes back, onActivityResult reads the captured image from the shared AppData store and
 * shows a preview. The commit button passes the data to the presenter, which calls back
 * showConfirmSuccess or showConfirmFailed. On success the screen starts RealnameService, then
 * either closes or opens the route the caller supplied.
 */
package com.landanor.commuser.view.realname;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.R;
import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commuser.presenter.RealnameConstraint;
import com.landanor.commuser.presenter.impl.RealnamePresenter;
import com.landanor.commuser.service.RealnameService;
import com.landanor.commview.global.AppData;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.Base64BitmapUtil;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

@Route(path = "/user_realname/main")
public class RealnameActivity extends MvpActivity<RealnameConstraint.View, RealnameConstraint.Presenter> implements RealnameConstraint.View {
    /**
     * The request codes must be different from each other, because onActivityResult uses them to
     * tell which capture screen has returned.
     */
    public static final int REQUEST_CODE_IDCARD_FRONT = 1;
    public static final int REQUEST_CODE_FACE = 2;
    public static final int REQUEST_CODE_IDCARD_BACK = 4;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_cannot_realname)
    NavigationButton mBtnCannotRealname;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.iv_front)
    ImageView mIvFront;
    @BindView(R.id.tv_photograph_front)
    TextView mTvPhotographFront;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_photograph_back)
    TextView mTvPhotographBack;
    @BindView(R.id.iv_face)
    ImageView mIvFace;
    @BindView(R.id.tv_photograph_face)
    TextView mTvPhotographFace;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    /**
     * Route read from the "nextPath" extra in onCreate. If it is null or empty, showConfirmSuccess
     * just finishes instead of opening another screen.
     */
    private String mNextPage;
    /**
     * Extras forwarded unchanged to the mNextPage route; it may be null when the caller passes
     * none.
     */
    private Bundle mNextPathBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_realname);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        /// 申请相机权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission result arrives asynchronously, so the rest of onCreate runs before the
        // answer comes back. A refusal finishes the activity, because none of the capture screens
        // can work without the camera.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {/// 未成功授予权限
                            finish();
                        }
                    }
                });
        /// 初始化数据
        mNextPage = getIntent().getStringExtra("nextPath");
        mNextPathBundle = getIntent().getBundleExtra("param_next_path_params");
    }

    @Override
    protected RealnameConstraint.Presenter createPresenter() {
        return new RealnamePresenter();
    }

    /**
     * The correction route is opened without a request code, so this screen expects no result from
     * it.
     */
    @OnClick(R.id.btn_cannot_realname)
    public void onMBtnCannotRealnameClicked() {
        ARouter.getInstance().build("/user_realname/correction").navigation(this);
    }

    @OnClick(R.id.iv_front)
    public void onMIvFrontClicked() {
        // Both ID card sides use the same capture route. PARAM_MODE selects the side, and the
        // request code tells onActivityResult which preview to update.
        ARouter.getInstance()
                .build("/user_realname/photograph/idcard")
                .withInt("PARAM_MODE", PhotographIdCardActivity.MODE_IDCARD_FRONT)
                .navigation(this, REQUEST_CODE_IDCARD_FRONT);
    }

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        ARouter.getInstance()
                .build("/user_realname/photograph/idcard")
                .withInt("PARAM_MODE", PhotographIdCardActivity.MODE_IDCARD_BACK)
                .navigation(this, REQUEST_CODE_IDCARD_BACK);
    }

    @OnClick(R.id.iv_face)
    public void onMIvFaceClicked() {
        // The face capture takes no mode parameter; its result is matched by REQUEST_CODE_FACE.
        ARouter.getInstance()
                .build("/user_realname/photograph/face")
                .navigation(this, REQUEST_CODE_FACE);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        // DebounceUtil.check returns true for a click that counts as a repeat, and that click is
        // dropped so the presenter is not asked twice.
        if (DebounceUtil.check(view)) return; /// 防抖动处理
        // The outcome comes back through showConfirmSuccess or showConfirmFailed, not through a
        // return value.
        getPresenter().confirmRealnameInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture leaves the current preview alone. The
        // captured data is not read from the Intent. It is fetched from AppData under the result
        // class's simple name, for example "IdCardFrontResult".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_IDCARD_FRONT) {
            IdCardFrontResult result = (IdCardFrontResult) AppData.getInstance().getData(IdCardFrontResult.class.getSimpleName());
            // If no result is stored under that key, the earlier preview stays on screen.
            if (result == null) return;
            // The stored image is a Base64 string, which is decoded into a bitmap for the preview.
            mIvFront.setImageBitmap(Base64BitmapUtil.base64ToBitmap(result.getImage()));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_IDCARD_BACK) {
            IdCardBackResult result = (IdCardBackResult) AppData.getInstance().getData(IdCardBackResult.class.getSimpleName());
            if (result == null) return;
            mIvBack.setImageBitmap(Base64BitmapUtil.base64ToBitmap(result.getImage()));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FACE) {
            RegisterFaceResult result = (RegisterFaceResult) AppData.getInstance().getData(RegisterFaceResult.class.getSimpleName());
            if (result == null) return;
            mIvFace.setImageBitmap(Base64BitmapUtil.base64ToBitmap(result.getImage()));
        }
    }


    @Override
    public void showConfirmSuccess() {
        showToast(R.string.user_realname_success);
        // Once verification succeeds, the three images stop responding to taps, so no capture can
        // be started again.
        mIvFront.setClickable(false);
        mIvBack.setClickable(false);
        mIvFace.setClickable(false);
        // The service is started before the screen finishes or moves on to the next route.
        reloadRealnameInfoByService();
        // With no next route the screen simply closes. Otherwise it finishes only in onArrival or
        // onInterrupt. onLost does nothing, so if the route is not found the screen stays open.
        if (TextUtils.isEmpty(mNextPage)) {
            finish();
        } else {
            ARouter.getInstance().build(mNextPage).with(mNextPathBundle).navigation(this, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                    finish();
                }
            });
        }
    }

    private void reloadRealnameInfoByService() {
        Intent intent = new Intent(this, RealnameService.class);
        startService(intent);
    }

    @Override
    public void showConfirmFailed(String errMsg) {
        // A null message is replaced with an empty string before formatting, so the toast never
        // shows the word null.
        showToast(getString(R.string.user_realname_failed_format, errMsg == null ? "" : errMsg));
    }
}
