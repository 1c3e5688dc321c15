package com.landanor.commsafety.model.bean;

import java.util.List;

/**
 * A group of worker filter conditions (first column of the filter picker).
 */
public class WorkerFilter {
    private String name;
    private List<WorkerFilterCondition> conditions;

    public String getName() {
        return name;
    }

    public List<WorkerFilterCondition> getConditions() {
        return conditions;
    }
}
