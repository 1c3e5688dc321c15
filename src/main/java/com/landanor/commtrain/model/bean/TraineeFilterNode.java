package com.landanor.commtrain.model.bean;

import java.io.Serializable;

/**
 * One node of the invitation range (GET /rest/train/project/range): the own unit (type 0), a
 * lower unit (type 1) or a group (type 2). count is the number of people in it, partCount the
 * number that match the type filter (not entered, not briefed or assessed).
 */
public class TraineeFilterNode implements Serializable {

    private String id;
    private String name;
    private int type;
    private int count;
    private int partCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }
}
