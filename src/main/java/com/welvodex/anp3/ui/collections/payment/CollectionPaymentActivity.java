/*
 * Builds a biller collection payment form and assembles the post request for it. onCreate finds
 * the required views, loads the biller named by the BILLER_CODE extra from the local database,
 * fills the product dropdown and draws one input or dropdown per payment-data entry into the
 * fields layout. Each drawn view is recorded in inputViews or listViews, keyed by its payment
 * data. The back and continue buttons get PaymentValidateClickListener instances built with this
 * activity and a flag of 0 or 1. buildPaymentRequest merges the validation request's data with the
 * validation response's data, and needs loginResponse, product and validateRequest to be set
 * before it is called.
 */
package com.welvodex.anp3.ui.collections.payment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewFinder;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.dao.AppDatabase;
import com.welvodex.anp3.data.model.collections.request.CollectionPaymentDataRequest;
import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.request.ValidateBillerCollectionRequest;
import com.welvodex.anp3.data.model.collections.response.CollectionBiller;
import com.welvodex.anp3.data.model.collections.response.CollectionPaymentData;
import com.welvodex.anp3.data.model.collections.response.CollectionProduct;
import com.welvodex.anp3.data.model.collections.response.ValidateBillerCollectionResponse;
import com.welvodex.anp3.data.model.collections.response.enums.FieldDataType;
import com.welvodex.anp3.data.model.collections.response.enums.FieldId;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.welvodex.anp3.utils.customUI.AmountEditText;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.DialogUtils;
import androidx.appcompat.view.ContextThemeWrapper;
import app.theme.ThemedActivity;
import otp.AccountOpeningOtpBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class CollectionPaymentActivity extends ThemedActivity {
    /**
     * Assigned only when every required view is found in onCreate; if it is still null afterwards,
     * onCreate throws before setContentView.
     */
    public AccountOpeningOtpBinding binding;

    /**
     * billerCode comes from the launching intent; billRefNo is copied unchanged into the post
     * request by buildPaymentRequest.
     */
    public String billerCode, billRefNo;
    /**
     * Copied unchanged into the post request by buildPaymentRequest; onCreate never sets them.
     */
    public String rrn, stan, externalRefNo;

    /**
     * Set only when the database lookup by billerCode returns a biller.
     */
    public CollectionBiller biller;
    /**
     * Chosen automatically only when the biller has exactly one product and that product has no
     * line items; buildPaymentRequest dereferences it, so it must be non-null by then.
     */
    public CollectionProduct product;
    /**
     * Fallback amount used by buildPaymentRequest when the validation response reports an amount
     * of exactly 0.0.
     */
    public Double defaultAmount = 0.0;

    /**
     * buildPaymentRequest reads the service provider, biller code and payment data list from this,
     * so it must be non-null before that call.
     */
    public ValidateBillerCollectionRequest validateRequest;
    /**
     * Dropdown views drawn for List-type payment data, keyed by the entry they were built from.
     */
    public final HashMap<CollectionPaymentData, AutoCompleteTextView> listViews = new HashMap<>();
    /**
     * Text views drawn for String and Number payment data; for an AMOUNT field the stored view is
     * the AmountEditText.
     */
    public final HashMap<CollectionPaymentData, TextInputEditText> inputViews = new HashMap<>();
    /**
     * Holds the AmountEditText of the most recently drawn AMOUNT field, or null if none was drawn.
     */
    public AmountEditText amountEditText;
    public Boolean submitted = false;
    public String deviceId;
    public String terminalId;
    public LoginResponse loginResponse;
    public final ArrayList<CollectionPaymentData> entries = new ArrayList<>();

    /**
     * A max length equal to this value means no length filter is applied to the field.
     */
    public final static int UNSET_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTaskDescription();
        // Inflated without a parent, so the root becomes the activity content only through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_collection_payment, null, false);

        // each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.actvProduct;
        AutoCompleteTextView productDropdown = (AutoCompleteTextView) ViewFinder.findChildView(view, missingId);
        if (productDropdown != null) {
            missingId = R.id.clHeader;
            if ((ConstraintLayout) ViewFinder.findChildView(view, missingId) != null) {
                missingId = R.id.tvTitle;
                if ((TextView) ViewFinder.findChildView(view, missingId) != null) {
                    missingId = R.id.btnBack;
                    ImageButton backButton = (ImageButton) ViewFinder.findChildView(view, missingId);
                    if (backButton != null) {
                        missingId = R.id.btnContinue;
                        TextView continueButton = (TextView) ViewFinder.findChildView(view, missingId);
                        if (continueButton != null) {
                            missingId = R.id.llFields;
                            LinearLayout fieldsLayout = (LinearLayout) ViewFinder.findChildView(view, missingId);
                            if (fieldsLayout != null) {
                                missingId = R.id.tilProduct;
                                TextInputLayout productLayout = (TextInputLayout) ViewFinder.findChildView(view, missingId);
                                if (productLayout != null) {
                                    binding = new AccountOpeningOtpBinding((ConstraintLayout) view, productDropdown,
                                            backButton, continueButton, fieldsLayout, productLayout, 8);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because missingId is advanced just before each lookup, the message names the first view
        // not found; if btnBack is absent, for example, btnContinue and the later ids are never
        // checked.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
        setContentView(view);

        final Intent intent = getIntent();
        // The biller lookup below uses this value, and the field-drawing loop also checks it for
        // the LUTH rule.
        billerCode = intent.getStringExtra("BILLER_CODE");

        loginResponse = SharedPrefUtil.getLoginInfo();

        // This local shadows the field, which is assigned only when the lookup succeeds.
        CollectionBiller biller = AppDatabase.getAppDatabase(this).collectionBillerDao()
                .getCollectionBillerByBillerCode(billerCode);

        if(biller != null) {
            ((LinearLayout) binding.fieldsLayout).removeAllViews();
            this.biller = biller;

            List<CollectionProduct> billerProducts = biller.getProducts();
            List<CollectionPaymentData> paymentDataList = biller.getPaymentData();

            if (!billerProducts.isEmpty()) {
                ((TextInputLayout) binding.productLayout).setVisibility(View.VISIBLE);
                // Only products without line items are offered; for three products where one has
                // line items, the dropdown shows two names.
                final List<String> prodNames = billerProducts.stream()
                        .filter(x -> x.getLineItems() == null || x.getLineItems().isEmpty())
                        .map(p -> p.getProductName())
                        .collect(Collectors.toList());
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.dropdownlist, R.id.name, prodNames);
                ((AutoCompleteTextView) binding.productDropdown).setAdapter(adapter);

                // prodNames must also be non-empty, because a lone product that has line items is
                // filtered out and must not be selected.
                if(billerProducts.size() == 1 && !prodNames.isEmpty()) {
                    ((AutoCompleteTextView) binding.productDropdown).setText(prodNames.get(0), false);
                    this.product = billerProducts.get(0);
                }
                ((AutoCompleteTextView) binding.productDropdown)
                        .addTextChangedListener(new InputTextWatcher(this, billerProducts, 0));
            }

            if (!paymentDataList.isEmpty()) {
                for (CollectionPaymentData paymentData : paymentDataList) {
                    // Entries with no data type, no input/output flag, or the flag "H" are never
                    // drawn; comparisons ignore case.
                    if(paymentData.getFieldDataType() == null || paymentData.getInputOrOutput() == null
                            || paymentData.getInputOrOutput().equalsIgnoreCase("H")) {
                        continue;
                    }
                    else if(paymentData.getInputOrOutput().equalsIgnoreCase("O")) {
                        if(paymentData.getFieldValue() == null || paymentData.getFieldValue().isEmpty()) {
                            // An output field with no value is skipped; later fields in the
                            // list are still drawn.
                            continue;
                        }
                    }
                    // String and Number entries get an outlined TextInputLayout holding a
                    // TextInputEditText.
                    if (paymentData.getFieldDataType() == FieldDataType.String || paymentData.getFieldDataType() == FieldDataType.Number) {
                        TextInputLayout input = new TextInputLayout(new ContextThemeWrapper(this, R.style.TextInputLayoutStyle), null);
                        final int margin = 20;
                        ViewGroup.LayoutParams lp = LayoutParamsFactory.withMargin(this, margin);
                        input.setLayoutParams(lp);
                        input.setHint(paymentData.getFieldName());
                        input.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                        input.setBoxCornerFamily(CornerFamily.ROUNDED);
                        input.setBoxBackgroundColor(getResources().getColor(R.color.white));

                        TextInputEditText et = new TextInputEditText(input.getContext(), null);
                        // The font is loaded from the assets again for every field drawn.
                        final Typeface type = Typeface.createFromAsset(getAssets(),"fonts/opensansRegular.ttf");
                        et.setTypeface(type);
                        et.setTextSize(14);

                        // Output fields show their value but cannot take focus, so the user cannot
                        // edit them.
                        if(paymentData.getInputOrOutput() != null && paymentData.getInputOrOutput().equalsIgnoreCase("O")) {
                            et.setFocusable(false);
                            et.setText(paymentData.getFieldValue());
                        }
                        // Number fields get the numeric keypad and a single line.
                        if(paymentData.getFieldDataType() != null && paymentData.getFieldDataType() == FieldDataType.Number) {
                            et.setInputType(InputType.TYPE_CLASS_NUMBER);
                            et.setMaxLines(1);
                        }
                        // Billers whose code contains LUTH in any case get single-line fields.
                        if (billerCode.toUpperCase().contains("LUTH")) {
                            et.setMaxLines(1);
                        }
                        // For a max length of 20, input stops at 20 characters; 0 leaves the field
                        // unlimited.
                        int threshold = paymentData.getMaxLength();
                        if (threshold != UNSET_VALUE) {
                            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(threshold)});
                        }

                        if(paymentData.getFieldID() != null) {
                            // setFilters replaces the whole filter array, so a mobile number field
                            // is capped at 11 characters whatever max length the entry gave.
                            if (paymentData.getFieldID().equalsIgnoreCase(FieldId.MOBILE_NO.name())) {
                                et.setInputType(InputType.TYPE_CLASS_PHONE);
                                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                            }
                            // For the amount field, the edit text configured above is discarded
                            // and a new AmountEditText takes its place. Its earlier filters, input
                            // type, read-only state and prefilled text are therefore not carried
                            // over. Its currency symbol comes from the logged-in user's currency.
                            if (paymentData.getFieldID().equalsIgnoreCase(FieldId.AMOUNT.name())) {
                                amountEditText = new AmountEditText(input.getContext(), null);
                                amountEditText.setTypeface(type);
                                amountEditText.setTextSize(14);
                                String ccy = DialogUtils.getCurrencySymbol(loginResponse.getCcy());
                                amountEditText.setCurrency(ccy);
                                amountEditText.setHeight(LayoutParamsFactory.dpToPx(this, 50));
                                et = amountEditText;
                            }
                        }

                        // et now refers to the AmountEditText for amount fields, so that view is
                        // the one added and registered.
                        input.addView(et);
                        ((LinearLayout) binding.fieldsLayout).addView(input);
                        inputViews.put(paymentData, et);
                    }
                    // List entries get a dropdown; TYPE_NULL stops the keyboard from opening, so
                    // values can only be picked from the list.
                    if (paymentData.getFieldDataType() == FieldDataType.List) {
                        TextInputLayout input = new TextInputLayout(new ContextThemeWrapper(this, R.style.ExposedDropdownMenuStyle), null);
                        final int margin = 20;
                        ViewGroup.LayoutParams lp = LayoutParamsFactory.withMargin(this, margin);
                        input.setLayoutParams(lp);
                        input.setHint(paymentData.getFieldName());
                        input.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
                        input.setBoxCornerFamily(CornerFamily.ROUNDED);
                        input.setBoxBackgroundColor(getResources().getColor(R.color.white));

                        AutoCompleteTextView dlv = new AutoCompleteTextView(input.getContext());
                        Typeface name = Typeface.createFromAsset(getAssets(),"fonts/opensansRegular.ttf");
                        dlv.setTypeface(name);
                        final int drawableRight = R.drawable.ic_baseline_arrow_drop_down_24;
                        dlv.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);
                        dlv.setInputType(InputType.TYPE_NULL);
                        dlv.setTextSize(14);
                        dlv.setPadding(LayoutParamsFactory.dpToPx(this, 10), 0, 0, 0);
                        // Lookup data is split on the pipe character: "A|B|C" gives three choices,
                        // and String.split drops trailing empties, so "A|B|" gives two.
                        final List<String> dropDownLists = java.util.Arrays.stream(paymentData.getLookupData().split("\\|"))
                                .map(s -> s).collect(Collectors.toList());
                        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.dropdownlist, R.id.name, dropDownLists);
                        dlv.setAdapter(adapter);

                        input.addView(dlv);
                        ((LinearLayout) binding.fieldsLayout).addView(input);
                        listViews.put(paymentData, dlv);
                    }
                }
            }

        } else {
            // With no biller, no fields are drawn, but the buttons below still get their
            // listeners.
            DialogUtils.showAlert(this, getString(R.string.notice), "Biller details not found");
        }

        ((ImageButton) binding.backButton).setOnClickListener(
                new PaymentValidateClickListener(this, 0));
        ((TextView) binding.continueButton).setOnClickListener(new PaymentValidateClickListener(this, 1));
    }

    /**
     * Combines login details, the chosen product, the activity's reference fields and the
     * validation request, plus, when present, the validation response's amount, fee, customer
     * details and payment data, into the post request.
     */
    public final PostBillerCollectionRequest buildPaymentRequest(final ValidateBillerCollectionResponse validateResponse) {
        PostBillerCollectionRequest request = new PostBillerCollectionRequest();
        request.setAccountNo(loginResponse.getWalletAcc());
        request.setDeviceId(deviceId);
        request.setProductCode(product.getProductCode());
        request.setCcy(loginResponse.getCcy());
        // A product named "Water Bill" gives the narration "Water Bill Collections Payment".
        request.setNarration(product.getProductName() + " Collections Payment");
        request.setServiceProvider(validateRequest.getServiceProvider());
        request.setBillerCode(validateRequest.getBillerCode());
        request.setTerminalId(terminalId);
        request.setEntityCode(loginResponse.getEntityCode());
        request.setBillRefNo(billRefNo);
        // Location is read from AppController at the moment the request is built.
        String geolocation = AppController.getInstance().getCurrentLocation(this);
        request.setGeolocation(geolocation);
        request.setExternalRefNo(externalRefNo);
        request.setChannelType("POS");
        request.setRrn(rrn);
        request.setStan(stan);
        // Payment date and date-time come from the current clock and are formatted with the two
        // DateUtils formats.
        Date d = new Date();
        request.setPaymentDate(DateUtils.dateFormat.format(d));
        Date tStamp = new Date();
        request.setPaymentDateTime(DateUtils.dateTimeFormat.format(tStamp));
        request.setUsername(loginResponse.getUsername());

        if(validateResponse != null) {
            // A response amount of 1500.0 is used as is; a response amount of 0.0 falls back to
            // defaultAmount. The response amount must be non-null.
            Double amount = validateResponse.getAmount().doubleValue() != 0.0 ? validateResponse.getAmount() : defaultAmount;
            request.setAmount(amount);
            request.setCharge(validateResponse.getFee());

            final List<CollectionPaymentDataRequest> validateDataLists = validateRequest.getPaymentDataList();
            List<CollectionPaymentDataRequest> billDueDataLists = new ArrayList<>();
            // Only response entries with a non-null value are kept, and each is turned into a
            // request entry holding just its field id and value.
            if((validateResponse.getPaymentDataList() != null && !validateResponse.getPaymentDataList().isEmpty())) {
                final List<CollectionPaymentData> dueDataLists = validateResponse.getPaymentDataList().stream()
                        .filter(x -> x.getFieldValue() != null)
                        .collect(Collectors.toList());

                billDueDataLists = dueDataLists.stream()
                        .map(
                                x -> {
                                    CollectionPaymentDataRequest data = new CollectionPaymentDataRequest();
                                    data.setFieldId(x.getFieldID());
                                    data.setFieldValue(x.getFieldValue());
                                    return data;
                                }
                        ).collect(Collectors.toList());
            }

            // entries are keyed by data id so each id appears only once in the merged list
            final List<CollectionPaymentDataRequest> payList = Stream.concat(validateDataLists.stream(), billDueDataLists.stream())
                    .collect(Collectors.toMap(
                            CollectionPaymentDataRequest::getFieldId,
                            Function.identity(),
                            (existing, replacement) -> existing
                    )).values()
                    .stream()
                    .collect(Collectors.toList());
            // The merged values are put into a new list before being set on the request.
            request.setPaymentDataList(new ArrayList(payList));

            request.setCustomerName(validateResponse.getCustomerName());
            request.setMobileNo(validateResponse.getMobileNo());
            request.setAddress(validateResponse.getAddress());
        } else {
            // Without a validation response, the validation request's own list object is passed
            // through unchanged, and the amount, charge and customer fields stay unset.
            request.setPaymentDataList(validateRequest.getPaymentDataList());
        }

        return request;
    }
}
