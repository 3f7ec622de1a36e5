/*
 * Renders report rows of three or four text columns in a RecyclerView. onCreateViewHolder inflates
 * the row layout and wraps its four TextViews in a ReportRowBinding inside a MobileReportHolder;
 * onBindViewHolder reads the row's MobileReportRowData and the adapter's column titles through
 * that holder. A column whose title marks it as money shows the login currency's symbol plus a
 * formatted amount, others show raw text. rowItems, the titles and columnCount are public fields
 * that must be set before rows are bound.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReportRowBinding;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.mobilereport.MobileReportRowData;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;

import recycler.ChildrenHelper;
import dialogs.DialogUtils;

import java.util.List;

public final class MobileReportAdapter extends RecyclerView.Adapter {

    /**
     * Must hold MobileReportRowData items and be non-null once the adapter is attached, since
     * getItemCount and binding read it directly.
     */
    public List rowItems;
    public String columnTitle2;
    public String columnTitle3;
    public String columnTitle4;
    /**
     * Compared with 4 by unboxing, so it must be set; 4 shows column4, any other value hides it.
     */
    public Integer columnCount;

    @Override
    public final int getItemCount() {
        return rowItems.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast needs holders made by onCreateViewHolder; the item is then read at the holder's
        // current adapter position rather than the passed one.
        MobileReportHolder cHolder = (MobileReportHolder) holder;
        position = cHolder.getAdapterPosition();
        MobileReportRowData item = (MobileReportRowData) rowItems.get(position);
        // The currency code is read from the stored login info on every bind and picks the symbol
        // placed before amounts.
        String currency = SharedPrefUtil.getLoginInfo().getCcy();

        cHolder.binding.column1.setText(item.getColumnData1());

        // A title counts as an amount column when its upper-cased text contains AMOUNT, TRANS.AMT
        // or PAID, or it equals COMMISSION ignoring case; e.g. "Total Amount" and "commission" are
        // formatted, "Commission Rate" is shown raw. The title must be non-null.
        if(!cHolder.adapter.columnTitle2.toUpperCase().contains("AMOUNT") && !cHolder.adapter.columnTitle2.toUpperCase().contains("TRANS.AMT")
        && !cHolder.adapter.columnTitle2.toUpperCase().contains("PAID") && !cHolder.adapter.columnTitle2.equalsIgnoreCase("COMMISSION")){
            cHolder.binding.column2.setText(item.getColumnData2());
        } else {
            if(item.getColumnData2() != null){
                // Thousands separators are removed before parsing: "1,250.50" becomes "1250.50",
                // parses to 1250.5 and goes to DateUtils.formatAmount behind the symbol; text that
                // is not a number makes parseDouble throw NumberFormatException.
                String amount = item.getColumnData2().replace(",", "");
                cHolder.binding.column2.setText(DialogUtils.getCurrencySymbol(currency)+DateUtils.formatAmount(Double.parseDouble(amount)));
            } else {
                // A missing value shows the symbol followed by the literal 0.00.
                String amount = "0.00";
                cHolder.binding.column2.setText(DialogUtils.getCurrencySymbol(currency).concat(amount));
            }

        }

        // Same rule and formatting as column 2, applied to columnTitle3 and getColumnData3.
        if(!cHolder.adapter.columnTitle3.toUpperCase().contains("AMOUNT") && !cHolder.adapter.columnTitle3.toUpperCase().contains("TRANS.AMT")
                && !cHolder.adapter.columnTitle3.toUpperCase().contains("PAID") && !cHolder.adapter.columnTitle3.equalsIgnoreCase("COMMISSION")){
            cHolder.binding.column3.setText(item.getColumnData3());
        } else {
            if(item.getColumnData3() != null){
                String amount = item.getColumnData3().replace(",", "");
                cHolder.binding.column3.setText(DialogUtils.getCurrencySymbol(currency)+DateUtils.formatAmount(Double.parseDouble(amount)));
            } else {
                String amount = "0.00";
                cHolder.binding.column3.setText(DialogUtils.getCurrencySymbol(currency).concat(amount));
            }

        }


        // Visibility is set in both branches because a recycled holder keeps what an earlier row
        // set; columnTitle4 is read only when four columns are shown.
        if (cHolder.adapter.columnCount == 4) {

            cHolder.binding.column4.setVisibility(View.VISIBLE);
            if(!cHolder.adapter.columnTitle4.toUpperCase().contains("AMOUNT") && !cHolder.adapter.columnTitle4.toUpperCase().contains("TRANS.AMT")
                    && !cHolder.adapter.columnTitle4.toUpperCase().contains("PAID") && !cHolder.adapter.columnTitle4.equalsIgnoreCase("COMMISSION")){
                cHolder.binding.column4.setText(item.getColumnData4());
            } else {
                if(item.getColumnData4() != null){
                    String amount = item.getColumnData4().replace(",", "");
                    cHolder.binding.column4.setText(DialogUtils.getCurrencySymbol(currency)+DateUtils.formatAmount(Double.parseDouble(amount)));
                } else {
                    String amount = "0.00";
                    cHolder.binding.column4.setText(DialogUtils.getCurrencySymbol(currency).concat(amount));
                }

            }

        } else {
            cHolder.binding.column4.setVisibility(View.GONE);
        }

        // Odd positions get #F9F9F9 and even ones #FFFFFF, e.g. rows 0 and 2 are #FFFFFF, rows 1
        // and 3 #F9F9F9; both branches set a color so a recycled row never keeps an old stripe.
        int rowPosition = cHolder.getAdapterPosition();

        // Alternate background color
        if (rowPosition % 2 != 0) {
            cHolder.binding.rootView.setBackgroundColor(Color.parseColor("#F9F9F9"));
        } else {
            cHolder.binding.rootView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ChildrenHelper.inflate(parent, R.layout.item_mobile_report, parent, false);
        // Id of the child that is checked next, reported when it is missing
        int missingId = 2131362345;
        // Children are looked up one after another and missingId is advanced before each lookup,
        // so it holds the id of the first child not found; e.g. if the first two are found and the
        // third is not, the third id is reported.
        TextView column1 = (TextView) ViewFinder.findChildViewById(view, 2131362345);
        if (column1 != null) {
            missingId = 2131362346;
            TextView column2 = (TextView) ViewFinder.findChildViewById(view, 2131362346);
            if (column2 != null) {
                missingId = 2131362347;
                TextView column3 = (TextView) ViewFinder.findChildViewById(view, 2131362347);
                if (column3 != null) {
                    missingId = 2131362348;
                    TextView column4 = (TextView) ViewFinder.findChildViewById(view, 2131362348);
                    if (column4 != null) {
                        // The root view is cast to ConstraintLayout, so a layout with another root
                        // type throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ReportRowBinding binding = new ReportRowBinding(root, column1, column2, column3, column4);
                        return new MobileReportHolder(this, binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
