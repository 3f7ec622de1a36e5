/*
 * Keeps the biller and product choices of the electricity bill screen in step with what the user
 * types. A watcher built with kind 0 reacts to the biller field: it records the name and finds the
 * matching biller. It then stores that biller's code and product list in the activity and rebuilds
 * the product suggestions. Any other kind records the product name and looks up its product code
 * in the stored product list.
 */
package app.billpayment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.ui.billpayment.ElectricityBillActivity;

import java.util.ArrayList;
import java.util.List;

public final class BillerTextWatcher implements TextWatcher {

    public final ElectricityBillActivity activity;
    // 0 watches the biller field, any other value the product field
    public final int kind;

    public BillerTextWatcher(ElectricityBillActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    private final void handleChangedText(CharSequence s, int start, int before, int count) {
        // The typed biller name is kept in slot 0 of the activity's array, which
        // TransactionFeeCallback3 later reads for its summary.
        activity.billerCategoryNames[0] = s.toString();
        ArrayList<String> billerCategories = activity.pendingItems;
        // pendingItems belongs to the activity and is emptied in place, so the previous biller's
        // products are dropped.
        billerCategories.clear();
        ((AutoCompleteTextView) activity.binding.productInput).setText("");

        for (Biller billerDto : (List<Biller>) activity.billers) {
            // Names must match exactly, and the break makes the first match win. With no match,
            // billerCode and billerProducts keep their earlier values.
            if (billerDto.getBillerName().equals(activity.billerCategoryNames[0])) {
                activity.billerCode = billerDto.getBillerCode();
                activity.billerProducts = billerDto.getProducts();
                for (Product product : billerDto.getProducts()) {
                    if (product.getProductName() != null && !product.getProductName().equals("")) {
                        billerCategories.add(product.getProductName());
                    }
                }
                break;
            }
        }
        // An empty list leaves the current adapter on the product field untouched.
        if (!billerCategories.isEmpty()) {
            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(activity, R.layout.list_item, R.id.item_layout, billerCategories);
            ((AutoCompleteTextView) activity.binding.productInput).setAdapter(adapter2);
        }
    }

    private final void handleBeforeTextAlt(CharSequence s, int start, int before, int count) {

    }

    private final void handleAfterTextAlt(Editable s) {

    }

    private final void handleBeforeText(CharSequence s, int start, int before, int count) {

    }

    private final void handleAfterText(Editable s) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                handleBeforeText(s, start, count, after);
                break;
            case 1:
                handleBeforeTextAlt(s, start, count, after);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                handleChangedText(s, start, before, count);
                break;
            default:
                activity.productNames[0] = s.toString();
                // Every product is checked with no break, so the last one named like the text sets
                // productCode. With none, productCode keeps its earlier value. billerProducts must
                // already have been set by a biller match.
                for (Product product : (List<Product>) activity.billerProducts) {
                    if (activity.productNames[0].equals(product.getProductName())) {
                        activity.productCode = product.getProductCode();
                    }
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                handleAfterText(s);
                break;
            case 1:
                handleAfterTextAlt(s);
                break;
            default:
                break;
        }
    }
}
