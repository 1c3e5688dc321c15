/*
 * Holds the invitation range of a training as filter nodes: one local node plus lists of group
 * nodes and child nodes, as returned by OtherApi.getTrainFilter.
 */
package com.landanor.commtrain.model.bean;

import java.io.Serializable;
import java.util.List;

public class TraineeFilter implements Serializable {

    private TraineeFilterNode local;
    private List<TraineeFilterNode> groups;
    private List<TraineeFilterNode> child;

    public TraineeFilterNode getLocal() {
        return local;
    }

    public void setLocal(TraineeFilterNode local) {
        this.local = local;
    }

    public List<TraineeFilterNode> getGroups() {
        return groups;
    }

    public void setGroups(List<TraineeFilterNode> groups) {
        this.groups = groups;
    }

    public List<TraineeFilterNode> getChild() {
        return child;
    }

    public void setChild(List<TraineeFilterNode> child) {
        this.child = child;
    }

}
