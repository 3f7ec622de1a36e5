package com.bradarix.monnify.sdk.module.view.fragment;

import androidx.fragment.app.Fragment;

import com.bradarix.monnify.sdk.module.view.activity.SdkActivity;

/**
 * Bank payment screen; reports the initialized amounts to the checkout activity.
 */
public final class BankPaymentFragment extends Fragment {

    public final SdkActivity getActivityAsSdkActivity() {
        return (SdkActivity) requireActivity();
    }
}
