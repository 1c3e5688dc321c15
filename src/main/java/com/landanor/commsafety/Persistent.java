/*
 * Lets an object's local-storage flag be read and set.
 */
package com.landanor.commsafety;

public interface Persistent {
    boolean isPersistent();

    /**
     * 本地存储
     */
    void setPersistent(boolean b);
}
