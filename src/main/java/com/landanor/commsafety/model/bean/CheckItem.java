/*
 * Serializable value holder for a check item, with an id, the Catalog it belongs to, a text
 * description and an int score, each with a plain getter and setter. Catalog is a nested
 * id-and-name pair and is also Serializable, so serializing a CheckItem serializes its catalog
 * with it.
 */
package com.landanor.commsafety.model.bean;

import java.io.Serializable;

/**
 * A check (deduction) item: its catalog, description and the score it deducts.
 */
public class CheckItem implements Serializable {
    private String id;
    private Catalog catalog;
    private String description;
    /**
     * Primitive, so an item whose score was never set reads 0.
     */
    private int score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public static class Catalog implements Serializable {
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
}
