/*
 * Watches the biller and product dropdowns of the generic bill screen, and only onTextChanged does
 * any work. With action 0 (the biller field) it stores the text, clears the product field, finds
 * the biller whose name matches exactly, and rebuilds the product list from that biller's named
 * products. Any other action (the product field) stores the text and, when it matches a product
 * name, fills the amount and sets mobileNo to that product's code. The product branch searches
 * billerProducts, which the biller branch sets, so a biller has to be matched first.
 */
package app.billpayment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.ui.billpayment.GenericBillActivity;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.customUI.AmountEditText;

import java.util.List;

public final class GenericBillTextWatcher implements TextWatcher {
    public final int action;
    public final GenericBillActivity activity;

    public GenericBillTextWatcher(GenericBillActivity genericBillActivity, int action) {
        this.action = action;
        this.activity = genericBillActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Neither this hook nor beforeTextChanged does anything for any action value; all the
        // handling is in onTextChanged.
        if (this.action != 0) {
            return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.action != 0) {
            return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        GenericBillActivity genericBillActivity = this.activity;
        switch (this.action) {
            case 0:
                // The name is stored before the search, so productNames[0] keeps the typed text
                // even when no biller matches it.
                genericBillActivity.productNames[0] = charSequence.toString();
                genericBillActivity.pendingItems.clear();
                ((AutoCompleteTextView) genericBillActivity.binding.productDropdown).setText("");
                for (Biller biller : (List<Biller>) genericBillActivity.billers) {
                    // The match is exact and case-sensitive. The first matching biller sets
                    // billerCode and billerProducts, and the loop stops there.
                    if (biller.getBillerName().equals(genericBillActivity.productNames[0])) {
                        genericBillActivity.billerCode = biller.getBillerCode();
                        genericBillActivity.billerProducts = biller.getProducts();
                        for (Product product : biller.getProducts()) {
                            // Products whose name is null or empty are left out of the dropdown
                            // list.
                            if (product.getProductName() != null && !product.getProductName().isEmpty()) {
                                genericBillActivity.pendingItems.add(product.getProductName());
                            }
                        }
                        break;
                    }
                }
                // When no named product was found, setAdapter is not called and the dropdown keeps
                // whatever adapter it had.
                if (!genericBillActivity.pendingItems.isEmpty()) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(genericBillActivity, R.layout.dropdown_item_layout, R.id.textView, genericBillActivity.pendingItems);
                    ((AutoCompleteTextView) genericBillActivity.binding.productDropdown).setAdapter(arrayAdapter);
                    return;
                }
                return;
            default:
                genericBillActivity.productCodes[0] = charSequence.toString();
                for (Product product : (List<Product>) genericBillActivity.billerProducts) {
                    // The match is by display name. It puts the formatted price in the amount
                    // field and stores the product code in mobileNo, which the validate request
                    // sends as its product code.
                    if (charSequence.toString().equals(product.getProductName())) {
                        genericBillActivity.binding.amountInput.setText(DateUtils.formatAmount(product.getAmount().doubleValue()));
                        genericBillActivity.mobileNo = product.getProductCode();
                        product.getCharge().toString();
                        break;
                    }
                }
                return;
        }
    }
}
