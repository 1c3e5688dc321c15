/*
 * Location step of offline attendance. Once location permissions are granted it starts an AMap
 * client that reports a fix every 2000 ms; if they are denied, the host activity finishes. Each
 * successful fix fills the longitude and latitude labels. The first fix of each view schedules,
 * after a 1500 timer, the replacement of this fragment by FaceOfflineFragment with the project id,
 * the direction flag and that fix, while failed fixes only show a toast. onDestroyView cancels the
 * pending switch, rearms it and destroys the client, so the steps run again when the view returns
 * from the back stack.
 */
package com.landanor.attendance.view.offline;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.landanor.attendance.R;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.model.AttendanceableProject;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LocationOfflineFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.tv_err_msg)
    TextView mTvErrMsg;
    @BindView(R.id.tv_longitude)
    TextView mTvLongitude;
    @BindView(R.id.tv_latitude)
    TextView mTvLatitude;
    @BindView(R.id.iv_image)
    ImageView mIvImage;

    private boolean inOrOut;
    private LocationManager lm;
    private AttendanceableProject project;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The project must be non-null by the time a fix arrives, because nextStep reads its id.
     */
    public static LocationOfflineFragment newInstance(AttendanceableProject project, boolean inOrOut) {

        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", inOrOut);
        args.putSerializable("param_serializable_1", project);

        LocationOfflineFragment fragment = new LocationOfflineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendance_offline_location;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            inOrOut = getArguments().getBoolean("param_boolean_1", false);
            project = (AttendanceableProject) getArguments().getSerializable("param_serializable_1");
        }
        mToolbar.setOnToolBarBackClickListener(new AppToolBar.OnToolBarBackClickListener() {
            @Override
            public void onToolBarBackClicked() {
                getActivity().finish();
            }
        });

        // The request emits a single Boolean, which is true only when both permissions are
        // granted.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            initGaode();
                        } else {
                            // Without location there is no way forward, so the whole screen
                            // closes.
                            getActivity().finish();
                        }
                    }
                });

    }

    void initGaode() {
        // Shows the 获取中 placeholders until the first fix arrives.
        updateView(null);
        // The client is created only after permission is granted and destroyed in onDestroyView,
        // so a new client is made each time the view is rebuilt.
        mlocationClient = new AMapLocationClient(getContext());
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Null callbacks are dropped without any message.
                if (amapLocation != null) {
                    // Any code other than LOCATION_SUCCESS goes to showErorMsg while the client
                    // keeps requesting updates.
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源
                        amapLocation.getLatitude();//获取纬度
                        amapLocation.getLongitude();//获取经度
                        amapLocation.getAccuracy();//获取精度信息
                        // The AMapLocation is passed as a plain Location. updateView refreshes the
                        // labels and can also trigger the next step.
                        updateView(amapLocation);
                    } else {
                        //按错误码显示错误信息
                        showErorMsg(amapLocation.getErrorCode());
                    }
                }
            }

        });
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Maps client error codes to messages. LOCATION_SUCCESS shows nothing, and unlisted codes get
     * the retry message.
     */
    private void showErorMsg(int errCode) {
        switch (errCode) {
            // The listener's success branch never calls this method, so this case is not reached
            // from there.
            case AMapLocation.LOCATION_SUCCESS:
                break;
            case AMapLocation.ERROR_CODE_INVALID_PARAMETER:
                showToast("一些重要参数为空");
                break;
            case AMapLocation.ERROR_CODE_FAILURE_WIFI_INFO:
                showToast("定位失败,正在重新尝试。");
                break;
            case AMapLocation.ERROR_CODE_FAILURE_LOCATION_PARAMETER:
                showToast("获取到的请求参数为空，可能获取过程中出现异常。");
                break;
            case AMapLocation.ERROR_CODE_FAILURE_CELL:
                showToast("定位失败,请检查是否安装SIM卡.");
                break;
            case AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION:
                showToast("缺少定位权限。");
                break;
            case AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP:
                showToast("定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用。");
                break;
            case AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES:
                showToast("GPS 定位失败，建议持设备到相对开阔的露天场所。");
                break;
            case AMapLocation.ERROR_CODE_AIRPLANEMODE_WIFIOFF:
                showToast("定位失败，由于手机WIFI功能被关闭同时设置为飞行模式.");
                break;
            case AMapLocation.ERROR_CODE_NOCGI_WIFIOFF:
                showToast("定位失败，由于手机没插sim卡且WIFI功能被关闭");
                break;
            default:
                showToast("定位失败，正在重新尝试。");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending switch to the face step so that no transaction runs after this view is
        // gone.
        if (mNextStepDisposable != null) {
            mNextStepDisposable.dispose();
        }
        // The view comes back from the back stack: its first fix leads to the face step again.
        mStartNext = false;
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    private void updateView(Location location) {
        mLocation = location;
        // For example, a fix at latitude 30.5 and longitude 114.3 shows as 经度\n114.3 and 纬度\n30.5
        // and is then passed to nextStep.
        if (location != null) {
            mTvLongitude.setText(String.format("经度\n%s", String.valueOf(location.getLongitude())));
            mTvLatitude.setText(String.format("纬度\n%s", String.valueOf(location.getLatitude())));
            nextStep(location);
        }
        else {
            mTvLongitude.setText(String.format("经度\n获取中"));
            mTvLatitude.setText(String.format("纬度\n获取中"));
        }
    }

    private Location mLocation;
    /**
     * Only the first fix of each view leads to the face step. Later fixes, every 2000 ms, just
     * refresh the labels.
     */
    private boolean mStartNext;
    /**
     * Holds the pending 1500 delay before the face step. It stays null until the first fix.
     */
    private Disposable mNextStepDisposable;

    private void nextStep(final Location location) {
        // The flag is set before scheduling, so fixes that arrive during the 1500 delay do not
        // schedule a second switch.
        if (!mStartNext && location != null)
        {
            mStartNext = true;

            mNextStepDisposable = RxUtil.timer(1500).compose(RxUtil.threadTransformer()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // commitAllowingStateLoss lets the switch go through even if the activity
                    // state was already saved when the timer fires. The back-stack entry makes
                    // back return here with a new view, whose first fix leads on again.
                    getActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.container, FaceOfflineFragment.newInstance(project.getId(), inOrOut, location)).
                            addToBackStack(null).
                            commitAllowingStateLoss();
                }
            });
        }
    }
}
