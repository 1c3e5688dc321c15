/*
 * Binds PointManagerActivity's annotated view fields to views found by id, and wires four of those
 * views to the activity's click handlers. The constructor looks up each required view, casts it to
 * the field's type and stores it in the target. It attaches a DebouncingOnClickListener to each
 * clickable view, which drops rapid repeat clicks. The four clickable views are kept so that
 * unbind can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.landanor.attendance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.landanor.attendance.R;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.landanor.commview.widget.toolbar.NavigationIcon;

public class PointManagerActivity_ViewBinding<T extends PointManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from it.
   */
  private View btnSaveView;

  private View cbMoreView;

  private View btnPointAddView;

  private View btnCancelView;

  @UiThread
  public PointManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTietPointName = Utils.findRequiredViewAsType(source, R.id.tiet_point_name, "field 'mTietPointName'", TextInputEditText.class);
    target.mTietPointRadius = Utils.findRequiredViewAsType(source, R.id.tiet_point_radius, "field 'mTietPointRadius'", TextInputEditText.class);
    target.mTvPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_point_address, "field 'mTvPointAddress'", TextView.class);
    // The same view fills the field and receives the click listener, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSaveClicked();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    // This click listener runs onMIvMoreClicked, beside the checked-change listener that the
    // activity adds.
    view = Utils.findRequiredView(source, R.id.cb_more, "field 'mCbMore' and method 'onMIvMoreClicked'");
    target.mCbMore = Utils.castView(view, R.id.cb_more, "field 'mCbMore'", CheckBox.class);
    cbMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvMoreClicked();
      }
    });
    target.mLlPointEditor = Utils.findRequiredViewAsType(source, R.id.ll_point_editor, "field 'mLlPointEditor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_point_add, "field 'mBtnPointAdd' and method 'onMBtnPointAddClicked'");
    target.mBtnPointAdd = Utils.castView(view, R.id.btn_point_add, "field 'mBtnPointAdd'", NavigationIcon.class);
    btnPointAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnPointAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onMBtnCancelClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", NavigationButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnCancelClicked();
      }
    });
    target.mRvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'mRvPoints'", RecyclerView.class);
  }

  /**
   * Nulls the target's view fields, detaches the four click listeners and drops the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTietPointName = null;
    target.mTietPointRadius = null;
    target.mTvPointAddress = null;
    target.mBtnSave = null;
    target.mapView = null;
    target.mCbMore = null;
    target.mLlPointEditor = null;
    target.mBtnPointAdd = null;
    target.mBtnCancel = null;
    target.mRvPoints = null;

    // Detaching the listeners ends the references from the views to the target's handlers.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    cbMoreView.setOnClickListener(null);
    cbMoreView = null;
    btnPointAddView.setOnClickListener(null);
    btnPointAddView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
