/*
 * Base for project members and units that carry an account status string. It sorts that status
 * with four predicates that exclude each other, so at most one returns true.
 */
package com.landanor.commorg.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ProjectElement implements Serializable {


    /**
     * CLEAR_EXIT : 完全离场
     * FINISH_EXIT : 完工离场
     * TEMP_EXIT : 暂时离场 - 可恢复
     * SMS_EXIT : 短信离场 - 可恢复
     * NORMAL : 在职
     */
    private String accountStatus;

    /**
     * Null and empty both count as on the job, so an element whose status was never set reads as
     * active. Any other code, such as DELETE, makes all four checks false.
     */
    public boolean isOnJob() {
        return TextUtils.isEmpty(accountStatus) || ActionType.NORMAL.equals(accountStatus);
    }

    public boolean isRecoverable() {
        return ActionType.TEMP_EXIT.equals(accountStatus) || ActionType.SMS_EXIT.equals(accountStatus);
    }

    public boolean isDimissionByFinish() {
        return ActionType.FINISH_EXIT.equals(accountStatus);
    }

    public boolean isFired() {
        return ActionType.CLEAR_EXIT.equals(accountStatus);
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }


}
