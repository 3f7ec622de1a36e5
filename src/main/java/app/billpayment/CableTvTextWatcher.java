/*
 * Keeps CableTvSubActivity's biller and package selection in step with what is typed or picked;
 * index 0 watches the biller field and any other index watches the package field. Only
 * onTextChanged does work; the before and after callbacks and the private helpers are empty. A
 * biller change records the name, resets the package list and text, and loads the products of the
 * biller whose name matches exactly. A package change records the name and copies the matching
 * product's amount and code into the activity, where the click listener and the validation and fee
 * requests read them.
 */
package app.billpayment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.ui.billpayment.CableTvSubActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.customUI.AmountEditText;

import java.util.Iterator;
import java.util.List;

public final class CableTvTextWatcher implements TextWatcher {
    /**
     * 0 for the biller field; any other value for the package field.
     */
    public final int index;
    public final CableTvSubActivity activity;

    public CableTvTextWatcher(CableTvSubActivity subActivity, int i) {
        this.index = i;
        this.activity = subActivity;
    }

    private final void onSequenceChanging(int param, int start, int before, CharSequence s) {
    }

    private final void onSequenceChangedBefore(int param, int start, int before, CharSequence s) {

    }

    private final void onEditableChanged(Editable param) {
    }

    private final void onEditableFinished(Editable param) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.index;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.index;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.index) {
            case 0: {
                CableTvSubActivity activity = this.activity;
                activity.fieldLabels[0] = s.toString();
                // The list is emptied first so packages of the previously chosen biller do not
                // remain.
                activity.pendingItems.clear();
                // The old package no longer belongs to the new biller, so its text is cleared.
                activity.binding.productInput.setText("");
                Iterator<Biller> iterator = ((List<Biller>) activity.billers).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Biller nextBiller = iterator.next();
                    // Names must match exactly, case included; with no match, billerCode and
                    // billerProducts keep their previous values and the list stays empty.
                    if (!nextBiller.getBillerName().equals(activity.fieldLabels[0])) continue;
                    activity.billerCode = nextBiller.getBillerCode();
                    activity.billerProducts = nextBiller.getProducts();
                    for (Product product : nextBiller.getProducts()) {
                        // Products without a name are left out of the dropdown but stay in
                        // billerProducts.
                        if (product.getProductName() == null || product.getProductName().isEmpty())
                            continue;
                        activity.pendingItems.add(product.getProductName());
                    }
                    // Only the first biller with this name is used.
                    break;
                }
                // The adapter is replaced only when the biller has at least one named product;
                // otherwise the dropdown keeps its previous adapter.
                if (!activity.pendingItems.isEmpty()) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.dropdown_item, R.id.dropdown_text, activity.pendingItems);
                    activity.binding.productInput.setAdapter(arrayAdapter);
                    return;
                }
            }
            return;
            default: {
                CableTvSubActivity activity = this.activity;
                activity.fieldValues[0] = s.toString();
                // Searches the products of the last matched biller; the first with an equal name
                // supplies the amount and product code, and with no match both keep their previous
                // values.
                for (final Product product : (List<Product>) activity.billerProducts) {
                    if (!s.toString().equals(product.getProductName())) continue;
                    double dAmount = product.getAmount();
                    // The amount field is filled from the product price, so the click listener
                    // later reads this value as the payment amount.
                    activity.binding.amountInput.setText(DateUtils.formatAmount(dAmount));
                    activity.productCode = product.getProductCode();
                    product.getCharge().toString();
                    return;
                }
            }
            return;
        }
    }
}
