/*
 * Holds one menu entry as four strings: code, display name, logo and status. Each starts null and
 * changes only through its setter. The class applies no rule to status itself, so comparing it
 * with "YES" is up to whoever reads the object.
 */
package com.welvodex.anp3.data.model.terminalProfile;

/**
 * One menu entry the server enables for a terminal; status "YES" shows it.
 */
public class AppMenu {
    private String code;
    private String name;
    private String logo;
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
