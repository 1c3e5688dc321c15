package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Employee;

import java.io.Serializable;

/**
 * A member of a project department, group or unit, or the holder of a post. real tells whether
 * he has been real-named.
 */
public class Member extends Employee implements Serializable {

    private String workType;
    private boolean real;

    public Member() {
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public boolean isReal() {
        return real;
    }

    public void setReal(boolean real) {
        this.real = real;
    }
}
