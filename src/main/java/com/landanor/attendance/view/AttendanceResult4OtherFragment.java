/*
 * Shows the results of taking attendance for other people, one row per photo, and pops any red
 * packets they earned. newInstance puts the result list in the arguments. initViews reads the list
 * back, wires Finish to close the activity and Continue to pop back to the camera page, fills the
 * list, then calls showRedPackets. Through the activity's intent, that method shares a counter
 * with later instances of this screen, so each packet is revealed on just one screen.
 */
package com.landanor.attendance.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.landanor.attendance.R;
import com.landanor.attendance.R2;
import com.landanor.attendance.adapter.AttendanceResult4OtherAdapter;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.commview.base.BaseFragment;
import com.landanor.wallet.model.bean.IRedPacket;
import com.landanor.wallet.model.bean.SimpleRedPacket;
import com.landanor.wallet.view.FragmentDialogRedPackets;

import java.util.ArrayList;
import java.util.List;

/**
 * 为他人考勤的结果列表；继续拍照回到相机，结果累积显示
 */
public class AttendanceResult4OtherFragment extends BaseFragment {

    @BindView(R2.id.rv_results)
    RecyclerView mRvResults;
    @BindView(R2.id.btn_continue)
    Button mBtnContinue;
    @BindView(R2.id.btn_finish)
    Button mBtnFinish;

    /**
     * The list is an ArrayList because putSerializable needs a Serializable; initViews reads it
     * back under the same key.
     */
    public static AttendanceResult4OtherFragment newInstance(ArrayList<AttendanceResult4Other> results) {
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1", results);
        AttendanceResult4OtherFragment fragment = new AttendanceResult4OtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendance_result_other;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        super.initViews();
        // The bundle returns a plain Serializable, so this cast is unchecked; the method's
        // suppression covers it.
        ArrayList<AttendanceResult4Other> results =
                (ArrayList<AttendanceResult4Other>) getArguments().getSerializable("param_serializable_1");

        mBtnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The camera page was put on the back stack under this list.
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        AttendanceResult4OtherAdapter adapter = new AttendanceResult4OtherAdapter(getContext());
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvResults.addItemDecoration(decor);
        mRvResults.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResults.setAdapter(adapter);
        adapter.setData(results);
        showRedPackets(results);
    }

    /**
     * Reveals the red packets of the results this screen is the first to show: the list holds the earlier
     * photos' results too, so the activity's intent keeps how many were already shown.
     */
    private void showRedPackets(ArrayList<AttendanceResult4Other> results) {
        // The counter is read before it is overwritten. Example: with 2 results already shown and
        // a list of 3, shown is 2, the extra becomes 3, and the loop sees only subList(2, 3), the
        // newest result. The first screen reads the default 0 and scans the whole list.
        int shown = getActivity().getIntent().getIntExtra("red_packets_shown", 0);
        getActivity().getIntent().putExtra("red_packets_shown", results.size());
        List<IRedPacket> packets = new ArrayList<>();
        // Math.min keeps the start index inside the list when the stored count exceeds its size,
        // so subList gets an empty range instead of throwing.
        for (AttendanceResult4Other result : results.subList(Math.min(shown, results.size()), results.size())) {
            // A null or zero amount yields no packet; an amount of 2.5 becomes 250.
            if (result.getRedPacket() != null && result.getRedPacket() > 0) {
                // The result is in yuan; SimpleRedPacket takes fen.
                SimpleRedPacket packet = new SimpleRedPacket();
                packet.setRedPacket(Math.round(result.getRedPacket() * 100));
                packets.add(packet);
            }
        }
        // All new packets go into one dialog; when there are none, nothing is shown.
        if (!packets.isEmpty()) {
            FragmentDialogRedPackets.newInstance(packets).show(getChildFragmentManager(), "red_packets");
        }
    }
}
