/*
 * Holds three match flags, for dob, firstname and lastname, behind plain bean accessors; @Keep
 * keeps the class and its members through code shrinking.
 */
package com.welvodex.anp3.data.model.loan.prl.validateGuarantor;

import androidx.annotation.Keep;

@Keep
public class FieldMatches {
    /**
     * Primitive booleans start false, so a flag that is never set reads the same as an explicit
     * false.
     */
    private boolean dob;
    private boolean firstname;
    private boolean lastname;

    public boolean isDob() {
        return dob;
    }

    public boolean isFirstname() {
        return firstname;
    }

    public boolean isLastname() {
        return lastname;
    }

    public void setDob(boolean dob) {
        this.dob = dob;
    }

    public void setFirstname(boolean firstname) {
        this.firstname = firstname;
    }

    public void setLastname(boolean lastname) {
        this.lastname = lastname;
    }
}
