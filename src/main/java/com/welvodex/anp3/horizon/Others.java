/*
 * Mutable holder for miscellaneous settings that are all stored as strings, even those that act as
 * on/off switches; each getter returns the value last set, or null if none was set.
 */
package com.welvodex.anp3.horizon;

public class Others {
    /**
     * Switch-like values are strings, not booleans, so nothing here limits them to particular
     * words and callers must compare the text.
     */
    private String autosend;
    private String notification;
    /**
     * Stored as free text; no address format is checked.
     */
    private String notificationhost;
    private String printverifymode;
    private String smartlinkinuse;
    private String smartlogon;
    private String smartnotification;

    public String getAutosend() { return this.autosend; }

    public String getNotification() { return this.notification; }

    public String getNotificationhost() { return this.notificationhost; }

    public String getPrintverifymode() { return this.printverifymode; }

    public String getSmartlinkinuse() { return this.smartlinkinuse; }

    public String getSmartlogon() { return this.smartlogon; }

    public String getSmartnotification() { return this.smartnotification; }

    public void setAutosend(String autosend) { this.autosend = autosend; }

    public void setNotification(String notification) { this.notification = notification; }

    public void setNotificationhost(String notificationhost) { this.notificationhost = notificationhost; }

    public void setPrintverifymode(String printverifymode) { this.printverifymode = printverifymode; }

    public void setSmartlinkinuse(String smartlinkinuse) { this.smartlinkinuse = smartlinkinuse; }

    public void setSmartlogon(String smartlogon) { this.smartlogon = smartlogon; }

    public void setSmartnotification(String smartnotification) { this.smartnotification = smartnotification; }
}
