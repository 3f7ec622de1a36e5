/*
 * Lists the invoices returned by a biller validation so the user can act on them. onCreate checks
 * the required views in order and builds a KindSwitchCallback binding from the root, the back
 * button and the RecyclerView. It reads the product and the post request from the intent and
 * parses the PAY_BILL JSON string into a list of ValidateBillerCollectionResponse with Gson. The
 * list is shown through an InvoiceAdapter whose item callback is a CallbackHolder carrying this
 * activity, the same list and code 15. The back button is given ActionClickListener code 25.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.InvoiceAdapter;
import app.callbacks2.CallbackHolder;
import app.listeners.ActionClickListener;
import app.theme.ThemedActivity;
import recycler.ChildrenHelper;
import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LuthInvoiceListingActivity extends ThemedActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Its target field holds the RecyclerView and its view field holds the back button, as the
     * casts below rely on.
     */
    public KindSwitchCallback binding;
    /**
     * Both this field and collectionRequest come from serializable intent extras, and each is null
     * when its extra is absent.
     */
    public CollectionProduct collectionProduct;
    public PostBillerCollectionRequest collectionRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // Look up every required view; the first missing one is reported by its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_luth_invoice_listing, null, false);
        // Up to the second guideline, missingId is set before each lookup, so a failed check
        // leaves the failing id in place.
        int missingId = 2131362122;
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                if (button != null) {
                    missingId = 2131362592;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362592) != null) {
                        missingId = 2131362593;
                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362593) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // From the RecyclerView on, missingId is set only after a lookup
                            // fails, in the branches below, rather than before the lookup.
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363113);
                            if (recyclerView != null) {
                                if ((TextView) ViewFinder.findChildViewById(view, 2131363650) != null) {
                                    binding = new KindSwitchCallback(layout, button, recyclerView);
                                    setContentView(layout);

                                    collectionProduct = (CollectionProduct) getIntent().getSerializableExtra("COLLECTION_PRODUCT");
                                    collectionRequest = (PostBillerCollectionRequest) this.getIntent().getSerializableExtra("POST_BILL_COLLECTION_REQUEST");

                                    // PAY_BILL is expected to carry a JSON array of validation
                                    // responses.
                                    String invoiceResponse = getIntent().getStringExtra("PAY_BILL");

                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type, which Gson needs to build
                                    // ValidateBillerCollectionResponse objects instead of untyped
                                    // maps.
                                    Type type = new TypeToken<List<ValidateBillerCollectionResponse>>(){}.getType();
                                    // Gson's fromJson returns null for a null string, so a missing
                                    // PAY_BILL extra gives the adapter a null list.
                                    List<ValidateBillerCollectionResponse> invoiceList = new Gson().fromJson(invoiceResponse, type);


                                    // set recycler view
                                    ChildrenHelper.setupLayoutManager((RecyclerView) binding.target,
                                            LinearLayoutManager.VERTICAL);
                                    ((RecyclerView) binding.target).setHasFixedSize(true);

                                    // The adapter and the CallbackHolder are given the same
                                    // invoiceList object, together with this activity.
                                    InvoiceAdapter invoiceAdapter = new InvoiceAdapter(this, R.layout.list_item_invoice_item, invoiceList, new CallbackHolder(this, invoiceList, 15));
                                    ((RecyclerView) binding.target).setAdapter(invoiceAdapter);


                                    ((ImageButton) binding.view).setOnClickListener(new ActionClickListener(25, this));
                                    return;
                                }
                                // Reached when the RecyclerView exists but the final TextView does
                                // not.
                                missingId = 2131363650;
                            } else {
                                // Reached when the RecyclerView lookup fails.
                                missingId = 2131363113;
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; getResourceName turns missingId into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
