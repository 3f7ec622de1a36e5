package com.bradarix.monnify.sdk.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bradarix.monnify.sdk.MonnifyTransactionResponse;
import com.bradarix.monnify.sdk.data.model.TransactionDetails;
import com.bradarix.monnify.sdk.databinding.PluginActivityBinding;
import com.bradarix.monnify.sdk.service.ApplicationMode;

import java.math.BigDecimal;

/**
 * The checkout screen. Its payment fragments report the amounts being charged here; leaving the
 * screen returns a cancelled outcome under the caller's result key.
 */
public final class SdkActivity extends AppCompatActivity {
    public static final String EXTRA_TRANSACTION_DETAILS = "TRANSACTION_DETAILS";
    public static final String EXTRA_RESULT_KEY = "RESULT_KEY";
    public static final String EXTRA_API_KEY = "API_KEY";
    public static final String EXTRA_CONTRACT_CODE = "CONTRACT_CODE";
    public static final String EXTRA_APPLICATION_MODE = "APPLICATION_MODE";

    private PluginActivityBinding binding;
    private TransactionDetails transactionDetails;
    private BigDecimal totalPayable = BigDecimal.ZERO;
    private BigDecimal amount = BigDecimal.ZERO;
    private BigDecimal paymentFee = BigDecimal.ZERO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PluginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transactionDetails = getIntent().getParcelableExtra(EXTRA_TRANSACTION_DETAILS);
        if (ApplicationMode.LIVE.name().equals(getIntent().getStringExtra(EXTRA_APPLICATION_MODE))) {
            binding.monnifyTestIndicator.hide();
        } else {
            binding.monnifyTestIndicator.show();
        }
    }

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
        MonnifyTransactionResponse response = new MonnifyTransactionResponse(null,
                MonnifyTransactionResponse.Status.CANCELLED, "Payment cancelled");
        setResult(RESULT_CANCELED, new Intent().putExtra(getIntent().getStringExtra(EXTRA_RESULT_KEY), response));
        super.onBackPressed();
    }
}
