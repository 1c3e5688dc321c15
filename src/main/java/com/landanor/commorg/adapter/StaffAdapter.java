/*
 * Lists workers in a RecyclerView for a staff fragment, turning each Staff into one row with
 * avatar, name, gender icon, age and entry/exit dates. Each row also shows training, safety and
 * wage figures, six checked marks, team and trade, and an attendance status. setData replaces the
 * list and setMoreData appends to it, both followed by a full refresh, and onBindViewHolderByData
 * reads the record at the row's position. The fragment supplies the image loader, resources and
 * colours, and its activity is used for inflation. Row taps go to the base adapter's item-click
 * listener.
 */
package com.landanor.commorg.adapter;

import android.content.res.ColorStateList;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.Staff;
import com.landanor.commorg.view.relations.StaffFragment;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffAdapter extends BaseRecyclerAdapter<StaffAdapter.StaffViewHolder> {

    List<Staff> mDatas = new ArrayList<>();
    Fragment mFragment;
    /**
     * Placeholder shown for a missing age, a missing entry date or an unknown attendance state.
     */
    private static final String STRING_DEFAULT = "未知";

    /**
     * The fragment must be attached whenever rows are created or bound, because its activity and
     * resources are read at those times.
     */
    public StaffAdapter(StaffFragment staffFragment) {
        this.mFragment = staffFragment;
    }


    /**
     * Does nothing, so a row bound this way keeps the views it last showed.
     */
    @Override
    public void onBindViewHolderByDefaultData(StaffViewHolder holder) {

    }

    @Override
    public void onBindViewHolderByData(final StaffViewHolder holder, final int position) {
        Staff staff = mDatas.get(position);
        // A null entry leaves the recycled row showing its previous worker.
        if (staff == null) {
            return;
        }
        /**
         * 图标 姓名
         */
        GlideUtils.getAvatarReqeustOptions(mFragment)
                .load(AppConfig.getThumbnailImageUrl(staff.getImageId()))
                .into(holder.mIvHead);
        holder.mTvName.setText(staff.getName());
        /**
         * 性别图标 年龄
         */
        if ("男".equals(staff.getSex())) {
            // Any sex other than the exact string "男", null included, gets the female icon.
            holder.mIvGender.setImageResource(R.mipmap.ic_org_staff_male);
        } else {
            holder.mIvGender.setImageResource(R.mipmap.ic_org_staff_female);
        }
        holder.mTvAge.setText(staff.getAge() == null ? STRING_DEFAULT : String.valueOf(staff.getAge()));
        /**
         * 进场到离场时间
         */
        String enter = staff.getEnter() == null ? STRING_DEFAULT : DateTimeUtil.getDate(staff.getEnter().getTime());
        // A missing exit date reads as still on site, so a worker with no exit prints "<entry
        // date> —— 至今". A missing entry date prints "未知" on the left.
        String exit = staff.getExit() == null ? "至今" : DateTimeUtil.getDate(staff.getExit().getTime());
        holder.mTvTime.setText(String.format("%s —— %s", enter, exit));
        /**
         * 未培训天数
         */
        holder.mTvTrain.setText(String.format("未培训：%d天", staff.getTrainBetween() == null ? 0 : staff.getTrainBetween()));
        /**
         * 安全扣分(检查次数)
         */
        holder.mTvSafety.setText(String.format("安全扣分：%d(%d次)", staff.getScore() == null ? 0 : staff.getScore(),
                staff.getCheckedCnt() == null ? 0 : staff.getCheckedCnt()));
        /**
         * 未付工资（月数）
         */
        if (staff.getOweSalary() != null&& staff.getOweSalary() != 0.0) {
            // Reached for any non-zero owed amount, negative ones included. For example, 1234.5
            // owed over 2 months prints "工资：1234.50元（2个月）", while null or exactly 0.0 falls
            // through to the settled text.
            holder.mTvSalary.setText(String.format("工资：%.2f元（%d个月）",
                    staff.getOweSalary() == null ? 0.00 : staff.getOweSalary(),
                    staff.getOweMonth() == null ? 0 : staff.getOweMonth()));
            // Both branches set the right-hand drawable, so a recycled row never keeps the icon of
            // the other state.
            holder.mTvSalary.setCompoundDrawablesWithIntrinsicBounds(null, null, mFragment.getResources().getDrawable(R.mipmap.ic_org_staff_yawp), null);
        } else {
            /**
             * 工资已结清
             */
            holder.mTvSalary.setText("工资：已结清");
            holder.mTvSalary.setCompoundDrawablesWithIntrinsicBounds(null, null, mFragment.getResources().getDrawable(R.mipmap.ic_org_staff_satisfaction), null);
        }
        /**
         * 标识(实名制 进场培训 岗位证书 技能培训 日常安全培训 投诉)
         */
        holder.mIvRealName.setChecked(staff.getReal());
        holder.mIvEnter.setChecked(staff.getEnterTrain());
        holder.mIvCertificate.setChecked(staff.getHasCert());
        holder.mIvTechTrain.setChecked(staff.getHasTech());
        holder.mIvDailyTrain.setChecked(staff.getHasDaily());
        holder.mIvComplaint.setChecked(staff.getHasComplaint());
        /**
         * 班组:工种
         */
        holder.mTvOrg.setText(String.format("%s ：%s", TextUtils.isEmpty(staff.getUnitName()) ? "未知班组" : staff.getUnitName(),
                TextUtils.isEmpty(staff.getWorkType()) ? "未知工种" : staff.getWorkType()));
        /**
         * 员工状态 （离场 下班 在场 未考勤几天）
         */
        //未离场
        if (staff.getExit() == null) {
            //未知
            if (staff.getAttend() == null) {
                holder.mTvStatus.setText(STRING_DEFAULT);
                // Restores the colours captured when the holder was built, undoing the green,
                // orange, red or gray a previous row may have set. The drawable is cleared for the
                // same reason.
                holder.mTvStatus.setTextColor(holder.mStatusDefaultColors);
                holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (staff.getAttend() == 0) {
                //在场
                holder.mTvStatus.setText("在场");
                // attend 0 means on site (green, working icon) and -1 means off duty (orange). Any
                // other value prints the days in red with no icon: 3 gives "未考勤：3天", and so does
                // any other negative number with its own count.
                holder.mTvStatus.setTextColor(mFragment.getResources().getColor(R.color.color_org_green));
                holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.mipmap.ic_org_staff_status_working), null, null, null);

            } else if (staff.getAttend() == -1) {
                //下班
                holder.mTvStatus.setText("下班");
                holder.mTvStatus.setTextColor(mFragment.getResources().getColor(R.color.color_org_orange));
                holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.mipmap.ic_org_staff_status_off_duty), null, null, null);
            } else {
                //未考勤几天
                holder.mTvStatus.setText(String.format("未考勤：%d天", staff.getAttend()));
                holder.mTvStatus.setTextColor(mFragment.getResources().getColor(R.color.color_org_red));
                holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }else{//离场
            // Any exit date wins over the attendance value, so the row shows the gray exit status
            // whatever attend holds.
            holder.mTvStatus.setText("离场");
            holder.mTvStatus.setTextColor(mFragment.getResources().getColor(R.color.color_org_gray));
            holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(mFragment.getResources().getDrawable(R.mipmap.ic_org_staff_status_exit), null, null, null);
        }

        /**
         * 添加tag
         */
        holder.itemView.setTag(staff);
        // The Staff is kept as the row view's tag for code that only holds the view. The click
        // handler passes the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClicked(position, holder);
                }
            }
        });

    }

    @Override
    public StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the fragment's activity, so the fragment must be attached. Passing parent
        // with false gives layout params from the RecyclerView without attaching the view twice.
        View inflate = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.item_org_worker_lib, parent, false);
        return new StaffViewHolder(inflate);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the list; null leaves it empty, and the full refresh runs either way.
     */
    public void setData(List<Staff> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    static class StaffViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_head)
        ImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.iv_gender)
        ImageView mIvGender;
        @BindView(R2.id.tv_age)
        TextView mTvAge;
        @BindView(R2.id.tv_status)
        TextView mTvStatus;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.constraintLayout)
        ConstraintLayout mConstraintLayout;
        @BindView(R2.id.tv_train)
        TextView mTvTrain;
        @BindView(R2.id.tv_safety)
        TextView mTvSafety;
        @BindView(R2.id.tv_salary)
        TextView mTvSalary;
        @BindView(R2.id.tv_org)
        TextView mTvOrg;
        @BindView(R2.id.iv_real_name)
        RadioButton mIvRealName;
        @BindView(R2.id.iv_enter)
        RadioButton mIvEnter;
        @BindView(R2.id.iv_certificate)
        RadioButton mIvCertificate;
        @BindView(R2.id.iv_tech_train)
        RadioButton mIvTechTrain;
        @BindView(R2.id.iv_daily_train)
        RadioButton mIvDailyTrain;
        @BindView(R2.id.iv_complaint)
        RadioButton mIvComplaint;

        /**
         * Text colours of the status view as inflated, kept so that rows with an unknown status
         * can return to them after other rows changed the colour.
         */
        ColorStateList mStatusDefaultColors;

        StaffViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, since mTvStatus is only assigned there.
            mStatusDefaultColors = mTvStatus.getTextColors();
        }
    }

    /**
     * Appends without clearing, and null adds nothing. The whole list is refreshed rather than
     * only the new range.
     */
    public void setMoreData(List<Staff> moreData) {
        if (moreData != null) {
            mDatas.addAll(moreData);
        }
        notifyDataSetChanged();
    }

}
