/*
 * Hosts the real-name capture flow in one fragment container and keeps the screen on while it
 * runs. The flow starts only after camera permission is granted, then with a 500 ms delay it shows
 * the front-side IdCardGathererFragment. The other fragments replace that one in turn. The static
 * image field carries the most recent captured card bitmap from the gatherer to the preview.
 * onDestroy recycles that bitmap and clears the field.
 */
package com.landanor.commuser.view.v2;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commuser.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.util.RxUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@Route(path = "/user_realname/realname/other")
public class RealnameActivity extends BaseActivity {

    private String mUserId;
    private String mGroupId;
    private Disposable mTimerDisposable;

    /**
     * Shared between fragments; it holds the last captured card photo and is recycled and set to
     * null when this activity is destroyed.
     */
    public static Bitmap image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_simple_fragment_container);
        setStatusBar(R.color.colorPrimary);

        mUserId = getIntent().getStringExtra("param_string_1");
        mGroupId = getIntent().getStringExtra("param_string_2");

        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        // A denied permission ends the activity, because every step needs the
                        // camera.
                        if (granted) {
                            mTimerDisposable = RxUtil.timer(500L).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    showContent();
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                });


    }

    /**
     * commitAllowingStateLoss lets the delayed timer callback commit even if the activity state
     * has already been saved.
     */
    protected void showContent() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, IdCardGathererFragment.newInstance(true, mUserId, mGroupId))
                .commitAllowingStateLoss();

    }


    @Override
    protected void onDestroy() {
        // Disposing the timer stops showContent from running on an activity that is being
        // destroyed.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
        if (image != null ) {
            if(!image.isRecycled()){
                image.recycle();
            }

        }
        image = null;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the whole flow at once instead of stepping back through the fragment
        // back stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
