/*
 * Describes one invited trainee: the user behind it, whether that user is a worker, when they
 * signed, and whether notice is needed or was sent. Equality and hashing rest on the user alone.
 */
package com.landanor.commtrain.model.bean;

import com.landanor.commorg.model.bean.project.Worker;

import java.util.Date;

public class Trainee {

    private Worker user;
    private boolean isWorker;
    private Date signDate;
    private boolean needNotice;

    public boolean isNoticed() {
        return noticed;
    }

    public void setNoticed(boolean noticed) {
        this.noticed = noticed;
    }

    private boolean noticed;

    public boolean isNeedNotice() {
        return needNotice;
    }

    public void setNeedNotice(boolean needNotice) {
        this.needNotice = needNotice;
    }

    public Worker getUser() {
        return user;
    }

    public void setUser(Worker user) {
        this.user = user;
    }

    public boolean isIsWorker() {
        return isWorker;
    }

    public void setIsWorker(boolean isWorker) {
        this.isWorker = isWorker;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trainee)) return false;

        Trainee trainee = (Trainee) o;

        // user must be set before equals or hashCode runs, for example before adding to a HashSet.
        // Two trainees for equal users compare equal whatever their sign or notice state.
        return user.equals(trainee.user);

    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }
}
