/*
 * Receives end-of-day report data and single receipt data for printing. The constructor and every
 * method have empty bodies, so a call returns at once without printing or calling the listener.
 */
package com.welvodex.anp3.horizon;

import app.report.ValueListener;

import android.content.Context;
import android.view.View;

import com.welvodex.anp3.data.model.print.PrintReceiptData;
import com.welvodex.anp3.printer.EodPrinterRequest;

import java.util.List;

public class HorizonReceiptUtil {

    public HorizonReceiptUtil(Context context) {

    }

    /**
     * The list type is fully qualified because this package declares its own Transaction class,
     * which the plain name would resolve to; request holds the same set of values as the separate
     * arguments.
     */
    public void printHorizonEODReport(View view, List<com.welvodex.anp3.data.model.transaction.Transaction> transactions, String startDate, String endDate, String approvedAmount, String approvedCount, String declinedAmount, String declinedCount, String totalCount, String reportType, ValueListener listener, String title, EodPrinterRequest request) {

    }

    public void printHorizonEODReport_(View view, List<com.welvodex.anp3.data.model.transaction.Transaction> transactions, String startDate, String endDate, String approvedAmount, String approvedCount, String declinedAmount, String declinedCount, String totalCount, String reportType, ValueListener listener, String title, EodPrinterRequest request) {

    }

    public void printHorizonReceipt(PrintReceiptData printReceiptData, View receiptRoot) {

    }
}
