/*
 * Mutable carrier for a snapshot of SIM, cell and device details tied to a user, terminal and
 * entity code. A caller fills the nineteen string fields through setters in any order, and
 * toString renders all of them in declaration order. No field is required, derived or checked
 * against another, so the object is only as complete as the setters actually called. @Keep retains
 * the class through code shrinking.
 */
package com.welvodex.anp3.data.model.siminfo;

import androidx.annotation.Keep;

@Keep
public class SimInfoRequest {
    /**
     * Every field is a String without a default, so one never set stays null and toString prints
     * it as 'null' inside its quotes.
     */
    private String userId;
    private String terminalId;
    /**
     * Free text: no date format is parsed or enforced here, so the layout is whatever the caller
     * sets.
     */
    private String datetime;
    /**
     * This field and the network fields through csq are strings, so a code such as 01 keeps the
     * leading zero that an integer field would drop, and no numeric range is checked.
     */
    private String cellId;
    private String lac;
    private String mcc;
    private String mnc;
    private String csq;
    /**
     * Identifiers from here on, such as imsi, imei and the serial numbers, are stored verbatim.
     * Nothing in this class trims, masks or validates them, and toString prints them in full.
     */
    private String imsi;
    private String serialNo;
    private String simCountryCode;
    private String imei;
    private String simOperatorName;
    private String imSerialNumber;
    private String networkType;
    /**
     * Kept as text, so nothing here limits it to a fixed set of states.
     */
    private String simState;
    private String simSerialNumber;
    private String displayName;
    private String entityCode;

    public String getCellId() {
        return cellId;
    }

    public String getCsq() {
        return csq;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getImSerialNumber() {
        return imSerialNumber;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLac() {
        return lac;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSimCountryCode() {
        return simCountryCode;
    }

    public String getSimOperatorName() {
        return simOperatorName;
    }

    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    public String getSimState() {
        return simState;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setCsq(String csq) {
        this.csq = csq;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setImSerialNumber(String imSerialNumber) {
        this.imSerialNumber = imSerialNumber;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSimCountryCode(String simCountryCode) {
        this.simCountryCode = simCountryCode;
    }

    public void setSimOperatorName(String simOperatorName) {
        this.simOperatorName = simOperatorName;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    public void setSimState(String simState) {
        this.simState = simState;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds one line of the form SimInfoRequest{userId='u1', terminalId='t1', ...,
     * entityCode='e1'}, appending all nineteen fields in declaration order, each after a comma and
     * wrapped in single quotes. StringBuilder.append turns a null field into the four letters
     * null, so an unset userId reads userId='null' and cannot be told apart from a field that
     * holds that text. Values are appended unchanged, with no escaping or masking.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("SimInfoRequest{")
                .append("userId='")
                .append(userId)
                .append('\'')
                .append(", terminalId='")
                .append(terminalId)
                .append('\'')
                .append(", datetime='")
                .append(datetime)
                .append('\'')
                .append(", cellId='")
                .append(cellId)
                .append('\'')
                .append(", lac='")
                .append(lac)
                .append('\'')
                .append(", mcc='")
                .append(mcc)
                .append('\'')
                .append(", mnc='")
                .append(mnc)
                .append('\'')
                .append(", csq='")
                .append(csq)
                .append('\'')
                .append(", imsi='")
                .append(imsi)
                .append('\'')
                .append(", serialNo='")
                .append(serialNo)
                .append('\'')
                .append(", simCountryCode='")
                .append(simCountryCode)
                .append('\'')
                .append(", imei='")
                .append(imei)
                .append('\'')
                .append(", simOperatorName='")
                .append(simOperatorName)
                .append('\'')
                .append(", imSerialNumber='")
                .append(imSerialNumber)
                .append('\'')
                .append(", networkType='")
                .append(networkType)
                .append('\'')
                .append(", simState='")
                .append(simState)
                .append('\'')
                .append(", simSerialNumber='")
                .append(simSerialNumber)
                .append('\'')
                .append(", displayName='")
                .append(displayName)
                .append('\'')
                .append(", entityCode='")
                .append(entityCode)
                .append('\'')
                .append('}').toString();
    }
}
