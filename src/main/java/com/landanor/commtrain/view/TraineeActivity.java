/*
 * Shows the trainees of one training in a searchable pull-to-refresh list and lets the user notify
 * them, select rows, start roll call or add trainees. onCreate reads the training, a finished flag
 * and a maximum from the launching intent, scopes the presenter to the training id and runs a
 * first search. The presenter answers through setData, setMoreData or the failure callbacks, which
 * fill WorkerSearchAdapter and stop the refresh or load-more indicator. lastQuery is shared by
 * search, refresh, load-more and the re-query made after the add-trainee screen returns RESULT_OK.
 * Long-pressing a row enters selection mode, and tapping rows toggles them in mSelected, which
 * notify-selected hands to the presenter.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.Trainee;
import com.landanor.commtrain.persenter.TraineeConstraint;
import com.landanor.commtrain.persenter.impl.TraineePresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/train/trainee")
public class TraineeActivity extends MvpActivity<TraineeConstraint.View, TraineeConstraint.Presenter> implements TraineeConstraint.View {
    public static final String PARAM_MAX_NUMBER = "PARAM_MAX_NUMBER";
    private static final int REQUEST_CODE_ADD_TRAINEE = 1;

    @BindView(R2.id.rv_search_result)
    RecyclerView mRvSearchResult;

    @BindView(R2.id.btn_notify_all)
    AppCompatButton mBtnNotifyAll;

    @BindView(R2.id.btn_nofity_selected)
    Button mBtnNofitySelected;

    @BindView(R2.id.sv_search)
    SearchView mSvSearch;
    @BindView(R2.id.btn_search)
    TextView mBtnSearch;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    WorkerSearchAdapter mAdapter;
    /**
     * Trimmed text of the last submitted search, starting as "". Refresh and load-more reuse it,
     * so paging stays on the submitted query even if the box has been edited since.
     */
    protected String lastQuery = "";
    /**
     * True while selection mode is on; it is copied into the adapter through setSelectable so row
     * checkmarks show or hide.
     */
    private boolean mSelectable;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.ll_search_container)
    LinearLayout mLlSearchContainer;


    @BindView(R2.id.ll_bottom_button_container)
    LinearLayout mLlBottomButtonContainer;

    @BindView(R2.id.btn_roll_call)
    Button mBtnRollCall;
    @BindView(R2.id.btn_add_trainee)
    NavigationButton mBtnAddTrainee;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R2.id.btn_cancel)
    NavigationButton mBtnCancel;


    /**
     * Rows the user has tapped. The activity owns this list and the adapter reads it to draw
     * checkmarks; toggling relies on contains/remove, so it follows Trainee's equality.
     */
    private List<Trainee> mSelected = new ArrayList<>();
    private SimpleTrain mSimpleTrain = null;
    /**
     * Read from "param_boolean_1". When true, the add button stays hidden and the long-press
     * selection listener is never installed.
     */
    private boolean isFinished = false;
    private int mMax;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_trainee);
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        // This must be read before initRecyclerView(), which decides from it whether to install
        // the long-press listener.
        isFinished = getIntent().getBooleanExtra("param_boolean_1", false);
        initSearchView();
        initRecyclerView();
        // The training must be present in the intent: the next lines call getId() and
        // isNoticeAble() on it directly.
        mSimpleTrain = (SimpleTrain) getIntent().getSerializableExtra("param_serializable_1");

        // With no extra supplied, the maximum defaults to Integer.MAX_VALUE.
        mMax = getIntent().getIntExtra(PARAM_MAX_NUMBER, Integer.MAX_VALUE);

        // The presenter is scoped to this training id before the first query, so the search below
        // lists only its trainees.
        getPresenter().changeCondition(mSimpleTrain.getId());

        // The first load goes through the search handler; an empty search box gives a query of "".
        onMBtnSearchClicked();
        // The order matters. showBottomButton may make the add button visible, and the isFinished
        // check right after hides it again for a finished training.
        showBottomButton(mSimpleTrain.isNoticeAble());
        if (isFinished) {
            mBtnAddTrainee.setVisibility(View.GONE);
        }

        if (mSimpleTrain != null && mSimpleTrain.isCheckAble()) {
            mBtnRollCall.setVisibility(View.VISIBLE);
        } else {
            mBtnRollCall.setVisibility(View.GONE);
        }

        if (mSimpleTrain != null && mSimpleTrain.isNoticeAble()) {
            mBtnNotifyAll.setVisibility(View.VISIBLE);
            mBtnNofitySelected.setVisibility(View.VISIBLE);

        } else {
            mBtnNotifyAll.setVisibility(View.GONE);
            mBtnNofitySelected.setVisibility(View.GONE);

        }
    }

    /**
     * Replaces the whole list with the first page; hasMore is not used here.
     */
    @Override
    public void setData(List<Trainee> data, boolean hasMore) {
        swipeRefresh.setRefreshing(false);
        mAdapter.setData(data);

    }

    @Override
    public void onQueryFailed(String message) {
        showToast("获取数据失败 %s", message);
        swipeRefresh.setRefreshing(false);
    }

    /**
     * A failed load-more stops only the load-more indicator and keeps the rows already shown.
     */
    @Override
    public void onQueryMoreFailed(String message) {
        showToast("获取数据失败 %s", message);
        swipeRefresh.setLoadMore(false);

    }

    @Override
    public void setMoreData(List<Trainee> data, boolean hasMore) {
        swipeRefresh.setLoadMore(false);
        mAdapter.setMoreData(data);

    }

    @Override
    protected TraineeConstraint.Presenter createPresenter() {
        return new TraineePresenter();
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvSearchResult.setLayoutManager(layout);
        mRvSearchResult.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSearchResult.addItemDecoration(decor);

        // Both gestures send lastQuery rather than reading the box, so pulling down re-runs the
        // last submitted search.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().query(lastQuery);
            }

            @Override
            public void onLoadMore() {
                getPresenter().queryMore(lastQuery);
            }
        });

        mAdapter = new WorkerSearchAdapter();
        mRvSearchResult.setAdapter(mAdapter);

        // Selection mode can be entered only for an unfinished training; otherwise long presses do
        // nothing beyond the row's own handling.
        if (!isFinished) {
            mAdapter.setLongClickListener(new OnLongClickListener() {
                @Override
                public void onLongClicked() {
                    // Entering selection mode shows the bottom buttons, swaps the add button for
                    // cancel and makes the adapter redraw every row with checkmarks.
                    mSelectable = true;
                    mLlBottomButtonContainer.setVisibility(View.VISIBLE);
                    mBtnAddTrainee.setVisibility(View.GONE);
                    mBtnCancel.setVisibility(View.VISIBLE);
                    mAdapter.setSelectable(mSelectable);
                }
            });

        } else {
            mBtnAddTrainee.setVisibility(View.GONE);

        }

    }

    /**
     * Keeps the SearchView permanently expanded and restyles its inner children found by the
     * framework ids search_src_text, search_mag_icon and search_edit_frame. The casts assume those
     * children are a SearchAutoComplete, an ImageView and a LinearLayout whose params are
     * LinearLayout.LayoutParams.
     */
    private void initSearchView() {
        mSvSearch.onActionViewExpanded();


        // Expanding would leave the text field focused; clearing focus keeps it from taking input
        // focus when the screen opens.
        mSvSearch.clearFocus();
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) mSvSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.text_color_5));//设置输入框文字颜色
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//设置输入框文字大小
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.text_color_3));
        ImageView searchMagIcon = (ImageView) mSvSearch.findViewById(R.id.search_mag_icon);
        searchMagIcon.setImageResource(R.mipmap.ic_comm_search);
        searchMagIcon.setVisibility(View.VISIBLE);
        // The icon is set to wrap its content, centred vertically with no side margins, so it sits
        // flush at the start of the field.
        LinearLayout.LayoutParams imageLayoutPrams = (LinearLayout.LayoutParams) searchMagIcon.getLayoutParams();
        imageLayoutPrams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageLayoutPrams.gravity = Gravity.CENTER_VERTICAL;
        imageLayoutPrams.rightMargin = 0;
        imageLayoutPrams.leftMargin = 0;
        searchMagIcon.setLayoutParams(imageLayoutPrams);

        getContext().getResources().getDrawable(R.mipmap.ic_comm_search);
        String hintString = getResources().getString(R.string.comm_search);
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        ssb.append(hintString);
        // The left padding leaves room for the visible search icon, so hint and typed text start
        // after it.
        int padding = getResources().getDimensionPixelSize(R.dimen.app_padding_for_search_view_search_icon);
        //设置左间距
        searchAutoComplete.setPadding(padding, 0, 0, 0);
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL);
        searchAutoComplete.setHint(ssb);

        // 输入框外框左右间距设为0
        LinearLayout searchEditFrame = (LinearLayout) mSvSearch.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(layoutParams);
    }

    /**
     * Leaves selection mode and restores the add button. mSelected is kept, so the same rows show
     * as checked if selection mode is entered again.
     */
    @OnClick(R2.id.btn_cancel)
    public void onCancelClicked() {
        mSelectable = false;
        mBtnCancel.setVisibility(View.GONE);
        mBtnAddTrainee.setVisibility(View.VISIBLE);
        mLlBottomButtonContainer.setVisibility(View.GONE);
        mAdapter.setSelectable(mSelectable);
    }

    @OnClick(R2.id.btn_search)
    public void onMBtnSearchClicked() {
        // Trimming means "  x " searches for "x"; an empty box still triggers a query, with "".
        String query = mSvSearch.getQuery().toString().trim();
        lastQuery = query;
        getPresenter().query(lastQuery);
    }


    public void showSearchView(boolean show) {
        if (show) {
            mLlSearchContainer.setVisibility(View.VISIBLE);
        } else {
            mLlSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The add button follows the bottom container here; onCreate and the long-press handler may
     * override it afterwards.
     */
    public void showBottomButton(boolean show) {
        if (show) {
            mLlBottomButtonContainer.setVisibility(View.VISIBLE);
            mBtnAddTrainee.setVisibility(View.VISIBLE);
        } else {
            mLlBottomButtonContainer.setVisibility(View.GONE);
            mBtnAddTrainee.setVisibility(View.GONE);
        }
    }


    @OnClick(R2.id.btn_notify_all)
    public void onMBtnNotifyAllClicked() {
        getPresenter().notifyAllWorker();
    }

    @OnClick(R2.id.btn_nofity_selected)
    public void onMBtnNotifySelectedClicked() {
        // The live selection list itself is passed, not a snapshot.
        getPresenter().notifySelectedWorker(mSelected);
    }

    @Override
    public void showNotifySuccess() {
        showToast("通知成功");
    }

    @Override
    public void showNotifyFailed(String message) {
        showToast("通知失败 %s", message);

    }

    @OnClick(R2.id.btn_add_trainee)
    public void onTraineeAddClicked() {
        // The filter screen gets the training id and the mapped type code. A RESULT_OK answer to
        // REQUEST_CODE_ADD_TRAINEE reloads the list in onActivityResult.
        ARouter.getInstance().build("/train/member/filter")
                .withString("param_string_1", mSimpleTrain.getId())//培训id
                .withString("param_string_2", getTrainType(mSimpleTrain))//培训类型
                .navigation(this, REQUEST_CODE_ADD_TRAINEE);

    }

    @OnClick(R2.id.btn_roll_call)
    public void onRollCallClicked() {
        PhotographFaceActivity.startActivity(mSimpleTrain.getId(), this, 0);
    }

    /**
     * Maps the training's displayed type label to a code, for example "安全再教育" becomes "SAFETY".
     * Any unlisted label falls back to "OTHER". A null label would throw, since switching on a
     * null String raises NullPointerException.
     */
    @NonNull
    private String getTrainType(SimpleTrain simpleTrain) {
        String trainType = "OTHER";
        switch (simpleTrain.getTrainType()) {
            case "技术交底":
                trainType = "TECHNIQUE";
                break;
            case "安全再教育":
                trainType = "SAFETY";
                break;
            case "入场培训":
                trainType = "ENTER";
                break;
            case "其它":
                trainType = "OTHER";
                break;
        }
        return trainType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-trainee screen reloads, using the last submitted
        // query so the current search stays in place.
        if (REQUEST_CODE_ADD_TRAINEE == requestCode && resultCode == RESULT_OK) {
            getPresenter().query(lastQuery);
        }
    }

    /**
     * Holds the current page list in mData and its own selectable flag. Checkmarks are drawn from
     * the outer activity's mSelected, so selection state outlives data reloads.
     */
    public class WorkerSearchAdapter extends BaseRecyclerAdapter<WorkerSearchAdapter.WorkerViewHolder> {

        private List<Trainee> mData = new ArrayList<>();
        private boolean mSelectable = false;
        private OnLongClickListener mLongClickListener;

        @Override
        public WorkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorkerViewHolder(LayoutInflater.from(TraineeActivity.this).inflate(R.layout.item_train_train_trainee, parent, false));
        }

        /**
         * Clears name and date and shows the placeholder head, with no trainee data involved.
         */
        @Override
        public void onBindViewHolderByDefaultData(WorkerViewHolder holder) {
            holder.mTvName.setText("");
            holder.mTvDate.setText("");
            holder.mIvHeader.setImageResource(R.mipmap.ic_comm_placeholder_head);
        }

        @Override
        public void onBindViewHolderByData(WorkerViewHolder holder, int position) {

            final Trainee trainee = mData.get(position);
            // A trainee without a user gets an empty name instead of failing.
            holder.mTvName.setText(trainee.getUser() != null ? trainee.getUser().getName() : "");//人名
            //头像
            String headUrl = null;
            // headUrl stays null when there is no user or no image, and that null is passed to the
            // image load as is.
            if (trainee.getUser() != null && trainee.getUser().getImage() != null) {
                headUrl = AppConfig.getThumbnailImageUrl(trainee.getUser().getImage().getId());
            }
            GlideUtils.getAvatarReqeustOptions(TraineeActivity.this)
                    .load(headUrl)

                    .into(holder.mIvHeader);

            // An unsigned trainee shows "未考勤" in grey. A signed one shows "考勤:" followed by the
            // sign time from DateTimeUtil, in the attendance colour.
            if (trainee.getSignDate() == null) {
                holder.mTvDate.setText("未考勤");
                holder.mTvDate.setTextColor(getResources().getColor(R.color.text_color_3));
            } else {
                holder.mTvDate.setText(String.format("考勤:%s", DateTimeUtil.getyyyyMMddHHmm(trainee.getSignDate().getTime())));
                holder.mTvDate.setTextColor(getResources().getColor(R.color.color_train_attendanced));
            }


            // Tapping toggles membership in mSelected even when checkmarks are hidden.
            // notifyDataSetChanged() then redraws every row, so the checkmark updates.
            holder.mLlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelected.contains(trainee)) {
                        mSelected.remove(trainee);
                    } else {
                        mSelected.add(trainee);
                    }
                    notifyDataSetChanged();

                }
            });

            // Returning false leaves the long press unconsumed. The callback is a no-op when no
            // listener was set, as for a finished training.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mLongClickListener != null) {
                        mLongClickListener.onLongClicked();
                    }
                    return false;
                }
            });

            if (mSelected.contains(trainee)) {
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);

            } else {
                holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);

            }
            // Exactly one of the two notice labels is shown, chosen by isNoticed().
            if (!trainee.isNoticed()) {
                holder.mTvUnNotify.setVisibility(View.VISIBLE);
                holder.mTvNotified.setVisibility(View.GONE);

            } else {
                holder.mTvUnNotify.setVisibility(View.GONE);
                holder.mTvNotified.setVisibility(View.VISIBLE);

            }

            if (mSelectable) {
                holder.mIvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.mIvSelect.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public List<Trainee> getData() {
            return mData;
        }


        /**
         * Clears first, so a null or empty page leaves the list empty and the view is still
         * refreshed.
         */
        public void setData(List<Trainee> data) {
            mData.clear();
            if (data != null && data.size() > 0) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Appends a page; a null or empty page changes nothing and triggers no redraw.
         */
        public void setMoreData(List<Trainee> data) {
            mData.size();
            if (data != null && data.size() > 0) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setSelectable(boolean selectable) {
            mSelectable = selectable;
            notifyDataSetChanged();
        }

        public void setLongClickListener(OnLongClickListener longClickListener) {
            mLongClickListener = longClickListener;
        }

        /**
         * Each holder binds its row views by annotation when created, through the companion
         * binding class.
         */
        public class WorkerViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.iv_select)
            ImageView mIvSelect;
            @BindView(R2.id.iv_header)
            ImageView mIvHeader;
            @BindView(R2.id.tv_name)
            AppCompatTextView mTvName;
            @BindView(R2.id.tv_date)
            AppCompatTextView mTvDate;
            @BindView(R2.id.tv_notified)
            AppCompatTextView mTvNotified;
            @BindView(R2.id.tv_un_notify)
            AppCompatTextView mTvUnNotify;

            @BindView(R2.id.ll_container)
            LinearLayout mLlContainer;

            WorkerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Fired from any row's long press; the activity uses it to switch into selection mode.
     */
    public interface OnLongClickListener {
        void onLongClicked();
    }
}
