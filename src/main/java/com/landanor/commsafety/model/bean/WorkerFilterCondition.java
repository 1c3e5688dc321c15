package com.landanor.commsafety.model.bean;

/**
 * One worker filter condition; id and type are sent as query parameters.
 */
public class WorkerFilterCondition {
    private String id;
    private String type;
    private String name;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
