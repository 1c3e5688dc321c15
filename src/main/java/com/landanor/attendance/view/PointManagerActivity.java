/*
 * Lets the user view, add, edit and delete the attendance check-in points of one project on an
 * AMap map. On start it loads the project's points through the presenter. Each point gets a marker
 * and a radius circle, and the list and the mMapMarkers map are filled with the same Point
 * instances. A centre marker and circle mark the spot being placed, and a reverse geocode of that
 * spot fills mAddress and mPoint. Save sends an add when mEditPoint is null and an edit otherwise.
 * The presenter's show… callbacks then update the overlays, the list and the editor panel.
 */
package com.landanor.attendance.view;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.landanor.attendance.R;
import com.landanor.attendance.adapter.PointAdapter;
import com.landanor.attendance.model.MapMarker;
import com.landanor.attendance.model.Point;
import com.landanor.attendance.model.ProjectPoint;
import com.landanor.attendance.persenter.PointConstraint;
import com.landanor.attendance.persenter.impl.PointPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.landanor.commview.widget.toolbar.NavigationIcon;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * The route path and the "param_string_1" extra must match those used in startActivity and
 * initParams.
 */
@Route(path = "/attendance/map/point/manager")
public class PointManagerActivity extends MvpActivity<PointConstraint.View, PointConstraint.Presenter>
        implements GeocodeSearch.OnGeocodeSearchListener, TextWatcher, PointConstraint.View {

    /**
     * Radius in metres for a new point; the editor's radius field is reset to it.
     */
    public static final int DEFAULT_CIRCLE_RADIUS = 100;

    /**
     * Inclusive bounds that onMBtnSaveClicked checks against mRadius.
     */
    private static final int RADIUS_MAX = 5000;
    private static final int RADIUS_MIN = 50;
    @BindView(R.id.tiet_point_name) TextInputEditText mTietPointName;
    @BindView(R.id.tiet_point_radius) TextInputEditText mTietPointRadius;
    @BindView(R.id.tv_point_address) TextView mTvPointAddress;
    @BindView(R.id.btn_save) Button mBtnSave;
    @BindView(R.id.map) TextureMapView mapView;
    @BindView(R.id.cb_more) CheckBox mCbMore;
    @BindView(R.id.ll_point_editor) LinearLayout mLlPointEditor;
    @BindView(R.id.btn_point_add) NavigationIcon mBtnPointAdd;
    @BindView(R.id.btn_cancel) NavigationButton mBtnCancel;
    @BindView(R.id.rv_points) RecyclerView mRvPoints;

    /**
     * Created in onCreate before initView, because the view listeners and drawCenter call it.
     */
    private MapHelper mMapHelper;

    /**
     * Filled only by a successful reverse geocode, together with mAddress.
     */
    private LatLonPoint mPoint;
    private String mAddress;
    private PointAdapter mAdapter;
    private ConfirmDialog confirmDialog;
    // point the delete confirmation applies to
    private Point mDeletePoint;
    /**
     * Point being edited, or null in add mode; this selects add or edit on save and whether
     * cancelling restores a hidden marker.
     */
    private Point mEditPoint;
    /**
     * Toggled only by onMIvMoreClicked, separately from the checkbox's checked state.
     */
    private boolean mPointsVisible;
    private String mProjectId;
    /**
     * Starts at 100 / 2 = 50, equal to RADIUS_MIN, but afterTextChanged overwrites it whenever the
     * radius field changes.
     */
    private int mRadius = DEFAULT_CIRCLE_RADIUS/2;
    /**
     * Holds the map overlays for each loaded or added point, keyed by the same instances the
     * adapter lists.
     */
    private HashMap<Point, MapMarker> mMapMarkers = new HashMap<>();
    /**
     * Holds every drawCenter subscription so that onDestroy can clear them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Opens this screen for a project once location, storage and phone-state permissions are
     * available.
     */
    public static void startActivity(final Activity activity, final String projectId) {
        // 大于等于23的版本需要运行时权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RxPermissions emits true only when every requested permission is granted; any denial
            // shows the toast instead of navigating.
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            if (result) {
                                ARouter.getInstance().build("/attendance/map/point/manager")
                                        .withString("param_string_1", projectId)
                                        .navigation(activity);
                            } else {
                                Toast.makeText(activity, "您没有授权该权限,无法使用该功能，请在设置中打开授权", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Below API 23 the permissions are granted at install time, so navigation is direct.
            ARouter.getInstance().build("/attendance/map/point/manager")
                    .withString("param_string_1", projectId)
                    .navigation(activity);
        }
    }

    @Override
    protected PointConstraint.Presenter createPresenter() {
        return new PointPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_point_editor);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Reads the project id first, because initView ends by loading points for it.
        initParams();
        // The map view must receive onCreate before MapHelper.initMap uses it.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        mMapHelper = new MapHelper(this, this);
        mMapHelper.initMap(mapView, DEFAULT_CIRCLE_RADIUS);
        initView();
    }

    private void initParams() {
        mProjectId = getIntent().getStringExtra("param_string_1");
    }

    private void initView(){
        // Typing a radius goes through afterTextChanged, which updates mRadius and the centre
        // circle.
        mTietPointRadius.addTextChangedListener(this);
        mCbMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mRvPoints.setVisibility(View.VISIBLE);
                }else {
                    mRvPoints.setVisibility(View.GONE);
                }
            }
        });

        mAdapter = new PointAdapter(this);
        // Edit opens the editor on the row's point; delete asks for confirmation first.
        mAdapter.setOnBtnClickListener(new PointAdapter.OnBtnClickListener() {
            @Override
            public void onEdit(int position, Point item) {
                startEdit(item);
            }

            @Override
            public void onDelete(int position, final Point point) {
                mDeletePoint = point;
                // The dialog is built once and reused. Its listener reads mDeletePoint when
                // confirmed, so it always deletes the most recently chosen row.
                if(confirmDialog==null){
                    confirmDialog = new ConfirmDialog(PointManagerActivity.this, "提示", "确认要删除此考勤点？",
                        new ConfirmDialog.OnConfirmListener() {

                            @Override
                            public void onConfirm() {
                                removePoint(mDeletePoint);
                            }
                        });
                }
                // 判断dialog是否已经在显示
                if (!confirmDialog.isShowing()){
                    confirmDialog .show();
                }
            }
        });
        // Tapping a row recentres the map on that point when it has coordinates.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                List<Point> points = mAdapter.getData();
                if(points.get(position)!=null &&
                        points.get(position).getLatLng()!=null){
                    mMapHelper.moveMap(points.get(position).getLatLng().latitude,
                            points.get(position).getLatLng().longitude);
                }

            }
        });

        DividerItemDecoration decor =new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvPoints.addItemDecoration(decor);
        mRvPoints.setLayoutManager(new LinearLayoutManager(this));
        mRvPoints.setAdapter(mAdapter);

        // Runs on every layout pass of the list, such as after it is shown or hidden, so the
        // centre marker is redrawn for the new map area.
        mRvPoints.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawCenter();
            }
        });
        // The result arrives in showLoadPointsSuccess or showLoadPointsFailed.
        getPresenter().loadPositions(mProjectId);
    }

    /**
     * Hides the marker and circle at once. They, the map entry and list item go only in
     * showRemovePointSuccess.
     */
    protected void removePoint(Point point) {
        MapMarker mapMarker = mMapMarkers.get(point);
        if(mapMarker!=null){
            mapMarker.getMarker().setVisible(false);
            mapMarker.getCircle().setVisible(false);
        }
        // The outcome arrives in showRemovePointSuccess or showRemovePointFailed; the failure path
        // makes the overlays visible again.
        getPresenter().removePoint(point);
    }

    /**
     * Checks the input in this order: name, radius text, radius range, then address. The first
     * failure sets a field error or a toast and stops.
     */
    @OnClick(R.id.btn_save) public void onMBtnSaveClicked() {
        String name = mTietPointName.getEditableText().toString().trim();

        if(TextUtils.isEmpty(name)){
            mTietPointName.setError("请输入考勤点名称");
            return;
        }

        String radius = mTietPointRadius.getEditableText().toString().trim();
        if(TextUtils.isEmpty(radius)){
            mTietPointRadius.setError("考勤点半径不能为空");
            return;
        } else if(mRadius<RADIUS_MIN){
            mTietPointRadius.setError(String.format("考勤点半径不能小于%s米", RADIUS_MIN));
            return;
        } else if(mRadius>RADIUS_MAX){
            mTietPointRadius.setError(String.format("考勤点半径不能大于%s米", RADIUS_MAX));
            return;
        }

        // mAddress stays empty until a reverse geocode succeeds.
        if(TextUtils.isEmpty(mAddress)){
            showToast("无法获取到户位置,请重新定位");
            return;
        }
        // An add sends the project id, while an edit sends the existing point's id; both use the
        // coordinates of the last geocoded point.
        if(mEditPoint==null){// add
            getPresenter().addPoint(name, mProjectId, mRadius, mAddress, mPoint.getLatitude(), mPoint.getLongitude());
        }else {// edit
            getPresenter().editPoint(mEditPoint.getId(), name, mRadius, mAddress, mPoint.getLatitude(), mPoint.getLongitude());
        }
    }

    /**
     * Opens an empty editor for a new point and asks MapHelper to geocode the current centre.
     */
    @OnClick(R.id.btn_point_add) public void onMBtnPointAddClicked() {
        mLlPointEditor.setVisibility(View.VISIBLE);
        mBtnPointAdd.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.VISIBLE);
        //置空
        mTietPointName.setText("");
        // Setting "100" fires afterTextChanged, so mRadius and the circle become 100.
        mTietPointRadius.setText(DEFAULT_CIRCLE_RADIUS+"");
        mTvPointAddress.setText("");
        drawCenter();
        // The address and coordinates come back through onRegeocodeSearched.
        mMapHelper.geoAddress();
    }

    /**
     * Subscribes to a ticking stream from RxUtil and places the marker and circle at the screen
     * centre on each tick. The subscription is added to mDisposables.
     */
    private void drawCenter() {
        mDisposables.add(RxUtil.interval(1, 20, 15, 0)
            .compose(RxUtil.threadTransformer())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mMapHelper.addMarkerInScreenCenter(null);
                    mMapHelper.addCircleInScreenCenter(null);
                }
            }));
    }

    /**
     * Closes the editor. Success callbacks also call this to leave add or edit mode.
     */
    @OnClick(R.id.btn_cancel) public void onMBtnCancelClicked() {
        mLlPointEditor.setVisibility(View.GONE);
        mBtnPointAdd.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.GONE);
        // In edit mode the point's own marker and circle were hidden, so onCancelEdit shows them
        // again and clears mEditPoint.
        if(mEditPoint!=null){
            onCancelEdit();
        }
        // Only the drawn circle returns to 100; mRadius is not changed here.
        mMapHelper.setCircleRadius(DEFAULT_CIRCLE_RADIUS);
        drawCenter();
    }

    /**
     * Switches the editor to an existing point and moves the centre marker onto it.
     */
    private void startEdit(Point point){
        mEditPoint = point;
        MapMarker mapMarker = mMapMarkers.get(point);
        // Hides the point's stored overlays so that only the movable centre marker and circle show
        // where it is.
        mapMarker.getMarker().setVisible(false);
        mapMarker.getCircle().setVisible(false);

        mMapHelper.moveMap(point.getLatLng());
        mMapHelper.setCircleRadius(mEditPoint.getRadius());
        mTietPointName.setText(mEditPoint.getName());
        // Setting the text fires afterTextChanged, so mRadius takes the point's radius.
        mTietPointRadius.setText(""+mEditPoint.getRadius());
        mTvPointAddress.setText(mEditPoint.getPositionDesc());
        mLlPointEditor.setVisibility(View.VISIBLE);
        mBtnPointAdd.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.VISIBLE);
        drawCenter();
    }

    /**
     * Undoes the hiding done in startEdit.
     */
    private void onCancelEdit(){
        //置位
        MapMarker mapMarker = mMapMarkers.get(mEditPoint);
        if(mapMarker!=null){
            mapMarker.getMarker().setVisible(true);
            mapMarker.getCircle().setVisible(true);
        }
        mEditPoint = null;
    }

    /**
     * Flips mPointsVisible and shows or hides the list by it, then recentres the marker for the
     * changed map area.
     */
    @OnClick(R.id.cb_more) public void onMIvMoreClicked() {
        mPointsVisible = !mPointsVisible;
        if(mPointsVisible){
            mRvPoints.setVisibility(View.VISIBLE);
        }else {
            mRvPoints.setVisibility(View.GONE);
        }
        drawCenter();
    }

    @Override protected void onResume() {
        super.onResume();
        // Each map lifecycle call marked here is forwarded to the map view.
        mapView.onResume();// 此方法必须重写
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The helper is paused on stop, not on pause.
        if(mMapHelper!=null){
            mMapHelper.onPause();
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);// 此方法必须重写
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Clears the drawCenter subscriptions before the map and helper are destroyed, so that no
        // tick draws on a destroyed map.
        mDisposables.clear();
        mapView.onDestroy();// 此方法必须重写
        mMapHelper.onDestroy();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * ponit转address结果回调
     * @param regeocodeResult
     * @param amapException
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int amapException) {
        // Any code other than 1000 is only shown as a toast. A 1000 result updates state only when
        // the formatted address is present.
        if (amapException == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                mAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                mTvPointAddress.setText(mAddress);
                RegeocodeQuery query = regeocodeResult.getRegeocodeQuery();
                // The coordinates are taken from the query that produced this address, so mPoint
                // and mAddress always describe the same spot.
                mPoint = query.getPoint();
            }
        } else {
            showToast("error code is " + amapException);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 0 is passed as the fallback value. If the text parses to 30, the circle is drawn at 30
        // and a save would then be rejected.
        mRadius = NumberUtil.parseInteger(s.toString(), 0);
        mMapHelper.setCircleRadius(mRadius);
    }

    @Override
    public void showLoadPointsSuccess(ProjectPoint projectPoint) {
        // A null result leaves the list and the map empty.
        if(projectPoint!=null){
            mAdapter.setData(projectPoint.getLocal());
            for(Point p:projectPoint.getLocal()){
                // Each point is keyed by the same instance handed to the adapter, so later lookups
                // by list items find their overlays.
                mMapMarkers.put(p, new MapMarker(
                    mMapHelper.addMarkerInMap(p), mMapHelper.addCircleInMap(p)));
            }
        }
    }

    @Override
    public void showLoadPointsFailed(String msg) {
        if(TextUtils.isEmpty(msg)){
            showToast("获取考勤点失败");
        }else {
            showToast(msg);
        }
    }

    @Override
    public void showAddPointSuccess(Point data) {
        showToast("添加考勤点成功");
        // Closes the editor first; in add mode mEditPoint is null, so no hidden marker is
        // restored.
        onMBtnCancelClicked();
        mMapMarkers.put(data, new MapMarker(mMapHelper.addMarkerInMap(data), mMapHelper.addCircleInMap(data)));
        mAdapter.add(data);
    }

    @Override
    public void showAddPointFailed(String msg) {
        showToast("添加考勤点失败 %s", msg);
    }

    @Override
    public void showUpdatePointSuccess(Point data) {
        // Copies the new values onto the existing instance, so the list row and the mMapMarkers
        // key still refer to the same object.
        mEditPoint.setName(data.getName());
        mEditPoint.setRadius(data.getRadius());
        mEditPoint.setLocation(data.getLocation());
        mEditPoint.setPositionDesc(data.getPositionDesc());
        // Moves the overlays hidden in startEdit to the new place and shows them again.
        Marker marker = mMapMarkers.get(mEditPoint).getMarker();
        marker.setPosition(mEditPoint.getLatLng());
        marker.setVisible(true);

        Circle circle = mMapMarkers.get(mEditPoint).getCircle();
        circle.setRadius(mEditPoint.getRadius());
        circle.setCenter(mEditPoint.getLatLng());
        circle.setVisible(true);

        // data carries no id, so the edited point is looked up by mEditPoint; closing the editor
        // also leaves edit mode.
        mAdapter.notifyItemChanged(mAdapter.getData().indexOf(mEditPoint));
        onMBtnCancelClicked();
    }

    @Override
    public void showUpdatePointFailed(String msg) {
        showToast("修改考勤点失败 %s", msg);
    }

    /**
     * The overlays are removed from the map, not just hidden, and the map entry and list row go
     * with them.
     */
    @Override
    public void showRemovePointSuccess(Point data) {
        MapMarker mapMarker = mMapMarkers.get(data);
        // A point with no entry is left unchanged, including its list row.
        if(mapMarker!=null){
            mapMarker.getMarker().remove();
            mapMarker.getCircle().remove();
            mMapMarkers.remove(data);
            mAdapter.remove(data);
        }
    }

    @Override
    public void showRemovePointFailed(String msg) {
        showToast("删除考勤点失败 %s", msg);
        // Shows again the overlays hidden by removePoint for the point chosen in the delete
        // dialog.
        MapMarker mapMarker = mMapMarkers.get(mDeletePoint);
        if(mapMarker!=null){
            mapMarker.getMarker().setVisible(true);
            mapMarker.getCircle().setVisible(true);
        }
    }
}
