/*
 * Supplies one display-name accessor shared by the department, project, group and supplier beans.
 */
package com.landanor.commorg.model.bean;

public interface Nameable {

    String getName();
}
