package com.landanor.commorg.model.bean;

import java.io.Serializable;

/**
 * A person in a department or group. The account status inherited from ProjectElement tells
 * whether he is on the job or has left (and may be recovered).
 */
public class Employee extends ProjectElement implements Serializable, Nameable {

    private String id;
    private String name;
    private String mobile;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return name;
    }
}
