/*
 * Pairs a ProjectGroup with four permission flags for the current viewer and its own account
 * status from ProjectElement. Status checks are not forwarded to the target, so the wrapper's
 * accountStatus can differ from the group's.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.ProjectElement;

import java.io.Serializable;

public class ProjectGroupWrapper extends ProjectElement implements Serializable, Nameable {


    private ProjectGroup target;

    private boolean ableSetViceManager;//拥有成员调组的权限
    private boolean ableDeleteChild;//拥有成员调组删除组的权限
    private boolean ableViewChild;//拥有成员调组,查看组员的权限

    /**
     * Defaults to false like the other flags, so missing data grants no permission.
     */
    private boolean ableCreateGroup;

    public boolean isAbleSetViceManager() {
        return ableSetViceManager;
    }

    public void setAbleSetViceManager(boolean ableSetViceManager) {
        this.ableSetViceManager = ableSetViceManager;
    }

    public boolean isAbleDeleteChild() {
        return ableDeleteChild;
    }

    public void setAbleDeleteChild(boolean ableDeleteChild) {
        this.ableDeleteChild = ableDeleteChild;
    }

    public boolean isAbleViewChild() {
        return ableViewChild;
    }

    public void setAbleViewChild(boolean ableViewChild) {
        this.ableViewChild = ableViewChild;
    }

    public boolean isAbleCreateGroup() {
        return ableCreateGroup;
    }

    public void setAbleCreateGroup(boolean ableCreateGroup) {
        this.ableCreateGroup = ableCreateGroup;
    }

    public ProjectGroup getTarget() {
        return target;
    }

    public void setTarget(ProjectGroup target) {
        this.target = target;
    }


    /**
     * Returns null when no target is set instead of throwing, so callers that list names must
     * handle a null entry.
     */
    @Override
    public String getName() {
        return target == null ? null : target.getName();
    }
}
