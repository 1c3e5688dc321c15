/*
 * Holds a worker's name, mobile, work type and photo as a plain data object that can be listed
 * through Nameable. Equality uses the id alone, so list and set lookups treat two copies with
 * different names or photos as one worker. Workers whose ids are null all match each other.
 */
package com.landanor.commorg.model.bean.project;

import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commview.model.Attachment;

import java.io.Serializable;

/**
 * A worker: name, mobile, work type and photo. toString is one entry of the members field sent
 * when inviting workers to a group: "name:mobile:workType". Two workers are equal when their ids
 * are.
 */
public class Worker implements Serializable, Nameable {

    private String id;
    private String name;
    private String mobile;
    private String workType;
    private Attachment image;

    public Worker() {
    }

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

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public Attachment getImage() {
        return image;
    }

    public void setImage(Attachment image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Worker)) return false;
        Worker worker = (Worker) o;
        // Uses an instanceof check, so an instance of a subclass with the same id also counts as
        // equal.
        return id != null ? id.equals(worker.id) : worker.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A null work type becomes empty text, so a worker with name A, mobile M and no work type
        // gives A:M: . A null name or mobile is printed as the word null by string concatenation.
        return name + ":" + mobile + ":" + (workType == null ? "" : workType);
    }
}
