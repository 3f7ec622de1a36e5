/*
 * Shows the biller categories stored in the local database as a list, with a back button. onCreate
 * inflates the layout and looks up each required child view in a fixed order. If every view is
 * present, it builds the binding, shows the root view, reads the categories at once from the DAO
 * and passes them to a RecyclerAdapter along with a click handler. If a view is absent, the first
 * one missing stops setup and an exception is thrown with its resource name.
 */
package com.welvodex.anp3.ui.billpayment;

import app.listeners.RecyclerAdapter;

import app.callbacks.MultiCallback;
import com.welvodex.anp3.R;
import listeners.ItemClickHandler;

import binding.ViewFinder;

import app.ui.binding.ListLayoutBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.billpayment.BillerCategories;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import recycler.ChildrenHelper;

import app.theme.ThemedActivity;

import java.util.List;

public class BillPaymentActivity extends ThemedActivity {

    public static final int DEFAULT_INT;

    /**
     * Assigned only once every required view has been found, so it stays null if onCreate throws.
     */
    public ListLayoutBinding binding;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);

        applyTaskDescription();

        View view = getLayoutInflater().inflate(R.layout.activity_bill_payment, null, false);

        // Id of the required view currently being looked up, reported if it is missing
        int id = 2131362122;
        // Each step stores the id before looking it up, so the failure message always names the
        // first view that could not be found. Views that are only checked for, such as the
        // layouts, guidelines and text views, are not kept in the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            id = 2131362236;
            ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362236);
            if (backButton != null) {
                id = 2131362629;
                if ((Guideline) ViewFinder.findChildViewById(view, 2131362629) != null) {
                    id = 2131362630;
                    if ((Guideline) ViewFinder.findChildViewById(view, 2131362630) != null) {
                        id = 2131362717;
                        if ((TextView) ViewFinder.findChildViewById(view, 2131362717) != null) {
                            id = 2131363110;
                            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363110);
                            if (listView != null) {
                                id = 2131363520;
                                if ((TextView) ViewFinder.findChildViewById(view, 2131363520) != null) {

                                    // The inflated root is cast as it stands, so the layout's top
                                    // element must be a ConstraintLayout or this throws
                                    // ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;

                                    // The binding keeps just the root, the back button and the
                                    // list, which are the only views used afterwards.
                                    binding = new ListLayoutBinding(root, backButton, listView);

                                    setContentView(root);

                                    binding.backButton.setOnClickListener(new MultiActionClickListener(8, this));

                                    AppDatabase appDatabase = AppDatabase.getAppDatabase(this);

                                    // The categories are read synchronously, so the list content
                                    // is fixed at creation and does not follow later database
                                    // changes.
                                    List<BillerCategories> billerCategories = appDatabase.billPaymentDAO().getBillerCategories();

                                    ChildrenHelper.setupLayoutManager(binding.listView, 1);

                                    // Declares that content changes won't alter the RecyclerView's
                                    // own size, which lets it skip a full relayout on updates.
                                    binding.listView.setHasFixedSize(true);

                                    RecyclerAdapter adapter = new RecyclerAdapter(5);

                                    // Items, context and click handler are set as fields before
                                    // setAdapter so they are in place when the first rows bind.
                                    adapter.items = billerCategories;

                                    adapter.context = this;

                                    adapter.extra = new ItemClickHandler(29, this);

                                    binding.listView.setAdapter(adapter);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id that failed the lookup, and getResourceName turns it into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
