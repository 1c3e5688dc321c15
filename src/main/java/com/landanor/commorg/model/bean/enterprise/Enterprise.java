package com.landanor.commorg.model.bean.enterprise;

import com.landanor.commorg.model.bean.Nameable;

import java.io.Serializable;

/**
 * An enterprise. ableAddDepartment tells whether the user may add departments to it. toString
 * gives the name, which the choice lists show.
 */
public class Enterprise implements Nameable, Serializable {

    private String id;
    private String name;
    private String abbrName;//简称
    private boolean ableAddDepartment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public boolean isAbleAddDepartment() {
        return ableAddDepartment;
    }

    public void setAbleAddDepartment(boolean ableAddDepartment) {
        this.ableAddDepartment = ableAddDepartment;
    }

    @Override
    public String toString() {
        return name;
    }
}
