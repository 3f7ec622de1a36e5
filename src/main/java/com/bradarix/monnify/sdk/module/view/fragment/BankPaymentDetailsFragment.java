package com.bradarix.monnify.sdk.module.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.customview.MonnifyEditText;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Bank payment details step. The date-of-birth field opens a date picker; the other two controls
 * go back.
 */
public final class BankPaymentDetailsFragment extends Fragment {
    public MonnifyEditText dateOfBirthEditText;

    public static void onFirstClick(BankPaymentDetailsFragment fragment, View view) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
        BankPaymentDetailsLambda onSelected = new BankPaymentDetailsLambda(0, new SimpleDateFormat("dd/MM/yyyy", Locale.US), fragment);
        picker.addOnPositiveButtonClickListener(onSelected::invoke);
        picker.show(fragment.getChildFragmentManager(), "dateOfBirth");
    }

    public static void onSecondClick(BankPaymentDetailsFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    public static void onThirdClick(BankPaymentDetailsFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    /** Passes a picked value on to a Kotlin function listener. */
    public static void onValuePicked(kotlin.jvm.functions.Function1 listener, Object value) {
        listener.invoke(value);
    }
}
