/*
 * Holds wired network settings as strings plus a dhcp flag: ip and port, maskip, getway,
 * primarydns and secdns, localip, and a spare ip and port. Each accessor pair reads or writes one
 * field with no validation.
 */
package com.welvodex.anp3.data.model.horizonInfo;

/**
 * There is no toString override, so inside Commu.toString an instance shows only as class name and
 * hash code.
 */
public class Ethernet {

    /**
     * dhcp is a Boolean wrapper that stays null until set; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean dhcp;
    private String ip;
    /**
     * Ports and addresses are strings, so an empty or non-numeric value is stored as given.
     */
    private String port;
    private String maskip;
    private String getway;
    private String primarydns;
    private String secdns;
    private String localip;
    private String spareip;
    private String spareport;

    public Ethernet() {
    }

    public Boolean getDhcp() {
        return dhcp;
    }

    public String getGetway() {
        return getway;
    }

    public String getIp() {
        return ip;
    }

    public String getLocalip() {
        return localip;
    }

    public String getMaskip() {
        return maskip;
    }

    public String getPort() {
        return port;
    }

    public String getPrimarydns() {
        return primarydns;
    }

    public String getSecdns() {
        return secdns;
    }

    public String getSpareip() {
        return spareip;
    }

    public String getSpareport() {
        return spareport;
    }

    public void setDhcp(Boolean dhcp) {
        this.dhcp = dhcp;
    }

    public void setGetway(String getway) {
        this.getway = getway;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocalip(String localip) {
        this.localip = localip;
    }

    public void setMaskip(String maskip) {
        this.maskip = maskip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setPrimarydns(String primarydns) {
        this.primarydns = primarydns;
    }

    public void setSecdns(String secdns) {
        this.secdns = secdns;
    }

    public void setSpareip(String spareip) {
        this.spareip = spareip;
    }

    public void setSpareport(String spareport) {
        this.spareport = spareport;
    }
}
