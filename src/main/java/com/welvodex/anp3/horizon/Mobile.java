/*
 * Plain mutable holder for mobile network connection settings, all stored as strings; getters
 * return the value last set, or null before a setter is called.
 */
package com.welvodex.anp3.horizon;

public class Mobile {
    private String ap;
    private String apn;
    private String ip;
    private String keepalive;
    private String needuser;
    /**
     * Kept as text, so nothing here checks that it is numeric or within a valid port range.
     */
    private String port;
    /**
     * Held as a second address next to ip; this class does not decide when either one is used.
     */
    private String spareip;
    private String username;
    private String userpwd;

    public String getAp() { return this.ap; }

    public String getApn() { return this.apn; }

    public String getIp() { return this.ip; }

    public String getKeepalive() { return this.keepalive; }

    public String getNeeduser() { return this.needuser; }

    public String getPort() { return this.port; }

    public String getSpareip() { return this.spareip; }

    public String getUsername() { return this.username; }

    public String getUserpwd() { return this.userpwd; }

    public void setAp(String ap) { this.ap = ap; }

    public void setApn(String apn) { this.apn = apn; }

    public void setIp(String ip) { this.ip = ip; }

    public void setKeepalive(String keepalive) { this.keepalive = keepalive; }

    /**
     * A string instead of a boolean, so any text can be stored and callers must read its meaning
     * themselves.
     */
    public void setNeeduser(String needuser) { this.needuser = needuser; }

    public void setPort(String port) { this.port = port; }

    public void setSpareip(String spareip) { this.spareip = spareip; }

    public void setUsername(String username) { this.username = username; }

    public void setUserpwd(String userpwd) { this.userpwd = userpwd; }
}
