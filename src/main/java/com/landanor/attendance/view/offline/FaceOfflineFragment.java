/*
 * Face-capture step of offline attendance. The arguments carry the project id, the on/off-work
 * flag and the location. When the FaceDetectFragment base hands over a face bitmap through
 * saveFaceBmp, the presenter records the attendance with these values. The presenter is bound to
 * its service from onViewCreated to onDestroyView, and its success or failure callback swaps the
 * result fragment into the same container.
 */
package com.landanor.attendance.view.offline;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.landanor.attendance.R;
import com.landanor.attendance.persenter.offline.OfflineAttendanceConstraint;
import com.landanor.attendance.persenter.offline.impl.OfflineAttendancePresenter;
import com.landanor.commview.view.FaceDetectFragment;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class FaceOfflineFragment extends FaceDetectFragment<OfflineAttendanceConstraint.View,
        OfflineAttendanceConstraint.Presenter> implements OfflineAttendanceConstraint.View {

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    private boolean inOrOut;
    /**
     * The keys match those read back in initViews, and a null location is stored as it is.
     */
    public static FaceOfflineFragment newInstance(String projectId, boolean inOrOut, Location location) {

        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", inOrOut);
        args.putString("param_string_1", projectId);
        args.putParcelable("param_parcelable_1", location);

        FaceOfflineFragment fragment = new FaceOfflineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendance_offline_face;
    }

    private String mProjectId;

    private Location mLocation;

    @Override
    protected void initViews() {
        super.initViews();
        // Without arguments, the project id and location stay null and the flag stays false.
        if (getArguments() != null) {
            inOrOut = getArguments().getBoolean("param_boolean_1", false);
            mLocation = getArguments().getParcelable("param_parcelable_1");
            mProjectId = getArguments().getString("param_string_1");
        }
        mToolbar.setOnToolBarBackClickListener(new AppToolBar.OnToolBarBackClickListener() {
            @Override
            public void onToolBarBackClicked() {
                // Back on the toolbar finishes the host activity instead of popping the fragment
                // back stack.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void saveFaceBmp(Bitmap face) {
        getPresenter().attendance(mProjectId, inOrOut, mLocation, face);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service is bound here and released in onDestroyView, so each created view gets its
        // own bind and unbind pair.
        getPresenter().bindService(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unBindService(getContext());
    }

    @Override
    protected OfflineAttendanceConstraint.Presenter createPresenter() {
        return new OfflineAttendancePresenter();
    }

    @Override
    public void showOfflineAttendanceSuccess() {
        OfflineAttendanceResultFragment doneFragment = OfflineAttendanceResultFragment.
                newInstance(inOrOut, mLocation, mProjectId, true, null);

        // Success replaces this fragment without a back-stack entry, so back does not return to
        // the face step.
        getActivity().getSupportFragmentManager().beginTransaction().
                replace(R.id.container, doneFragment).
                commit();
    }

    @Override
    public void showOfflineAttendanceFailed(String errorMsg) {
        OfflineAttendanceResultFragment doneFragment = OfflineAttendanceResultFragment.
                newInstance(inOrOut, mLocation, mProjectId, false, errorMsg);

        // Failure adds a back-stack entry, so back pops the result and shows this face step again
        // for another try.
        getActivity().getSupportFragmentManager().beginTransaction().
                replace(R.id.container, doneFragment).
                addToBackStack(null).
                commit();
    }
}
