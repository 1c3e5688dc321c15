/*
 * Holds the form state for a red packet template and keeps its derived values in step with their
 * inputs. Each setter that affects cost stores its value and then runs a notify method: date and
 * daily-cost changes recompute costTotal from costInDay and the inclusive day count, and an
 * enter-scale change recomputes outerScale so both shares add up to 100. Start date defaults to
 * tomorrow and end date to null, so totals stay zero until both dates are set.
 */
package com.landanor.wallet.view;

import com.landanor.commview.util.DateTimeUtil;
import com.landanor.wallet.model.bean.ProjectCost;

import java.io.Serializable;
import java.util.Calendar;

public class RedPacketTemplate implements Serializable {
    public static final int MAX_COST_INF_DAY = 10000;
    public static final int MIN_COST_INF_DAY = 0;

    private ProjectCost projectCost;

    private Calendar startDate;
    private Calendar endDate;

    private double costInDay;
    private double costTotal;

    private int enterScale;
    private int outerScale;

    private int enterNumber;
    private int outerNumber;

    /**
     * startDate is the current moment plus one day; endDate stays null, which makes getTotalDays
     * return 0 and leaves costTotal at 0.
     */
    public RedPacketTemplate() {
        startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, 1);

        enterScale = 70;
        outerScale = 30;
    }

    public ProjectCost getProjectCost() {
        return projectCost;
    }

    public void setProjectCost(ProjectCost projectCost) {
        this.projectCost = projectCost;
        notifyTotalMoneyChanged();
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
        notifyStartDayChanged();
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        notifyEndDayChanged();
    }

    public double getCostInDay() {
        return costInDay;
    }

    public void setCostInDay(double costInDay) {
        this.costInDay = costInDay;
        notifyDayMoneyChanged();
    }

    public double getCostTotal() {
        return costTotal;
    }

    public int getEnterScale() {
        return enterScale;
    }

    /**
     * There is no setter for outerScale; it only changes here, as the remainder of 100.
     */
    public void setEnterScale(int enterScale) {
        this.enterScale = enterScale;
        notifyScaleChanged();
    }

    public int getOuterScale() {
        return outerScale;
    }

    public int getEnterNumber() {
        return enterNumber;
    }

    /**
     * Neither number setter checks against getMaxEnterNumber or getMaxOuterNumber, nor triggers
     * any recalculation.
     */
    public void setEnterNumber(int enterNumber) {
        this.enterNumber = enterNumber;
    }

    public int getOuterNumber() {
        return outerNumber;
    }

    public void setOuterNumber(int outerNumber) {
        this.outerNumber = outerNumber;
    }

    private void notifyScaleChanged() {
        this.outerScale = 100 - getEnterScale();
    }

    private void notifyStartDayChanged() {
        // If the new start is later than the current end, end is moved to a clone of start so the
        // two fields never share one Calendar object; setEndDate already recomputes the total, and
        // the call below does it again.
        if (getEndDate() != null && getEndDate().getTime().getTime() < getStartDate().getTime().getTime()) {
            setEndDate((Calendar) getStartDate().clone());
        }
        notifyTotalMoneyChanged();
    }

    private void notifyEndDayChanged() {
        notifyTotalMoneyChanged();
    }

    private void notifyDayMoneyChanged() {
        notifyTotalMoneyChanged();
    }

    private void notifyTotalMoneyChanged() {
        // Until both dates exist costTotal keeps its old value; e.g. costInDay 20 over 5 days
        // gives 100.
        if (getEndDate() != null && getStartDate() != null) {
            costTotal = costInDay * getTotalDays();
        }
    }

    public int getTotalDays() {
        // One is added to the day difference from DateTimeUtil; clones are passed, so anything the
        // utility does to its arguments leaves the stored dates unchanged.
        return (getEndDate() == null || getStartDate() == null) ? 0 : DateTimeUtil.getTimeDifferenceByDay((Calendar) getEndDate().clone(), (Calendar) getStartDate().clone()) + 1;
    }

    public int getMaxEnterNumber() {
        // The share of the daily cost is multiplied by 10 and truncated: costInDay 50 with
        // enterScale 70 gives 50 × 70 / 100 × 10 = 350, and outerScale 30 gives 150.
        double n = getCostInDay() * getEnterScale() / 100.0 * 10.0;
        return (int) n;
    }

    public int getMaxOuterNumber() {
        double n = getCostInDay() * getOuterScale() / 100.0 * 10.0;
        return (int) n;
    }
}
