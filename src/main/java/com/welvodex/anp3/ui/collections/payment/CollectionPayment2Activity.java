/*
 * Builds the payment form for one collection product from data passed in the starting Intent.
 * onCreate confirms that five views exist, binds them into a ButtonLinearBinding and attaches two
 * PaymentDataSubmitListener instances, told apart by the indices 0 and 1. It then reads a
 * serialized request, a product, and a JSON list of payment fields that Gson parses into
 * CollectionPaymentData objects. Each input field of String or Number type becomes an outlined
 * text box recorded in textInputs. Each input field of List type becomes a dropdown recorded in
 * listInputs. Other fields add no view. A missing view ends onCreate with a NullPointerException
 * naming its resource.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ButtonLinearBinding;

import binding.ViewFinder;

import app.theme.ThemedActivity;

import app.report.FieldMappingFunction;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.model.collections.response.enums.FieldDataType;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.view.ContextThemeWrapper;

public class CollectionPayment2Activity extends ThemedActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the typed fields keyed by their payment data, so values can be read back per field.
     * Entries are added only while onCreate builds the form.
     */
    public final HashMap<CollectionPaymentData, TextInputEditText> textInputs = new HashMap<>();
    /**
     * Holds the dropdown fields keyed by their payment data, alongside textInputs. A given payment
     * data object lands in at most one of the two maps, since a field has one data type.
     */
    public final HashMap<CollectionPaymentData, AutoCompleteTextView> listInputs = new HashMap<>();
    public ButtonLinearBinding binding;
    public CollectionProduct product;
    public PostBillerCollectionRequest paymentRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();
        View view = getLayoutInflater().inflate(R.layout.activity_collection_payment2, null, false);
        // Bind the layout's views; the first one that is missing is reported
        int missingId = 2131362122;
        // missingId is set before each lookup so that a null result can be reported by resource
        // name. The ConstraintLayout and TextView here are only checked for presence.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362122) != null) {
            missingId = 2131362125;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362125) != null) {
                missingId = 2131362137;
                ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131362137);
                if (button != null) {
                    missingId = 2131362187;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362187);
                    if (textView != null) {
                        missingId = 2131362756;
                        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362756);
                        if (contentLayout != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The binding is created only after every lookup succeeds. The content
                            // view is then set from the same root.
                            binding = new ButtonLinearBinding(root, button, textView, contentLayout);
                            setContentView(root);

                            // Both buttons use the same listener class with this activity. The
                            // button uses index 0 and the text view index 1.
                            binding.button.setOnClickListener(new PaymentDataSubmitListener(this,0));
                            binding.textView.setOnClickListener(new PaymentDataSubmitListener(this,1));

                            // These extra keys must match the ones used by whatever started this
                            // activity. A missing extra leaves the field null.
                            paymentRequest = (PostBillerCollectionRequest) getIntent().getSerializableExtra("POST_BILL_COLLECTION_REQUEST");
                            product = (CollectionProduct) getIntent().getSerializableExtra("COLLECTION_PRODUCT");
                            String paymentJson = getIntent().getStringExtra("PAYMENT_DATA_LIST");
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds CollectionPaymentData objects rather than generic maps.
                            Type collectionDataListType = new TypeToken<List<CollectionPaymentData>>() {
                            }.getType();

                            // Gson returns null for a null or empty JSON string, so a missing
                            // extra skips form building and leaves the layout as inflated.
                            List<CollectionPaymentData> paymentDataList = new Gson().fromJson(paymentJson, collectionDataListType);
                            if (paymentDataList != null) {
                                // The content layout is cleared whenever a list is parsed, even an
                                // empty one. An empty list therefore leaves a blank form.
                                binding.contentLayout.removeAllViews();
                                if (!paymentDataList.isEmpty()) {
                                    for (CollectionPaymentData paymentData : paymentDataList) {
                                        // Fields without a data type are skipped, and so are
                                        // fields whose direction is not "I" in any case. Output
                                        // fields therefore get no view at all.
                                        if (paymentData.getFieldDataType() != null && paymentData.getInputOrOutput().equalsIgnoreCase("I")) {

                                            // String and Number fields share this text box path.
                                            // Number differs only by its numeric keyboard and
                                            // single line.
                                            if (paymentData.getFieldDataType() == FieldDataType.String || paymentData.getFieldDataType() == FieldDataType.Number) {
                                                ContextThemeWrapper context = new ContextThemeWrapper(CollectionPayment2Activity.this, R.style.Widget_Material3_TextInputLayoutOutlinedDense);
                                                TextInputLayout myInputLayout = new TextInputLayout(context, null);
                                                myInputLayout.setLayoutParams(LayoutParamsFactory.createLayoutParams(CollectionPayment2Activity.this,20));
                                                myInputLayout.setHint(paymentData.getFieldName());
                                                myInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                                                myInputLayout.setBoxCornerFamily(CornerFamily.ROUNDED);
                                                myInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.app_grey_transparent));

                                                TextInputEditText editText = new TextInputEditText(myInputLayout.getContext(), null);
                                                editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensansRegular.ttf"));
                                                editText.setTextSize(14);


                                                if (paymentData.getInputOrOutput() != null && paymentData.getInputOrOutput().equalsIgnoreCase("O")) {
                                                    editText.setFocusable(false);
                                                }
                                                if(paymentData.getFieldDataType() != null) {
                                                    // Number fields get a numeric keyboard and are
                                                    // limited to one line.
                                                    if (paymentData.getFieldDataType() == FieldDataType.Number) {
                                                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                        editText.setMaxLines(1);
                                                    }
                                                }

                                                // setFilters replaces any existing filters. A
                                                // maxLength of 8 stops input at eight characters,
                                                // and 0 allows none.
                                                InputFilter[] filterArray = new InputFilter[1];
                                                filterArray[0] = new InputFilter.LengthFilter(paymentData.getMaxLength());
                                                editText.setFilters(filterArray);

                                                myInputLayout.addView(editText);

                                                binding.contentLayout.addView(myInputLayout);
                                                // Keyed by the payment data so later code can pair
                                                // each typed value with its field.
                                                textInputs.put(paymentData, editText);
                                            }

                                            // Checked separately from the text branch. A List
                                            // field gets the dropdown theme and an
                                            // AutoCompleteTextView instead of a text box.
                                            if (paymentData.getFieldDataType() == FieldDataType.List) {
                                                ContextThemeWrapper context = new ContextThemeWrapper(CollectionPayment2Activity.this, R.style.Widget_Material3_TextInputLayoutOutlinedExposedDropdownMenuNoEndIconDense);
                                                TextInputLayout myInputLayout = new TextInputLayout(context, null);
                                                myInputLayout.setLayoutParams(LayoutParamsFactory.createLayoutParams(CollectionPayment2Activity.this,20));
                                                myInputLayout.setHint(paymentData.getFieldName());
                                                myInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                                                myInputLayout.setBoxCornerFamily(CornerFamily.ROUNDED);
                                                myInputLayout.setBoxBackgroundColor(getResources().getColor(R.color.app_grey_transparent));

                                                AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(myInputLayout.getContext());
                                                autoCompleteTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/opensansRegular.ttf"));
                                                // Draws a drop-down arrow at the end of the field.
                                                autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                                                // TYPE_NULL brings up no soft keyboard, so the value
                                                // comes from choosing an item in the list rather
                                                // than typing.
                                                autoCompleteTextView.setInputType(InputType.TYPE_NULL);
                                                autoCompleteTextView.setTextSize(14);
                                                // Only the start padding is set, 10 dp converted to
                                                // pixels. The other sides are set to zero.
                                                autoCompleteTextView.setPadding(LayoutParamsFactory.dpToPx(CollectionPayment2Activity.this, 10), 0, 0, 0);

                                                // The pipe is escaped because split takes a regular
                                                // expression. For example, "A|B|C" yields three
                                                // parts, while "A|B|" yields two, since split drops
                                                // trailing empty strings. Each part is then passed
                                                // through FieldMappingFunction(7).
                                                String[] lookup = paymentData.getLookupData().split("\\|");
                                                List<String> listItems = (List<String>) Arrays.stream(lookup)
                                                        .map(new FieldMappingFunction(7))
                                                        .collect(Collectors.toList());

                                                // Each dropdown row is inflated from dropdown_item,
                                                // and the item text is placed in its dropdown_text
                                                // view.
                                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(CollectionPayment2Activity.this, R.layout.dropdown_item, R.id.dropdown_text, listItems);
                                                autoCompleteTextView.setAdapter(arrayAdapter);
                                                myInputLayout.addView(autoCompleteTextView);

                                                binding.contentLayout.addView(myInputLayout);
                                                // Recorded separately from textInputs, so dropdown
                                                // selections are read back from this map.
                                                listInputs.put(paymentData, autoCompleteTextView);
                                            }
                                        }
                                    }
                                }
                            }
                            // Returning here skips the missing-view exception. The form has been
                            // built, or left empty when no list was parsed.
                            return;
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the first lookup that returned null, and its resource name
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
