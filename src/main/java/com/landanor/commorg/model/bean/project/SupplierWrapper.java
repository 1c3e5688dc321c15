/*
 * Pairs a Supplier with a type string and four permission flags for the current viewer. Unlike the
 * other wrappers, it forwards getName and all four status checks to the target, so those calls
 * ignore the account status inherited from ProjectElement.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.ProjectElement;

import java.io.Serializable;

public class SupplierWrapper extends ProjectElement implements Serializable, Nameable {


    /**
     * Stored as given, with no check against known ids.
     */
    private String type;
    private Supplier target;

    private boolean ableSetManager;//编辑机构权限
    private boolean ableViewDetail;//查看机构详情权限
    private boolean ableEditDetail;//编辑机构详情权限
    private boolean ableSetPermission;//编辑机构权限权限(机构员工增删改)

    public boolean isAbleSetManager() {
        return ableSetManager;
    }

    public void setAbleSetManager(boolean ableSetManager) {
        this.ableSetManager = ableSetManager;
    }

    public boolean isAbleViewDetail() {
        return ableViewDetail;
    }

    public void setAbleViewDetail(boolean ableViewDetail) {
        this.ableViewDetail = ableViewDetail;
    }

    public boolean isAbleEditDetail() {
        return ableEditDetail;
    }

    public void setAbleEditDetail(boolean ableEditDetail) {
        this.ableEditDetail = ableEditDetail;
    }

    public boolean isAbleSetPermission() {
        return ableSetPermission;
    }

    public void setAbleSetPermission(boolean ableSetPermission) {
        this.ableSetPermission = ableSetPermission;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Supplier getTarget() {
        return target;
    }

    public void setTarget(Supplier target) {
        this.target = target;
    }


    /**
     * Each forwarded call needs target set first; with none set, each throws NullPointerException.
     */
    @Override
    public String getName() {
        return target.getName();
    }

    /**
     * A status set on the wrapper with setAccountStatus has no effect here. For example, a wrapper
     * set to CLEAR_EXIT still reports whatever target.isFired() returns.
     */
    @Override
    public boolean isRecoverable() {
        return target.isRecoverable();
    }

    @Override
    public boolean isFired() {
        return target.isFired();
    }

    @Override
    public boolean isOnJob() {
        return target.isOnJob();
    }

    @Override
    public boolean isDimissionByFinish() {
        return target.isDimissionByFinish();
    }
}
