/*
 * Groups communication settings: connection type, an ssl flag, a timeout and a hostname, plus
 * nested Mobile, Ethernet and Tms objects. It is built with the no-arg constructor and filled
 * field by field through setters, and the setters store references without copying.
 */
package com.welvodex.anp3.data.model.horizonInfo;

import androidx.annotation.NonNull;

public class Commu {

    private String type;
    /**
     * ssl is a Boolean wrapper, so it stays null until set, and auto-unboxing a null value throws
     * NullPointerException.
     */
    private Boolean ssl;
    /**
     * timeout is kept as text; no conversion to a number happens here.
     */
    private String timeout;
    private String hostname;
    private Mobile mobile;
    private Ethernet ethernet;
    private Tms tms;

    public Commu() {
    }

    public Ethernet getEthernet() {
        return ethernet;
    }

    public String getHostname() {
        return hostname;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public Boolean getSsl() {
        return ssl;
    }

    public String getTimeout() {
        return timeout;
    }

    public Tms getTms() {
        return tms;
    }

    public String getType() {
        return type;
    }

    public void setEthernet(Ethernet ethernet) {
        this.ethernet = ethernet;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public void setSsl(Boolean ssl) {
        this.ssl = ssl;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setTms(Tms tms) {
        this.tms = tms;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // Mobile and Ethernet do not override toString, so they print as class name and hash code.
        // Any nested object that is null prints as "null".
        return "Commu{" +
                "type='" + type + '\'' +
                ", ssl=" + ssl +
                ", timeout='" + timeout + '\'' +
                ", hostname='" + hostname + '\'' +
                ", mobile=" + mobile +
                ", ethernet=" + ethernet +
                ", tms=" + tms +
                '}';
    }
}
