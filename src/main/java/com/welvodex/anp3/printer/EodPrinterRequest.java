/*
 * Groups the inputs for an end-of-day report: the transactions, the date range, the report type,
 * and approved, declined and total figures. All figures are preformatted strings, so nothing here
 * sums, checks or formats them. The Keep annotation keeps the field names intact for reflection
 * after shrinking.
 */
package com.welvodex.anp3.printer;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.transaction.Transaction;

import java.util.List;

@Keep
public class EodPrinterRequest {
    /**
     * The setter stores the caller's list reference directly, so later changes made to that list
     * are visible through getTransactionList.
     */
    private List<Transaction> transactionList;
    private String startDate;
    private String endDate;
    /**
     * Amounts and counts are plain text; nothing here checks that totalCount equals approvedCount
     * plus declinedCount.
     */
    private String approvedAmount;
    private String approvedCount;
    private String declinedAmount;
    private String declinedCount;
    private String totalCount;
    private String reportType;

    public String getApprovedAmount() { return this.approvedAmount; }

    public String getApprovedCount() { return this.approvedCount; }

    public String getDeclinedAmount() { return this.declinedAmount; }

    public String getDeclinedCount() { return this.declinedCount; }

    public String getEndDate() { return this.endDate; }

    public String getReportType() { return this.reportType; }

    public String getStartDate() { return this.startDate; }

    public String getTotalCount() { return this.totalCount; }

    public List<Transaction> getTransactionList() { return this.transactionList; }

    public void setApprovedAmount(String approvedAmount) { this.approvedAmount = approvedAmount; }

    public void setApprovedCount(String approvedCount) { this.approvedCount = approvedCount; }

    public void setDeclinedAmount(String declinedAmount) { this.declinedAmount = declinedAmount; }

    public void setDeclinedCount(String declinedCount) { this.declinedCount = declinedCount; }

    public void setEndDate(String endDate) { this.endDate = endDate; }

    public void setReportType(String reportType) { this.reportType = reportType; }

    public void setStartDate(String startDate) { this.startDate = startDate; }

    public void setTotalCount(String totalCount) { this.totalCount = totalCount; }

    public void setTransactionList(List<Transaction> transactionList) { this.transactionList = transactionList; }

}
