/*
 * Groups points into three lists named local, parent and child; only local has a getter and setter
 * in this class.
 */
package com.landanor.attendance.model;

import java.io.Serializable;
import java.util.List;

public class ProjectPoint implements Serializable{

    private List<Point> local;
    private List<Point> parent;
    private List<Point> child;

    public List<Point> getLocal() {
        return local;
    }

    public void setLocal(List<Point> local) {
        this.local = local;
    }


}
