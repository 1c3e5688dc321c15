/*
 * A plain mutable holder that pairs a ProjectGroup with an id and four int counters, with no logic
 * or checks of its own. SalaryPresenter.sendSalary reads only getId() from it and sends a
 * separately supplied count alongside that id.
 */
package com.landanor.salary.model;

import com.landanor.commorg.model.bean.project.ProjectGroup;

public class SalaryGroup {

    private ProjectGroup projectGroup;
    private String id;
    private int userCount;
    private int attendUserCount;
    /**
     * The sender presenter does not send this field; the count it sends comes in as a separate
     * argument.
     */
    private int attendCount;
    /**
     * Stored as given: nothing here derives it from the counters or keeps it within a range.
     */
    private int percent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProjectGroup getProjectGroup() {
        return projectGroup;
    }

    public void setProjectGroup(ProjectGroup projectGroup) {
        this.projectGroup = projectGroup;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getAttendUserCount() {
        return attendUserCount;
    }

    public void setAttendUserCount(int attendUserCount) {
        this.attendUserCount = attendUserCount;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
