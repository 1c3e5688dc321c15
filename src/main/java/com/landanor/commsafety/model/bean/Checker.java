/*
 * A Worker that also carries an isChecker flag; two Checkers are equal only when both have the
 * same non-null id, whatever their flags.
 */
package com.landanor.commsafety.model.bean;

public class Checker extends Worker{
    private boolean isChecker;  

    @Override
    public boolean equals(Object obj) {
        if(obj==null||!(obj instanceof Checker)){
            return false;
        }else{
            return getId() != null && getId().equals(((Checker) obj).getId());
        }
    }

    public boolean isChecker() {
        return isChecker;
    }

    public void setChecker(boolean checker) {
        isChecker = checker;
    }
}
