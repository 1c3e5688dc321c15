/*
 * Collects a start date and a technique type for a CreatableTrainProject and passes them to the
 * hosting activity. In onViewCreated the presenter loads the WorkType list and returns it through
 * showWorkTypesView; until then the type field does nothing when tapped. The date picker fills
 * mTrainCalendar and the two-column type picker fills mWorkType. The next button checks both, then
 * bundles them with the project taken from the arguments and hands the bundle to the container.
 */
package com.landanor.commtrain.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.persenter.TrainTechniqueTypePickerConstraint;
import com.landanor.commtrain.persenter.impl.TechniqueTypePickerPresenter;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/train/creator/type/technique")
public class FragmentTrainTypeTechnique extends MvpFragment<TrainTechniqueTypePickerConstraint.View, TrainTechniqueTypePickerConstraint.Presenter>
        implements TrainTechniqueTypePickerConstraint.View, ICreator {

    /**
     * Category list from the presenter; it stays null until showWorkTypesView runs, and
     * onMTvTechniqueTypeClicked checks for that before opening the picker.
     */
    private List<WorkType> mWorkTypes;

    @BindView(R.id.tv_technique_type)
    TextView mTvTechniqueType;
    @BindView(R.id.tv_project_time)
    TextView mTvProjectTime;
    @BindView(R.id.btn_previous)
    Button mBtnPrevious;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Null until a date is picked; the next button refuses to continue while it is null.
     */
    private Calendar mTrainCalendar;
    /**
     * Second-column item from the type picker; the next button rejects it when it is null or
     * empty.
     */
    private String mWorkType;

    /**
     * Project passed in the arguments; when they lack it this stays null and goes into the next
     * bundle as null.
     */
    private CreatableTrainProject mTrainProject;

    public FragmentTrainTypeTechnique() {
    }

    public static FragmentTrainTypeTechnique newInstance() {
        // The arguments start empty, so initViews finds no PARAM_DATA unless a caller adds it
        // before the views are set up.
        Bundle args = new Bundle();
        FragmentTrainTypeTechnique fragment = new FragmentTrainTypeTechnique();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_type_selector_technique;
    }

    /**
     * Pulls the project from a bundle nested under PARAM_DATA, when arguments carry it.
     */
    @Override
    protected void initViews(){
        super.initViews();

        if(getArguments() != null && getArguments().getBundle(ICreator.PARAM_DATA) != null){
            mTrainProject = (CreatableTrainProject)getArguments().getBundle(ICreator.PARAM_DATA)
                    .getSerializable(ICreator.PARAM_PROJECT);
        }
    }

    @Override
    protected TrainTechniqueTypePickerConstraint.Presenter createPresenter() {
        return new TechniqueTypePickerPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load whose result arrives in showWorkTypesView; taps on the type field before
        // then are ignored.
        getPresenter().loadTechniqueTypes();
    }

    @Override
    public String getCurrentRoute() {
        // Same path as the @Route annotation on this class.
        return "/train/creator/type/technique";
    }

    @OnClick(R.id.tv_technique_type)
    public void onMTvTechniqueTypeClicked() {
        if(mWorkTypes == null){
            return;
        }

        showWorkTypeDialog();
    }

    @OnClick(R.id.tv_project_time)
    public void onTrainTimeClicked() {
        // Defaults to today until a date is picked. The calendar is set only on a pick, which is
        // the only thing the time check in next tests.
        final Calendar calendar = mTrainCalendar == null ? Calendar.getInstance() : mTrainCalendar;

        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//开启循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);//年月日起始时间
        picker.setRangeEnd(2111, 1, 11);//年月日截止时间
        // Calendar months count from zero and the picker's months from one, so Calendar.MONTH 0 is
        // preselected as month 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        picker.setWeightEnable(true);
        picker.setLineColor(Color.BLACK);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                // Writes into the captured calendar, so after an earlier pick the same
                // mTrainCalendar object is changed in place rather than replaced.
                mTrainCalendar = calendar;
                mTrainCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                // A picked month "3" becomes Calendar.MONTH 2, undoing the +1 used when
                // preselecting.
                mTrainCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mTrainCalendar.set(Calendar.DATE, Integer.parseInt(day));
                mTvProjectTime.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
        picker.show();
    }

    @OnClick(R.id.btn_previous)
    public void onMBtnPreviousClicked() {
        // The hosting activity must implement IContainer, otherwise this cast throws
        // ClassCastException.
        IContainer container = (IContainer) getActivity();
        container.previous();
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // The date is checked before the type, so with both missing only the date toast shows.
        if(mTrainCalendar == null){
            showToast("请选择开始时间");
            return;
        }

        if(TextUtils.isEmpty(mWorkType)){
            showToast("请选择技术类型");
            return;
        }

        Bundle param = new Bundle();
        param.putSerializable(ICreator.PARAM_PROJECT,mTrainProject);
        param.putSerializable(ICreator.PARAM_TYPE_TECHNIQUE,mWorkType);
        // Sends a Date snapshot from getTime, not the Calendar object itself.
        param.putSerializable(ICreator.PARAM_START_TIME,mTrainCalendar.getTime());
        IContainer container = (IContainer) getActivity();
        container.next(this,param);
    }

    private void showWorkTypeDialog() {
        // First column lists each WorkType category in list order; the second lists the types of
        // the category at the chosen first position. The third column is never requested because
        // isOnlyTwo returns true.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                List<String> firstList = new ArrayList<>();
                for (WorkType workType : mWorkTypes) {
                    firstList.add(workType.getCategory());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstPosition) {
                WorkType workType = mWorkTypes.get(firstPosition);
                return workType.getTypes();
            }

            @Override
            public List<String> provideThirdData(int firstPosition, int secondPosition) {
                return null;
            }
        };

        final LinkagePicker picker = new LinkagePicker(getActivity(), provider);
        picker.setCanLoop(false);
        picker.setColumnWeight(0.5f, 0.5f);
        picker.setSelectedIndex(0, 8);
        // The type is read when the dialog closes, not from a pick callback, so mWorkType and the
        // label take whichever second-column item is selected at that moment.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mWorkType = picker.getSelectedSecondItem();
                mTvTechniqueType.setText(mWorkType);
            }
        });
        picker.show();
    }

    @Override
    public void showWorkTypesView(List<WorkType> result) {
        // Kept as given; the provider reads this list each time the picker opens.
        mWorkTypes = result;
    }
}
