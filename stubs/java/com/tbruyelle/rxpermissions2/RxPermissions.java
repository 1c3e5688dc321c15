// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any registry): asks for run-time permissions, emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true once when every permission is granted (asking the user for the missing ones),
     * false when any is denied.
     */
    public Observable<Boolean> request(final String... permissions) {
        // An empty permission list yields true here, while the library throws an
        // IllegalArgumentException for a request without permissions.
        boolean all = true;
        for (String p : permissions) {
            if (!isGranted(p)) all = false;
        }
        if (all) return Observable.just(true);
        if (!(mActivity instanceof FragmentActivity)) return Observable.just(false);
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        // A second request made before the first is answered takes over the single subject, so the
        // first Observable never emits; the library keeps one subject per permission.
        fragment.mSubject = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> mSubject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mSubject == null) return;
            boolean granted = grantResults.length == permissions.length;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            PublishSubject<Boolean> subject = mSubject;
            mSubject = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
