package com.landanor.commorg.model.bean.project;

import java.io.Serializable;

/**
 * A permission a project unit may grant: its code (id), its name and whether the unit holds it.
 */
public class Permission implements Serializable {

    private String id;
    private String name;
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return name;
    }
}
