package com.landanor.commtrain.model.bean;

import java.io.Serializable;

/**
 * One entry of the safety check catalog (GET /rest/safety/check/catalog), picked as the type of a
 * safety re-education training.
 */
public class SafetyCatalog implements Serializable {

    private String id;
    private String name;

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
}
