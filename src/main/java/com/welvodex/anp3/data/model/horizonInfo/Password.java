/*
 * Stores four role passwords as strings (admin, safe, opera and supervisor), each set and read
 * back unchanged.
 */
package com.welvodex.anp3.data.model.horizonInfo;

import androidx.annotation.NonNull;

public class Password {

    private String admin;
    private String safe;
    private String opera;
    private String supervisor;

    public Password() {
    }



    public String getAdmin() {
        return admin;
    }

    public String getOpera() {
        return opera;
    }

    public String getSafe() {
        return safe;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setOpera(String opera) {
        this.opera = opera;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    @NonNull
    @Override
    public String toString() {
        // All four values appear in clear text, so any log of this string, or of an enclosing
        // Params or HorizonPayDto, contains them.
        return "Password{" +
                "admin='" + admin + '\'' +
                ", safe='" + safe + '\'' +
                ", opera='" + opera + '\'' +
                ", supervisor='" + supervisor + '\'' +
                '}';
    }
}
