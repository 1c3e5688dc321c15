/*
 * Holds a project on which a training may be created, together with the levels it allows. It
 * answers level checks by looking the level constants up in that list.
 */
package com.landanor.commtrain.model.bean;

import java.io.Serializable;
import java.util.List;

public class CreatableTrainProject implements Serializable {


    /**
     * 项目级别
     */
    public static final String PROJECT =  "PROJECT";
    /**
     * 施工队级别
     */
    public static final String GROUP =  "GROUP";
    /**
     * 企业级别
     */
    public static final String ENTERPRISE =  "ENTERPRISE";

    private String id;
    private String name;
    private List<String> levels;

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

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    /**
     * The three isSupport methods need levels to be set first. Each tests membership, so a list
     * holding PROJECT and GROUP supports those two levels and not ENTERPRISE.
     */
    public boolean isSupportEnterprise() {
        return levels.contains(ENTERPRISE);
    }

    public boolean isSupportProject() {
        return levels.contains(PROJECT);
    }

    public boolean isSupportGroup() {
        return levels.contains(GROUP);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatableTrainProject)) return false;

        CreatableTrainProject that = (CreatableTrainProject) o;

        // Identity is the id alone, matching hashCode; two instances with null ids are equal.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
