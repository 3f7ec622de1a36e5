/*
 * Holds three yes-or-no match results, for first name, last name and date of birth, each false
 * until set; @Keep keeps code shrinking from removing or renaming the class.
 */
package com.welvodex.anp3.data.model.igree;

import androidx.annotation.Keep;

@Keep
public class FieldMatches {

    private boolean firstname;
    private boolean lastname;
    public boolean getDob() {
        return dob;
    }

    private boolean dob;

    public boolean getFirstname() {
        return firstname;
    }

    public boolean getLastname() {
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
