/*
 * Models a tabular mobile report reply: a response code and message, a title, a column count, a
 * date range, totals, and the rows as a list of MobileReportRowData. Fields are only stored and
 * returned; no method parses the dates, checks that rows match noOfColumns, or ties totalRecords
 * to the list size.
 */
package com.welvodex.anp3.data.model.mobilereport;

import java.util.List;

// response of mobile report
public class MobileReportResponse {
    private String responseCode;
    private String responseMessage;
    private String title;
    private Integer noOfColumns;
    /**
     * Starts null, so getMobileReportRowDataList returns null rather than an empty list until a
     * list is set.
     */
    private List<MobileReportRowData> mobileReportRowDataList = null;
    /**
     * startDate and endDate are kept as strings, so no date format or order between them is
     * enforced.
     */
    private String startDate;
    private String endDate;
    private Integer totalRecords;
    /**
     * totalAmount is text, unlike the Integer totalCount, so it can carry a formatted figure such
     * as "1,250.00" but must be parsed before any arithmetic.
     */
    private String totalAmount;
    private Integer totalCount;


    public String getEndDate() {
        return endDate;
    }

    public List<MobileReportRowData> getMobileReportRowDataList() {
        return mobileReportRowDataList;
    }

    public Integer getNoOfColumns() {
        return noOfColumns;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMobileReportRowDataList(List<MobileReportRowData> mobileReportRowDataList) {
        this.mobileReportRowDataList = mobileReportRowDataList;
    }

    public void setNoOfColumns(Integer noOfColumns) {
        this.noOfColumns = noOfColumns;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }

}
