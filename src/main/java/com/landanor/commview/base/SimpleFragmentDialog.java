/*
 * A dialog anchored to the bottom of the screen that lists the items passed to newInstance, one
 * text row each, and reports the tapped item through its own typed listener. The list travels in
 * the fragment arguments and is read back in onCreateDialog. It is shared with the adapter, so
 * click positions index the same list.
 */
package com.landanor.commview.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.adapter.SimpleArrayAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentDialog<T> extends DialogFragment implements BaseRecyclerAdapter.OnItemClickListener {
    private static final String PARAM = "PARAM";
    private List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    RecyclerView mRvList;

    /**
     * The list is stored as a Serializable argument, so it must be a Serializable implementation
     * such as ArrayList; otherwise the cast throws ClassCastException.
     */
    public static <T> SimpleFragmentDialog<T> newInstance(List<T> menus) {
        Bundle args = new Bundle();
        SimpleFragmentDialog<T> fragment = new SimpleFragmentDialog<>();
        args.putSerializable(PARAM, (Serializable) menus);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is anchored to the bottom and stretched to full width, and tapping outside it
        // dismisses the dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.Comm_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.comm_fragment_dialog_simple_list);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mRvList = (RecyclerView) dialog.findViewById(R.id.rv_list);
        ButterKnife.bind(this, dialog);
        // Without arguments mDatas stays an empty list, and the dialog shows no rows.
        if (getArguments() != null) {
            mDatas = (List<T>) getArguments().get(PARAM);
        }
        SimpleArrayAdapter<T> simpleArrayAdapter = new SimpleArrayAdapter<>(getActivity(), mDatas, R.layout.comm_item_simple_menu_list, R.id.tv_text);
        simpleArrayAdapter.setOnItemClickListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(simpleArrayAdapter);
        return dialog;
    }


    @Override
    public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
        // The listener is optional, and clicks are ignored when none is set. When set, it receives
        // this dialog together with the position and the item at that position.
        if (null != mOnItemClickListener) {
            mOnItemClickListener.OnItemClicked(this, position, mDatas.get(position));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void OnItemClicked(SimpleFragmentDialog dialog, int position, T item);
    }
}
