/*
 * Builds and sends a dispute support ticket for one transaction when the form's submit is tapped.
 * The category comes from the dropdown and the description from the text field. The user fields
 * come from the stored login info, and the reference fields come from the transaction. Both
 * branches build the same request. They differ only in the concrete fragment they cast to and the
 * callback that receives the response. On success the form sheet is dismissed right after the call
 * is queued.
 */
package com.welvodex.anp3.ui.dashboard;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import app.callbacks2.MultiActionHandler;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.tickets.SupportTicketRequest;
import com.welvodex.anp3.data.model.transaction.Transaction;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.gms.internal.measurement.KindSwitchCallback;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import dialogs.DialogUtils;
import reference.ReferenceGenerator;
import layouts.SelectionDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DisputeSubmitListener implements View.OnClickListener {
    /**
     * 0 means the fragment is a HomeFragment; any other value means a TransactionFragment. A
     * mismatch throws ClassCastException at the cast.
     */
    public final int action;
    public final Fragment fragment;
    /**
     * firstView must be the category AutoCompleteTextView and thirdView the detail
     * TextInputEditText, or the casts below fail.
     */
    public final SelectionDialog binding;
    public final Transaction transaction;
    public final BottomSheetDialog dialog;

    public DisputeSubmitListener(Fragment fragment, SelectionDialog binding, Transaction transaction, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
        this.transaction = transaction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (action){
            case 0: {
                final HomeFragment homeFragment = (HomeFragment) fragment;

                String ticketType = ((AutoCompleteTextView) binding.firstView).getText().toString();
                String ticketDetail = ((TextInputEditText) binding.thirdView).getText().toString();

                // Only the category is validated. An empty description is sent as an empty string,
                // and a failed check leaves the sheet open so the user can correct it.
                if (ticketType.isEmpty()) {
                    DialogUtils.showMessage(
                            homeFragment.requireActivity(),
                            homeFragment.getString(R.string.action_error),
                            homeFragment.getString(R.string.required_field));
                } else {
                    // The progress HUD is handed to the response callback. This method never hides
                    // it itself.
                    KProgressHUD progress = DialogUtils.showProgress(homeFragment.requireActivity());
                    LoginResponse response = SharedPrefUtil.getLoginInfo();
                    SupportTicketRequest ticketRequest = new SupportTicketRequest();
                    ticketRequest.setId(0);//preset to 0
                    ticketRequest.setUsername(response.getUsername());
                    ticketRequest.setRequesterName(response.getFullname());
                    ticketRequest.setMobileNo(response.getMobileNo());
                    ticketRequest.setEmail(response.getEmail());

                    //get selected category
                    ticketRequest.setTicketType(ticketType);
                    ticketRequest.setTitle("Dispute"); // title for the transaction
                    //description
                    ticketRequest.setTicketDetail(ticketDetail);
                    ticketRequest.setTranRefNo(transaction.getTranRefNo());
                    //source channel is always mobile
                    ticketRequest.setSourceChannel("MOBILE");
                    ticketRequest.setExternalRefNo(transaction.getExternalRefNo());
                    ticketRequest.setEntityCode(response.getEntityCode());
                    // The branch code field is filled from the login's branch name.
                    ticketRequest.setBranchCode(response.getBranchName());
                    ticketRequest.setTranType(transaction.getTranType());
                    // A fresh id is generated on each submit, so every accepted tap becomes a
                    // separate ticket.
                    ticketRequest.setTicketId(ReferenceGenerator.generate(10, ""));
                    //api call to save the dispute
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                            .saveSupportTicket(ticketRequest)
                            .enqueue(new KindSwitchCallback(16, homeFragment, progress));


                    // Dismissed without waiting for the response. The outcome is reported only
                    // through the callback and its progress HUD.
                    dialog.dismiss();
                }


                break;
            }
            // Same request as case 0. Only the fragment type and the callback differ, so a change
            // to the request body must be made in both branches.
            default: {
                final TransactionFragment transactionFragment = (TransactionFragment) fragment;
                String ticketType = ((AutoCompleteTextView) binding.firstView).getText().toString();
                String ticketDetail = ((TextInputEditText) binding.thirdView).getText().toString();

                if (ticketType.isEmpty()) {
                    DialogUtils.showMessage(
                            transactionFragment.requireActivity(),
                            transactionFragment.getString(R.string.action_error),
                            transactionFragment.getString(R.string.required_field));
                } else {
                    KProgressHUD progress = DialogUtils.showProgress(transactionFragment.requireActivity());
                    LoginResponse response = SharedPrefUtil.getLoginInfo();
                    SupportTicketRequest ticketRequest = new SupportTicketRequest();
                    ticketRequest.setId(0);//preset to 0
                    ticketRequest.setUsername(response.getUsername());
                    ticketRequest.setRequesterName(response.getFullname());
                    ticketRequest.setMobileNo(response.getMobileNo());
                    ticketRequest.setEmail(response.getEmail());

                    //get selected category
                    ticketRequest.setTicketType(ticketType);
                    ticketRequest.setTitle("Dispute"); // title for the transaction
                    //description
                    ticketRequest.setTicketDetail(ticketDetail);
                    ticketRequest.setTranRefNo(transaction.getTranRefNo());
                    //source channel is always mobile
                    ticketRequest.setSourceChannel("MOBILE");
                    ticketRequest.setExternalRefNo(transaction.getExternalRefNo());
                    ticketRequest.setEntityCode(response.getEntityCode());
                    ticketRequest.setBranchCode(response.getBranchName());
                    ticketRequest.setTranType(transaction.getTranType());
                    ticketRequest.setTicketId(ReferenceGenerator.generate(10, ""));
                    //api call to save the dispute
                    RetrofitInstance.createServiceWithAuth(ApiInterface.class)
                            .saveSupportTicket(ticketRequest)
                            .enqueue(new MultiActionHandler(transactionFragment, progress, 17, false));


                    dialog.dismiss();
                }
            }
        }



    }
}
