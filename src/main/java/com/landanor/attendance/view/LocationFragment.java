/*
 * First step of taking attendance: gets the device's position and lists the attendance points near
 * it. initViews reads the two flags, sets up the list and starts an AMap location client that
 * reports a fix every 2000 ms. The first good fix goes to the presenter's matchLocation, which
 * answers through matchPointsSuccess or matchPointsFailed; a failure reopens matching for the next
 * fix. Tapping a point replaces this screen with FaceFragment for that point's project, and the
 * client is destroyed along with the view.
 */
package com.landanor.attendance.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.landanor.attendance.R;
import com.landanor.attendance.R2;
import com.landanor.attendance.adapter.NearbyPointAdapter;
import com.landanor.attendance.model.NearbyPoint;
import com.landanor.attendance.persenter.LocationConstraint;
import com.landanor.attendance.persenter.impl.LocationPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpFragment;

import java.util.List;

/**
 * 考勤第一步：定位，匹配附近的考勤点，选中后进入人脸拍照
 */
public class LocationFragment extends MvpFragment<LocationConstraint.View, LocationConstraint.Presenter>
        implements LocationConstraint.View {

    @BindView(R2.id.tv_err_msg)
    TextView mTvErrMsg;
    @BindView(R2.id.tv_longitude)
    TextView mTvLongitude;
    @BindView(R2.id.tv_latitude)
    TextView mTvLatitude;
    @BindView(R2.id.rv_nearby_points)
    RecyclerView mRvNearbyPoints;

    /**
     * Both flags are only passed through to FaceFragment when a point is chosen.
     */
    private boolean mIsSelf;
    private boolean mInOrOut;
    private AMapLocationClient mLocationClient;
    private NearbyPointAdapter mAdapter;
    /**
     * Only the first fix is matched against the points; later fixes refresh the labels.
     */
    private boolean mMatched;

    public static LocationFragment newInstance(boolean isSelf, boolean inOrOut) {
        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", isSelf);
        args.putBoolean("param_boolean_2", inOrOut);
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LocationConstraint.Presenter createPresenter() {
        return new LocationPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendance_location;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mIsSelf = getArguments().getBoolean("param_boolean_1", true);
        mInOrOut = getArguments().getBoolean("param_boolean_2", true);

        mAdapter = new NearbyPointAdapter(getContext());
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The position indexes the adapter's current data, which matchPointsSuccess set,
                // so the point used is the one shown in the tapped row.
                NearbyPoint point = mAdapter.getData().get(position);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,
                                FaceFragment.newInstance(point.getProjectId(), mInOrOut, mIsSelf))
                        .commit();
            }
        });
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvNearbyPoints.addItemDecoration(decor);
        mRvNearbyPoints.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvNearbyPoints.setAdapter(mAdapter);

        // These placeholders read "longitude, fetching" and "latitude, fetching" until the first
        // fix arrives.
        mTvLongitude.setText("经度\n获取中");
        mTvLatitude.setText("纬度\n获取中");
        mLocationClient = new AMapLocationClient(getContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null callback is ignored and leaves the labels untouched.
                if (location == null) {
                    return;
                }
                // On an error code the coordinates stay as they were and no match is tried; the
                // next fix, 2000 ms later, tries again.
                if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    mTvErrMsg.setText(String.format("定位失败 %s", location.getErrorInfo()));
                    return;
                }
                mTvLongitude.setText(String.format("经度\n%s", location.getLongitude()));
                mTvLatitude.setText(String.format("纬度\n%s", location.getLatitude()));
                // The flag is set before the presenter is called, so fixes that arrive while a
                // match is in progress do not start a second one.
                if (!mMatched) {
                    mMatched = true;
                    mTvErrMsg.setText("正在匹配附近的考勤点");
                    getPresenter().matchLocation(location);
                }
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The interval is in milliseconds; the client keeps reporting until it is destroyed, which
        // keeps the coordinate labels current.
        option.setInterval(2000);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLocationClient != null) {
            // Releasing the client stops fixes from reaching the listener, which would otherwise
            // write into views that no longer exist.
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void matchPointsSuccess(List<NearbyPoint> data) {
        // Null and empty lists both get the "no points nearby" message, and mMatched stays true,
        // so later fixes do not retry.
        mAdapter.setData(data);
        if (data == null || data.isEmpty()) {
            mTvErrMsg.setText("附近没有可考勤的考勤点");
        } else {
            mTvErrMsg.setText("请选择考勤点");
        }
    }

    @Override
    public void matchPointsFailed(String message) {
        // A later fix tries the match again.
        mMatched = false;
        mTvErrMsg.setText(String.format("匹配考勤点失败 %s", message));
    }
}
