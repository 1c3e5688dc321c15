/*
 * Feeds a RecyclerView of daily red packet schedules, with a read-only row for finished days and
 * an editable row for all the others. setData copies the given schedules into mData;
 * getItemViewType and onCreateViewHolder pick a holder from the finished flag, and the two
 * onBindViewHolder methods fill its views. An editable row keeps a reference to its bound
 * schedule, and its text watchers write edits straight back into that object, recompute the
 * derived values and mark errors. The confirm button passes the edited schedule to the
 * OnModifyDataListener, while taps on finished rows go to the item-click listener.
 */
package com.landanor.wallet.adapter;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.exception.BaseException;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.util.ViewHelper;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑的 RedPacketDaySchedule 编辑列表
 */

public class RedPacketDayScheduleAdapter extends BaseRecyclerAdapter {
    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so each value
     * must stay distinct.
     */
    public final static int TYPE_BEFORE = 0;//历史
    public final static int TYPE_CURRENT = 1;// 发奖中
    public final static int TYPE_AFTER = 2;// 还未到的

    /**
     * Owned list: setData replaces its contents but keeps this same instance, so a list obtained
     * earlier from getData reflects later setData calls.
     */
    private List<RedPacketDaySchedule> mData = new ArrayList<>();
    /**
     * When true, bound editable rows hide their confirm button; the value is fixed at
     * construction.
     */
    private boolean create = false;
    /**
     * Receives the schedule when an editable row's confirm button is pressed; if it is null, the
     * press does nothing.
     */
    private OnModifyDataListener mModifyDataListener;


    public RedPacketDayScheduleAdapter(boolean create) {
        this.create = create;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the finished flag decides the type: a finished schedule gets the read-only layout,
        // and any other schedule gets the editable one.
        RedPacketDaySchedule redPacketSchedule = mData.get(position);
        if (redPacketSchedule.isFinished()) {
            return TYPE_BEFORE;
        } else {
            return TYPE_AFTER;
        }
    }

    @Override
    public void onBindViewHolderByDefaultData(RecyclerView.ViewHolder holder) {
        // bindData(null) detaches the schedule before the texts are cleared, so the watchers
        // (which ignore edits while no schedule is attached) don't write the empty strings into a
        // schedule. It then removes leftover error marks and shows the confirm button.
        // Non-editable holders are left untouched.
        if (holder instanceof AfterViewHolder) {
            ((AfterViewHolder) holder).bindData(null);
            ((AfterViewHolder) holder).mTietEnterScale.setText("");
            ((AfterViewHolder) holder).mTietOuterScale.setText("");
            ((AfterViewHolder) holder).mTietEnterNumber.setText("");
            ((AfterViewHolder) holder).mTietOuterNumber.setText("");

            ((AfterViewHolder) holder).mTietEnterScale.setError(null);
            ((AfterViewHolder) holder).mTietOuterScale.setError(null);
            ((AfterViewHolder) holder).mTietEnterNumber.setError(null);
            ((AfterViewHolder) holder).mTietOuterNumber.setError(null);

            ((AfterViewHolder) holder).mBtnConfirm.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBindViewHolderByData(RecyclerView.ViewHolder holder, final int position) {
        RedPacketDaySchedule redPacketSchedule = mData.get(position);
        // Editable rows show the date in the key and money / 100.0 with two decimals in the value
        // (12345 shows as 123.45), fill the four inputs from the schedule, and then call bindData
        // to attach the schedule and run the checks.
        if (holder instanceof AfterViewHolder) {
            ((AfterViewHolder) holder).mKvlProject.setKey(DateTimeUtil.getDate(redPacketSchedule.getDay().getTime()));
            ((AfterViewHolder) holder).mKvlProject.setValue(String.format("%.2f", redPacketSchedule.getMoney() / 100.0));
            ((AfterViewHolder) holder).mTietEnterScale.setText(String.valueOf(redPacketSchedule.getOnPercent()));
            ((AfterViewHolder) holder).mTietOuterScale.setText(String.valueOf(redPacketSchedule.getOffPercent()));
            ((AfterViewHolder) holder).mTietEnterNumber.setText(String.valueOf(redPacketSchedule.getOnCount()));
            ((AfterViewHolder) holder).mTietOuterNumber.setText(String.valueOf(redPacketSchedule.getOffCount()));
            ((AfterViewHolder) holder).bindData(redPacketSchedule);

            // In create mode the per-row confirm button is hidden; only
            // onBindViewHolderByDefaultData makes it visible again.
            if (create) {
                ((AfterViewHolder) holder).mBtnConfirm.setVisibility(View.GONE);
            }

        } else if (holder instanceof BeforeViewHolder) {
            ((BeforeViewHolder) holder).mKvlDay.setKey(DateTimeUtil.getDate(redPacketSchedule.getDay().getTime()));
            ((BeforeViewHolder) holder).mKvlDay.setValue(String.format("%.2f", redPacketSchedule.getMoney() / 100.0));
            ((BeforeViewHolder) holder).mTietEnterScale.setText(String.valueOf(redPacketSchedule.getOnPercent()));
            ((BeforeViewHolder) holder).mTietOuterScale.setText(String.valueOf(redPacketSchedule.getOffPercent()));
            ((BeforeViewHolder) holder).mTietEnterNumber.setText(String.valueOf(redPacketSchedule.getOnCount()));
            ((BeforeViewHolder) holder).mTietOuterNumber.setText(String.valueOf(redPacketSchedule.getOffCount()));
            // The schedule is stored as the item view's tag, so the clicked view carries the
            // schedule it shows.
            holder.itemView.setTag(redPacketSchedule);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click goes through only when DebounceUtil.check returns false and an
                    // item-click listener is set; the position reported is the one captured when
                    // the row was bound.
                    if (!DebounceUtil.check(v) && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(position, holder);
                    }
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_CURRENT and TYPE_BEFORE inflate the same non-editable layout and differ only in
        // holder class, while TYPE_AFTER inflates the editable layout; passing false leaves
        // attaching the view to RecyclerView.
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_CURRENT:
                holder = new CurrentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_sender_line, parent, false));
                break;
            case TYPE_AFTER:
                holder = new AfterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_sender_editable_line, parent, false));
                break;
            case TYPE_BEFORE:
                holder = new BeforeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_sender_line, parent, false));
                break;
            default:
                // Any other view type is rejected with BaseException, so no null holder is ever
                // returned.
                throw new BaseException("unknown view type");
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live backing list rather than a copy, so callers see the edits that holders have
     * written into its schedules.
     */
    public List<RedPacketDaySchedule> getData() {
        return mData;
    }

    /**
     * addAll copies references, so the holders edit the caller's schedule objects in place;
     * notifyDataSetChanged then rebinds every row, and a null list throws at addAll.
     */
    public void setData(List<RedPacketDaySchedule> data) {
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setModifyDataListener(OnModifyDataListener modifyDataListener) {
        mModifyDataListener = modifyDataListener;
    }

    /**
     * Callback for an editable row's confirm button; it receives the same schedule instance that
     * the row has been editing.
     */
    public interface OnModifyDataListener {
        void onChangeData(RedPacketDaySchedule redPacketSchedule);
    }


    /**
     * Holder for the non-editable layout; its value fields are plain TextViews and it has no
     * listeners.
     */
    class CurrentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.kvl_day)
        ViewKeyValueLine mKvlDay;
        @BindView(R.id.tv_label_scale)
        TextView mTvLabelScale;
        @BindView(R.id.tv_label_number)
        TextView mTvLabelNumber;
        @BindView(R.id.tv_label_enter)
        TextView mTvLabelEnter;
        @BindView(R.id.tiet_enter_scale)
        TextView mTietEnterScale;
        @BindView(R.id.tv_enter_scale_unit)
        TextView mTvEnterScaleUnit;
        @BindView(R.id.tv_label_outer)
        TextView mTvLabelOuter;
        @BindView(R.id.tiet_outer_scale)
        TextView mTietOuterScale;
        @BindView(R.id.tv_outer_scale_unit)
        TextView mTvOuterScaleUnit;
        @BindView(R.id.tv_label_enter_number)
        TextView mTvLabelEnterNumber;
        @BindView(R.id.tiet_enter_number)
        TextView mTietEnterNumber;
        @BindView(R.id.tv_enter_number_unit)
        TextView mTvEnterNumberUnit;
        @BindView(R.id.tv_label_outer_number)
        TextView mTvLabelOuterNumber;
        @BindView(R.id.tiet_outer_number)
        TextView mTietOuterNumber;
        @BindView(R.id.tv_outer_number_unit)
        TextView mTvOuterNumberUnit;


        CurrentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for finished schedules; it has the same fields and ids as CurrentViewHolder, and a
     * click listener is added when it is bound.
     */
    class BeforeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kvl_day)
        ViewKeyValueLine mKvlDay;
        @BindView(R.id.tv_label_scale)
        TextView mTvLabelScale;
        @BindView(R.id.tv_label_number)
        TextView mTvLabelNumber;
        @BindView(R.id.tv_label_enter)
        TextView mTvLabelEnter;
        @BindView(R.id.tiet_enter_scale)
        TextView mTietEnterScale;
        @BindView(R.id.tv_enter_scale_unit)
        TextView mTvEnterScaleUnit;
        @BindView(R.id.tv_label_outer)
        TextView mTvLabelOuter;
        @BindView(R.id.tiet_outer_scale)
        TextView mTietOuterScale;
        @BindView(R.id.tv_outer_scale_unit)
        TextView mTvOuterScaleUnit;
        @BindView(R.id.tv_label_enter_number)
        TextView mTvLabelEnterNumber;
        @BindView(R.id.tiet_enter_number)
        TextView mTietEnterNumber;
        @BindView(R.id.tv_enter_number_unit)
        TextView mTvEnterNumberUnit;
        @BindView(R.id.tv_label_outer_number)
        TextView mTvLabelOuterNumber;
        @BindView(R.id.tiet_outer_number)
        TextView mTietOuterNumber;
        @BindView(R.id.tv_outer_number_unit)
        TextView mTvOuterNumberUnit;

        BeforeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Editable row: three watched inputs and a confirm button all operate on the schedule attached
     * by bindData.
     */
    class AfterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.kvl_project)
        ViewKeyValueLine mKvlProject;
        @BindView(R.id.tv_label_scale)
        TextView mTvLabelScale;
        @BindView(R.id.tv_label_number)
        TextView mTvLabelNumber;
        @BindView(R.id.tv_label_enter)
        TextView mTvLabelEnter;
        @BindView(R.id.tiet_enter_scale)
        TextInputEditText mTietEnterScale;
        @BindView(R.id.tv_enter_scale_unit)
        TextView mTvEnterScaleUnit;
        @BindView(R.id.tv_label_outer)
        TextView mTvLabelOuter;
        @BindView(R.id.tiet_outer_scale)
        TextInputEditText mTietOuterScale;
        @BindView(R.id.tv_outer_scale_unit)
        TextView mTvOuterScaleUnit;
        @BindView(R.id.tv_label_enter_number)
        TextView mTvLabelEnterNumber;
        @BindView(R.id.tiet_enter_number)
        TextInputEditText mTietEnterNumber;
        @BindView(R.id.tv_enter_number_unit)
        TextView mTvEnterNumberUnit;
        @BindView(R.id.tv_label_outer_number)
        TextView mTvLabelOuterNumber;
        @BindView(R.id.tiet_outer_number)
        TextInputEditText mTietOuterNumber;
        @BindView(R.id.tv_outer_number_unit)
        TextView mTvOuterNumberUnit;
        @BindView(R.id.btn_confirm)
        Button mBtnConfirm;

        /**
         * The schedule currently attached, or null; while it is null, the watchers, the checks and
         * the confirm button do nothing.
         */
        RedPacketDaySchedule redPacketSchedule;

        AfterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The outer percent is not typed; the enter-percent watcher recomputes it as 100 minus
            // the entered percent.
            ViewHelper.setEditable(mTietOuterScale, false);
            mTietEnterScale.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (redPacketSchedule != null) {
                        // The typed percent is parsed with 0 as the default, and the outer percent
                        // becomes its complement, so 30 gives 70.
                        redPacketSchedule.setOnPercent(NumberUtil.parseInteger(s.toString(), 0));
                        redPacketSchedule.setOffPercent(100 - redPacketSchedule.getOnPercent());
                        // Evaluated left to right; with integer values, each division truncates.
                        // Money 12345 at 30 percent gives 12345/100 = 123, 123*30 = 3690, /100 =
                        // 36, *10 = 360, and at 70 percent gives 8610/100 = 86, *10 = 860.
                        redPacketSchedule.setOnCount(redPacketSchedule.getMoney() / 100 * redPacketSchedule.getOnPercent() / 100 * 10);
                        redPacketSchedule.setOffCount(redPacketSchedule.getMoney() / 100 * redPacketSchedule.getOffPercent() / 100 * 10);

                        // Setting these texts fires the watchers of the two count fields, so
                        // onCount and offCount are parsed back from this text and checkOnCount and
                        // checkOffCount run before checkScale.
                        mTietOuterScale.setText(String.valueOf(redPacketSchedule.getOffPercent()));
                        mTietEnterNumber.setText(String.valueOf(redPacketSchedule.getOnCount()));
                        mTietOuterNumber.setText(String.valueOf(redPacketSchedule.getOffCount()));

                        checkScale();

                    }

                }
            });

            mTietEnterNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (redPacketSchedule != null) {
                        // A typed count overrides the derived one, while the percent stays as it
                        // was, so the count may stop matching the formula above.
                        redPacketSchedule.setOnCount(NumberUtil.parseInteger(s.toString(), 0));
                        checkOnCount();
                    }

                }
            });
            mTietOuterNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (redPacketSchedule != null) {
                        // The outer count is overridden the same way and is validated only by
                        // checkOffCount.
                        redPacketSchedule.setOffCount(NumberUtil.parseInteger(s.toString(), 0));
                        checkOffCount();
                    }

                }
            });

            mBtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a press that passes the debounce check with a schedule attached reaches
                    // the listener, which gets this holder's schedule instance itself.
                    if (!DebounceUtil.check(v) && redPacketSchedule != null) {
                        if (mModifyDataListener != null) {
                            mModifyDataListener.onChangeData(redPacketSchedule);
                        }
                    }
                }
            });

        }


        /**
         * The schedule is attached first because the three checks read this field; when it is null
         * they skip all work and leave existing error marks in place.
         */
        public void bindData(RedPacketDaySchedule redPacketSchedule) {
            this.redPacketSchedule = redPacketSchedule;
            checkOffCount();
            checkOnCount();
            checkScale();
        }


        private void checkOffCount() {
            if (redPacketSchedule != null) {
                // Rules are tested in order and only the first match shows: above the maximum,
                // then zero while the percent is non-zero, then negative; otherwise the error
                // clears. For example, offPercent 70 with offCount 0 reports that the count must
                // be greater than 0.
                if (redPacketSchedule.getOffCount() > redPacketSchedule.getMaxOuterNumber()) {
                    mTietOuterNumber.setError(String.format("红包数量不能超过%d个", redPacketSchedule.getMaxOuterNumber()));
                } else if (redPacketSchedule.getOffPercent() != 0 && redPacketSchedule.getOffCount() == 0) {
                    mTietOuterNumber.setError("红包数量必须大于 0 个");
                } else if (redPacketSchedule.getOffCount() < 0) {
                    mTietOuterNumber.setError("红包数量不能小于 0 个");
                } else {
                    mTietOuterNumber.setError(null);
                }
            }
        }

        /**
         * Applies the same ordered rules as checkOffCount to the entered count, with
         * getMaxEnterNumber as the limit.
         */
        private void checkOnCount() {
            if (redPacketSchedule != null) {
                if (redPacketSchedule.getOnCount() > redPacketSchedule.getMaxEnterNumber()) {
                    mTietEnterNumber.setError(String.format("红包数量不能超过%d个", redPacketSchedule.getMaxEnterNumber()));
                } else if (redPacketSchedule.getOnPercent() != 0 && redPacketSchedule.getOnCount() == 0) {
                    mTietEnterNumber.setError("红包数量必须大于 0 个");
                } else if (redPacketSchedule.getOnCount() < 0) {
                    mTietEnterNumber.setError("红包数量不能小于 0 个");
                } else {
                    mTietEnterNumber.setError(null);
                }
            }
        }

        /**
         * Only the entered percent is checked against the range 0 to 100; the outer percent is its
         * complement, so it has no separate check.
         */
        private void checkScale() {
            if (redPacketSchedule != null) {
                if (redPacketSchedule.getOnPercent() > 100) {
                    mTietEnterScale.setError("比例不能超过100");
                } else if (redPacketSchedule.getOnPercent() < 0) {
                    mTietEnterScale.setError("比例不能小于0");
                } else {
                    mTietEnterScale.setError(null);
                }
            }
        }

    }


}
