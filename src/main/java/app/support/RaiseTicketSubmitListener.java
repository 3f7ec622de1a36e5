/*
 * Validates the raise-ticket form and submits it when the button is tapped. The three text fields
 * are copied into the activity first, then checked in the order title, type, detail; the first
 * empty one is reported in a dialog and nothing is sent. When checkUserRole is false, or the
 * stored role is MERCHANT or COLLECTION_TELLER, the activity's submitTicket2 takes over. Otherwise
 * this listener builds a SupportTicketRequest from the stored login info and enqueues it on an
 * authenticated Retrofit service.
 */
package app.support;

import app.callbacks2.ResponseCallback;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.enums.UserRole;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.data.model.tickets.SupportTicketRequest;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.more.support.RaiseTicketActivity;
import com.welvodex.anp3.utils.AppController;
import com.welvodex.anp3.utils.DateUtils;
import com.welvodex.anp3.utils.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import dialogs.DialogUtils;

import reference.ReferenceGenerator;

public final class RaiseTicketSubmitListener implements View.OnClickListener {
    public final RaiseTicketActivity activity;
    public final boolean checkUserRole;

    public RaiseTicketSubmitListener(RaiseTicketActivity raiseTicketActivity, boolean checkUserRole) {
        this.activity = raiseTicketActivity;
        this.checkUserRole = checkUserRole;
    }

    @Override
    public final void onClick(View view) {
        RaiseTicketActivity raiseTicketActivity = this.activity;
        // The fields are written before validation, so even a rejected submit leaves the activity
        // holding the latest input.
        raiseTicketActivity.title = raiseTicketActivity.binding.titleInput.getText().toString();
        raiseTicketActivity.ticketType = raiseTicketActivity.binding.ticketTypeInput.getText().toString();
        raiseTicketActivity.ticketDetail = raiseTicketActivity.binding.ticketDetailInput.getText().toString();
        SharedPrefUtil sharedPrefUtil = SharedPrefUtil.instance;
        sharedPrefUtil.getClass();
        AppController.sharedPreferences.getString("USERNAME", null);
        // Only emptiness is checked, so a title made only of spaces passes.
        if (raiseTicketActivity.title.isEmpty()) {
            String appName = raiseTicketActivity.getString(R.string.app_name);
            DialogUtils.showMessageDialog(raiseTicketActivity, appName, raiseTicketActivity.getString(R.string.msg_enter_title));
        } else if (raiseTicketActivity.ticketType.isEmpty()) {
            String appName = raiseTicketActivity.getString(R.string.app_name);
            DialogUtils.showMessageDialog(raiseTicketActivity, appName, raiseTicketActivity.getString(R.string.msg_select_ticket_type));
        } else if (raiseTicketActivity.ticketDetail.isEmpty()) {
            String appName = raiseTicketActivity.getString(R.string.app_name);
            DialogUtils.showMessageDialog(raiseTicketActivity, appName, raiseTicketActivity.getString(R.string.msg_enter_ticket_details));
        } else if (this.checkUserRole) {
            sharedPrefUtil.getClass();
            String userRole = SharedPrefUtil.getLoginInfo().getUserRole();
            if (userRole.equals(UserRole.MERCHANT.name()) || userRole.equals(UserRole.COLLECTION_TELLER.name())) {
                raiseTicketActivity.submitTicket2();
                return;
            }
            KProgressHUD progressHud = DialogUtils.showProgressHud(raiseTicketActivity);
            sharedPrefUtil.getClass();
            LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
            SupportTicketRequest supportTicketRequest = new SupportTicketRequest();
            // Id 0 and the fixed external reference are sent with every ticket built here. The
            // requester's name, contact and entity fields come from the stored login info.
            supportTicketRequest.setId(0);
            supportTicketRequest.setUsername(loginInfo.getUsername());
            supportTicketRequest.setRequesterName(loginInfo.getFullname());
            supportTicketRequest.setMobileNo(loginInfo.getMobileNo());
            supportTicketRequest.setEmail(loginInfo.getEmail());
            supportTicketRequest.setTicketType(raiseTicketActivity.ticketType);
            supportTicketRequest.setTitle(raiseTicketActivity.title);
            supportTicketRequest.setTicketDetail(raiseTicketActivity.ticketDetail);
            // tranRefNo and ticketId are generated again on each tap, so two taps send two
            // requests with different references.
            supportTicketRequest.setTranRefNo(DateUtils.randomDigits(11));
            supportTicketRequest.setSourceChannel("MOBILE");
            supportTicketRequest.setExternalRefNo("0000000000");
            supportTicketRequest.setEntityCode(loginInfo.getEntityCode());
            // The branch code field is filled from the login info's branch name.
            supportTicketRequest.setBranchCode(loginInfo.getBranchName());
            supportTicketRequest.setTranType("TRAN");
            supportTicketRequest.setTicketId(ReferenceGenerator.generate(10, ""));
            // ResponseCallback is given type 19 together with the activity and the HUD shown
            // above.
            RetrofitInstance.createServiceWithAuth(ApiInterface.class).saveSupportTicket(supportTicketRequest).enqueue(new ResponseCallback(19, raiseTicketActivity, progressHud));
        } else {
            raiseTicketActivity.submitTicket2();
        }
    }
}
