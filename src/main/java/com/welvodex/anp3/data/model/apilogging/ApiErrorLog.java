/*
 * Holds one record of a failed API call: the request as sent (URL, method, headers, body, query
 * string), the status code and message that came back, device and app details, network and battery
 * state, and connection timings. It has no logic beyond field access, so each value is whatever
 * the caller set. Text that was never set stays null and numbers that were never set stay 0.
 * toString renders most of the fields as one line.
 */
package com.welvodex.anp3.data.model.apilogging;

public class ApiErrorLog {
    /**
     * Defaults to 0 until setId is called; nothing here assigns or checks it, so whether it is
     * unique depends on whoever stores the record.
     */
    private int id;
    /**
     * Kept as a raw long beside the text dateTime; the two are set separately and nothing here
     * keeps them in agreement.
     */
    private long timestamp;
    private String url;
    private String requestMethod;
    /**
     * Headers are carried as one preformatted string rather than a map, so their layout is fixed
     * by whatever code fills this field.
     */
    private String requestHeaders;
    private String requestBody;
    private String queryParameters;
    /**
     * An int that stays 0 when never set, which cannot be told apart from a call that produced no
     * HTTP status.
     */
    private int statusCode;
    private String responseMessage;

    // Device metadata
    private String deviceModel;
    private String osVersion;
    private String appVersion;

    private String dateTime;
    private String channel;
    private String networkType;
    /**
     * Plain int with no range check; 0 means either an empty battery or a value that was never
     * set.
     */
    private int batteryLevel;
    /**
     * The three timings are stored as text, so their unit and number format come from the caller,
     * and they cannot be summed or compared without parsing.
     */
    private String totalConnectionTime;
    private String connectTime;
    private String readTime;

    public String getAppVersion() {
        return appVersion;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getChannel() {
        return channel;
    }

    public String getConnectTime() {
        return connectTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getId() {
        return id;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getQueryParameters() {
        return queryParameters;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getRequestHeaders() {
        return requestHeaders;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTotalConnectionTime() {
        return totalConnectionTime;
    }

    public String getUrl() {
        return url;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConnectTime(String connectTime) {
        this.connectTime = connectTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setQueryParameters(String queryParameters) {
        this.queryParameters = queryParameters;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestHeaders(String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalConnectionTime(String totalConnectionTime) {
        this.totalConnectionTime = totalConnectionTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Builds a one-line summary in an order that differs from the field order and leaves out
        // id and timestamp. Headers and body are printed in full, and a null field shows as the
        // word null, e.g. url='null'.
        return "ApiErrorLog{" +
                "url='" + url + '\'' +
                ", requestMethod='" + requestMethod + '\'' +
                ", requestHeaders='" + requestHeaders + '\'' +
                ", requestBody='" + requestBody + '\'' +
                ", queryParameters='" + queryParameters + '\'' +
                ", statusCode=" + statusCode +
                ", responseMessage='" + responseMessage + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", networkType='" + networkType + '\'' +
                ", batteryLevel=" + batteryLevel +
                ", totalConnectionTime='" + totalConnectionTime + '\'' +
                ", connectTime='" + connectTime + '\'' +
                ", readTime='" + readTime + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
