/*
 * Serves the internet subscription screen in two roles. As a biller listener it records the chosen
 * biller on the activity and rebuilds the product dropdown from that biller's named products. As a
 * data callback it opens the bill payment status screen with the returned data. Only onResult
 * reads the action number, and every value leads to the same openBillPaymentStatus call.
 */
package app.billpayment;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.billpayment.Biller;
import com.welvodex.anp3.data.model.billpayment.Product;
import com.welvodex.anp3.data.model.transfer.Data;
import com.welvodex.anp3.ui.billpayment.InternetSubActivity;
import com.welvodex.anp3.utils.DataCallback;

import adapter.BillerListener;

public final class InternetSubCallback implements BillerListener, DataCallback {
    public final int action;
    public final InternetSubActivity activity;

    public InternetSubCallback(InternetSubActivity internetSubActivity, int action) {
        this.action = action;
        this.activity = internetSubActivity;
    }

    @Override // billers.BillerListener
    public void onBillerSelected(Biller biller) {
        int position = InternetSubActivity.defaultPosition;
        InternetSubActivity internetSubActivity = this.activity;
        // Name, code and products are stored before the list is rebuilt. InternetSubClickListener
        // treats a null billerName as no biller chosen, so setting it here is what unlocks
        // payment.
        internetSubActivity.billerName = biller.getBillerName();
        internetSubActivity.billerCode = biller.getBillerCode();
        internetSubActivity.billerProducts = biller.getProducts();
        // The old product names and the product text are cleared, so products of a previously
        // chosen biller do not remain.
        internetSubActivity.items.clear();
        internetSubActivity.binding.productDropdown.setText("");
        for (Product product : biller.getProducts()) {
            if (product.getProductName() != null && !product.getProductName().isEmpty()) {
                internetSubActivity.items.add(product.getProductName());
            }
        }
        // The adapter is replaced only when at least one product has a non-empty name; otherwise
        // the old adapter stays.
        if (!internetSubActivity.items.isEmpty()) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(internetSubActivity, R.layout.dropdown_item_layout, R.id.textView, internetSubActivity.items);
            internetSubActivity.binding.productDropdown.setAdapter(arrayAdapter);
        }
    }

    @Override // com.welvodex.anp3.utils.DataCallback
    public void onResult(Data data) {
        switch (this.action) {
            case 1:
                InternetSubActivity.openBillPaymentStatus(this.activity, data);
                break;
            case 2:
                InternetSubActivity.openBillPaymentStatus(this.activity, data);
                break;
            case 3:
                InternetSubActivity.openBillPaymentStatus(this.activity, data);
                break;
            default:
                InternetSubActivity.openBillPaymentStatus(this.activity, data);
                break;
        }
    }
}
