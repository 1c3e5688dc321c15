/*
 * Serializable record of one training the user took part in: its id and type as strings, plus two
 * dates, one for the training and one for signing in, each null until set.
 */
package com.landanor.commtrain.model.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One training the current user took part in (GET /rest/personal/projecttran/tranlist).
 */
public class TrainHistory implements Serializable {

    /**
     * Id of the training this record refers to.
     */
    private String trainId;
    private String trainType;
    private Date trainDate;
    private Date signDate;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public Date getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(Date trainDate) {
        this.trainDate = trainDate;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }
}
