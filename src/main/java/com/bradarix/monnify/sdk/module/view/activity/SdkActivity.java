/*
 * Runs a card checkout in two server calls. onCreate reads the caller's TransactionDetails and
 * credentials from the Intent and posts them to open a transaction; the answer supplies the
 * transaction reference and the amounts shown. The pay button sends the typed card with that
 * reference. A charge in any status other than FAILED is returned to the caller and closes the
 * screen, while back returns a CANCELLED response. All network work goes through post, which runs
 * the callback on the main thread only when the server marks the request successful.
 */
package com.bradarix.monnify.sdk.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradarix.monnify.sdk.MonnifyTransactionResponse;
import com.bradarix.monnify.sdk.R;
import com.bradarix.monnify.sdk.customview.MonnifyErrorTextView;
import com.bradarix.monnify.sdk.data.model.TransactionDetails;
import com.bradarix.monnify.sdk.databinding.PluginActivityBinding;
import com.bradarix.monnify.sdk.rest.ApiUtils;
import com.bradarix.monnify.sdk.service.ApplicationMode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The checkout screen. It opens a transaction with the payment server (R.string.monnify_base_url)
 * for the caller's payment, then charges the card the customer types in; a paid charge, like
 * leaving the screen, returns its outcome to the caller under the caller's result key. Its payment
 * fragments report the amounts being charged here.
 */
public final class SdkActivity extends AppCompatActivity {
    /**
     * Intent extra names a caller fills before starting this activity. The transaction details
     * must be present, because onCreate reads their getters directly.
     */
    public static final String EXTRA_TRANSACTION_DETAILS = "TRANSACTION_DETAILS";
    public static final String EXTRA_RESULT_KEY = "RESULT_KEY";
    public static final String EXTRA_API_KEY = "API_KEY";
    public static final String EXTRA_CONTRACT_CODE = "CONTRACT_CODE";
    public static final String EXTRA_APPLICATION_MODE = "APPLICATION_MODE";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private PluginActivityBinding binding;
    private TransactionDetails transactionDetails;
    /**
     * Filled from the init answer; until then all three read zero.
     */
    private BigDecimal totalPayable = BigDecimal.ZERO;
    private BigDecimal amount = BigDecimal.ZERO;
    private BigDecimal paymentFee = BigDecimal.ZERO;
    /**
     * One client serves both calls, and each request passes through ApiUtils.acceptJson as an
     * interceptor.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiUtils::acceptJson).build();
    /** The payment server's reference of the open transaction; null until it is opened. */
    private String transactionReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PluginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transactionDetails = getIntent().getParcelableExtra(EXTRA_TRANSACTION_DETAILS);
        // Only the exact string LIVE hides the test badge; a missing extra or any other mode shows
        // it.
        if (ApplicationMode.LIVE.name().equals(getIntent().getStringExtra(EXTRA_APPLICATION_MODE))) {
            binding.monnifyTestIndicator.hide();
        } else {
            binding.monnifyTestIndicator.show();
        }
        // The button works before the init answer arrives, so charge checks transactionReference
        // to cover that window.
        findViewById(R.id.monnifyPayButton).setOnClickListener(v -> charge());
        JsonObject init = new JsonObject();
        init.addProperty("apiKey", getIntent().getStringExtra(EXTRA_API_KEY));
        init.addProperty("contractCode", getIntent().getStringExtra(EXTRA_CONTRACT_CODE));
        init.addProperty("amount", transactionDetails.getAmount());
        init.addProperty("currencyCode", transactionDetails.getCurrencyCode());
        init.addProperty("customerName", transactionDetails.getCustomerName());
        init.addProperty("customerEmail", transactionDetails.getCustomerEmail());
        init.addProperty("paymentReference", transactionDetails.getPaymentReference());
        init.addProperty("paymentDescription", transactionDetails.getPaymentDescription());
        post("transactions/init-transaction", init, answer -> {
            // These run on the main thread, so the fields and the amount text change together. The
            // shown value is the server's totalPayable: with currency USD and a total of 1050.00
            // the text reads "USD 1050.00".
            transactionReference = answer.get("transactionReference").getAsString();
            setAmount(answer.get("amount").getAsBigDecimal());
            setPaymentFee(answer.get("fee").getAsBigDecimal());
            setTotalPayable(answer.get("totalPayable").getAsBigDecimal());
            ((TextView) findViewById(R.id.monnifyAmountText)).setText(transactionDetails.getCurrencyCode() + " " + totalPayable.toPlainString());
        });
    }

    /** Charges the typed card for the open transaction; a paid charge ends the checkout. */
    private void charge() {
        if (transactionReference == null) {
            showError("The payment has not been opened yet");
            return;
        }
        JsonObject card = new JsonObject();
        card.addProperty("number", text(R.id.monnifyCardNumber));
        card.addProperty("expiry", text(R.id.monnifyCardExpiry));
        card.addProperty("cvv", text(R.id.monnifyCardCvv));
        card.addProperty("pin", text(R.id.monnifyCardPin));
        JsonObject charge = new JsonObject();
        charge.addProperty("transactionReference", transactionReference);
        charge.addProperty("apiKey", getIntent().getStringExtra(EXTRA_API_KEY));
        charge.addProperty("collectionChannel", "MOBILE_SDK");
        charge.add("card", card);
        post("cards/charge", charge, answer -> {
            // The status string must match a Status constant name; valueOf throws for anything
            // else.
            MonnifyTransactionResponse.Status status = MonnifyTransactionResponse.Status.valueOf(answer.get("status").getAsString());
            String message = answer.get("message").getAsString();
            // A FAILED charge leaves the screen open with its message, so the customer can correct
            // the card and retry against the same reference.
            if (status == MonnifyTransactionResponse.Status.FAILED) {
                showError(message);
                return;
            }
            MonnifyTransactionResponse response = new MonnifyTransactionResponse(transactionReference, status, message);
            // The caller chooses the extra name through EXTRA_RESULT_KEY. setResult comes before
            // finish so the result is delivered.
            setResult(RESULT_OK, new Intent().putExtra(getIntent().getStringExtra(EXTRA_RESULT_KEY), response));
            finish();
        });
    }

    /**
     * Reads the field trimmed, so surrounding spaces in the card number or PIN are not sent.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void showError(String message) {
        ((MonnifyErrorTextView) findViewById(R.id.monnifyErrorText)).setTextAndMakeVisible(message);
    }

    private interface Answer {
        void accept(JsonObject answer);
    }

    /** Posts to the payment server; its answer's responseBody goes to the main thread, a refusal shows its message. */
    private void post(String path, JsonObject body, Answer then) {
        // The path is appended to the base string as is, so the base must end with a slash for
        // transactions/init-transaction to form its own segment.
        Request request = new Request.Builder().url(getString(R.string.monnify_base_url) + path)
                .post(RequestBody.create(body.toString(), JSON)).build();
        // enqueue runs these callbacks on an OkHttp worker thread, which is why every view change
        // below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final JsonObject answer;
                try {
                    // JsonParseException covers malformed text, and IllegalStateException covers
                    // valid JSON that is not an object, such as an array.
                    answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    runOnUiThread(() -> showError("Unexpected response from the payment server"));
                    return;
                }
                runOnUiThread(() -> {
                    // A missing or false requestSuccessful counts as a refusal, and
                    // responseMessage is then shown instead of calling back.
                    if (answer.has("requestSuccessful") && answer.get("requestSuccessful").getAsBoolean()) {
                        then.accept(answer.getAsJsonObject("responseBody"));
                    } else {
                        showError(answer.get("responseMessage").getAsString());
                    }
                });
            }
        });
    }

    /**
     * Public so hosted fragments can report amounts here. Nothing in this class recalculates the
     * total from amount and fee.
     */
    public final void setTotalPayable(BigDecimal totalPayable) {
        this.totalPayable = totalPayable;
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setPaymentFee(BigDecimal paymentFee) {
        this.paymentFee = paymentFee;
    }

    @Override
    public void onBackPressed() {
        // transactionReference is null if back is pressed before the init answer, so the caller
        // can get a cancellation without a reference.
        MonnifyTransactionResponse response = new MonnifyTransactionResponse(transactionReference,
                MonnifyTransactionResponse.Status.CANCELLED, "Payment cancelled");
        setResult(RESULT_CANCELED, new Intent().putExtra(getIntent().getStringExtra(EXTRA_RESULT_KEY), response));
        // setResult is called first because super.onBackPressed finishes the activity.
        super.onBackPressed();
    }
}
