/*
 * A mutable holder of connection settings kept as strings, with a nested Mobile object for more
 * settings; each getter returns the value last set, or null before any setter call.
 */
package com.welvodex.anp3.horizon;

public class Commu {
    private String hostname;
    private Mobile mobile;
    private String ssl;
    /**
     * Stored as text rather than a number, so callers parse it; nothing here checks its format or
     * range.
     */
    private String timeout;
    private String type;

    public String getHostname() { return this.hostname; }

    public Mobile getMobile() { return this.mobile; }

    public String getSsl() { return this.ssl; }

    public String getTimeout() { return this.timeout; }

    public String getType() { return this.type; }

    public void setHostname(String hostname) { this.hostname = hostname; }

    public void setMobile(Mobile mobile) { this.mobile = mobile; }

    public void setSsl(String ssl) { this.ssl = ssl; }

    public void setTimeout(String timeout) { this.timeout = timeout; }

    public void setType(String type) { this.type = type; }
}
