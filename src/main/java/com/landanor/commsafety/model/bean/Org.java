/*
 * Serializable org record holding id, name and enterprise name, whose equality and hash depend on
 * id alone.
 */
package com.landanor.commsafety.model.bean;

import java.io.Serializable;

/**
 * A unit of a project and the name of its enterprise. Equal by id.
 */
public class Org implements Serializable {
    private String id;
    private String name;
    private String enterpriseName;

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

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A CheckedUnit also passes this instanceof test, so it can equal a plain Org with the
        // same id.
        if (!(o instanceof Org)) return false;
        Org org = (Org) o;
        // A null id equals nothing but the same instance, not even another Org whose id is null;
        // two Orgs with id "7" match whatever their names.
        return id != null && id.equals(org.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
