/*
 * Wraps a current filter node together with its child nodes and a selection flag, so a list of
 * filters can track which entries are selected. setType stores an int type alongside them.
 */
package com.landanor.commtrain.model.bean;

import java.io.Serializable;
import java.util.List;

public class TraineeFilterWrapper implements Serializable {
    private TraineeFilterNode current;
    private List<TraineeFilterNode> child;
    private boolean mSelected;
    private int mType;

    public TraineeFilterNode getCurrent() {
        return current;
    }

    public void setCurrent(TraineeFilterNode current) {
        this.current = current;
    }

    public List<TraineeFilterNode> getChild() {
        return child;
    }

    public void setChild(List<TraineeFilterNode> child) {
        this.child = child;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setType(int type) {
        mType = type;
    }

}
