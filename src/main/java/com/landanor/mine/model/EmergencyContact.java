/*
 * Holds one emergency contact as id, name, phone and relationship, all strings set and read
 * through plain accessors with no checks.
 */
package com.landanor.mine.model;

/**
 * One emergency contact of the user (/rest/personal/contacts/getByContactsList): name, phone
 * and the relationship to the user (父母/子女/夫妻/工友/朋友/其它).
 */
public class EmergencyContact {

    private String id;
    private String name;
    private String phone;
    /**
     * Kept exactly as set, so nothing here limits it to the listed relationship values.
     */
    private String relationship;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
