/*
 * Holds mobile data connection settings. These are ap and apn, a primary and a spare address and
 * port, a server, username and userpwd with a needuser flag, and a keepalive flag. It also holds
 * the ipPosvas/portPosvas and ipRexConnect/portRexConnect pairs.
 */
package com.welvodex.anp3.data.model.horizonInfo;

/**
 * There is no toString override, so Commu.toString shows an instance only as class name and hash
 * code.
 */
public class Mobile {

    private String ap;
    private String apn;
    private String ip;
    private String port;
    private String server;
    private String spareip;
    private String spareport;
    private String username;
    /**
     * userpwd is held as a plain string and returned unchanged by its getter.
     */
    private String userpwd;
    /**
     * needuser and keepalive are Boolean wrappers that are null until set; unboxing them while
     * null throws NullPointerException.
     */
    private Boolean needuser;
    private Boolean keepalive;
    /**
     * These four fields have getters but no setters in this class, so an instance filled only
     * through the constructor and setters reads them as null.
     */
    private String portPosvas;
    private String ipPosvas;
    private String ipRexConnect;
    private String portRexConnect;

    public Mobile() {
    }

    public String getAp() {
        return ap;
    }

    public String getApn() {
        return apn;
    }

    public String getIp() {
        return ip;
    }

    public String getIpPosvas() {
        return ipPosvas;
    }

    public String getIpRexConnect() {
        return ipRexConnect;
    }

    public Boolean getKeepalive() {
        return keepalive;
    }

    public Boolean getNeeduser() {
        return needuser;
    }

    public String getPort() {
        return port;
    }

    public String getPortPosvas() {
        return portPosvas;
    }

    public String getPortRexConnect() {
        return portRexConnect;
    }

    public String getServer() {
        return server;
    }

    public String getSpareip() {
        return spareip;
    }

    public String getSpareport() {
        return spareport;
    }

    public String getUsername() {
        return username;
    }

    public String getUserpwd() {
        return userpwd;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setKeepalive(Boolean keepalive) {
        this.keepalive = keepalive;
    }

    public void setNeeduser(Boolean needuser) {
        this.needuser = needuser;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSpareip(String spareip) {
        this.spareip = spareip;
    }

    public void setSpareport(String spareport) {
        this.spareport = spareport;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserpwd(String userpwd) {
        this.userpwd = userpwd;
    }

}
