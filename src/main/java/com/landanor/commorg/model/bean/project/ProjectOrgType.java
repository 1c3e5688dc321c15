/*
 * Type tag for project organisations that pairs a display name with a string id. Eight shared
 * constants cover the known ids, and getType maps an id string to its constant. Equality and
 * hashing use the id only, so any instance with a matching id equals the constant, including one
 * rebuilt by deserialization. Compare with equals rather than ==.
 */
package com.landanor.commorg.model.bean.project;

import java.io.Serializable;

public class ProjectOrgType implements Serializable {

    /**
     * Private id codes, reused as the case labels in getType, so each constant and its lookup key
     * stay in step.
     */
    private static final String ID_DESIGN = "DESIGN";
    private static final String ID_DEVICE = "DEVICE";
    private static final String ID_PROPRIETOR = "PROPRIETOR";
    private static final String ID_CONTRACTOR = "CONTRACTOR";
    private static final String ID_SUPERVISION = "SUPERVISION";
    private static final String ID_CONSULT = "CONSULT";
    private static final String ID_DEPARTMENT = "DEPARTMENT";
    private static final String ID_PROJECT_GROUP = "PROJECT_GROUP";

    public final static ProjectOrgType PROPRIETOR = new ProjectOrgType("业主", ID_PROPRIETOR);
    public final static ProjectOrgType CONTRACTOR = new ProjectOrgType("承包", ID_CONTRACTOR);
    public final static ProjectOrgType SUPERVISION = new ProjectOrgType("监理", ID_SUPERVISION);
    public final static ProjectOrgType DEVICE = new ProjectOrgType("设备", ID_DEVICE);
    public final static ProjectOrgType DESIGN = new ProjectOrgType("设计", ID_DESIGN);
    public final static ProjectOrgType CONSULT = new ProjectOrgType("咨询", ID_CONSULT);
    public final static ProjectOrgType DEPARTMENT = new ProjectOrgType("部门", ID_DEPARTMENT);
    public final static ProjectOrgType PROJECT_GROUP = new ProjectOrgType("班组", ID_PROJECT_GROUP);

    //DESIGN,DEVICE,PROPRIETOR,CONTRACTOR,SUPERVISION,CONSULT
    //设计，设备，业主，承包，监理，咨询
    /**
     * name : 业主
     * id : PROPRIETOR
     */

    private String name;
    private String id;

    public ProjectOrgType(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public ProjectOrgType() {
    }

    public String getName() {
        return name;
    }

    /**
     * The constants can be changed through these setters; changing one changes it for every holder
     * of that shared instance.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }


    /**
     * 根据类型 id 返回对应的项目机构类型，未知时返回 null
     */
    public static  ProjectOrgType getType(String type) {
        // Matching is exact and case sensitive: getType("CONSULT") returns CONSULT and
        // getType("consult") returns null. A null argument throws NullPointerException from the
        // switch.
        switch (type) {
            case ID_DESIGN:
                return DESIGN;
            case ID_DEVICE:
                return DEVICE;
            case ID_PROPRIETOR:
                return PROPRIETOR;
            case ID_CONTRACTOR:
                return CONTRACTOR;
            case ID_CONSULT:
                return CONSULT;
            case ID_SUPERVISION:
                return SUPERVISION;
            case ID_DEPARTMENT:
                return DEPARTMENT;
            case ID_PROJECT_GROUP:
                return PROJECT_GROUP;
        }
        return null;
    }

    /**
     * 比较是否相等
     */
    @Override
    public boolean equals(Object obj) {
        // The name is ignored: new ProjectOrgType("any", "DESIGN") equals DESIGN.
        if (obj == null)return false;
        if (!(obj instanceof ProjectOrgType)) return false;
        if (((ProjectOrgType)obj).getId()==null) return  false;
        return ((ProjectOrgType)obj).getId().equals(id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to match equals, with zero for a null id, so equal types land in the
        // same hash bucket.
        return id == null ? 0 : id.hashCode();
    }
}
