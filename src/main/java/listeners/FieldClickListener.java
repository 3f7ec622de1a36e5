/*
 * Click handler for the third upgrade step, one instance per button, with the button told apart by
 * action. Actions 1 and 2 open the image picker with a DialogBuilder carrying request code 100 or
 * 200, so the picked image can be matched to its slot. Action 3 writes two text answers into the
 * activity's request, shows a progress HUD and sends the request asynchronously. The response goes
 * to a TaggedCallback tagged 19 and holding the activity.
 */
package listeners;

import android.view.View;

import app.dialog.DialogBuilder;
import app.savings.TaggedCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.ImagePickerActivity;
import com.welvodex.anp3.ui.more.upgradeAccount.UpgradeAccount3Activity;

import dialogs.DialogUtils;

/**
 * Third upgrade step. Actions 0 and 4 leave the screen, 1 picks the first signature image
 * (request code 100) and 2 the second (request code 200), and 3 submits the upgrade request.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final UpgradeAccount3Activity activity;
    public final int action;

    public FieldClickListener(UpgradeAccount3Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only 1, 2 and 3 are matched; 0, 4 and every other value close the screen.
        switch (action) {
            case 1:
                // Both picker buttons use the same dialog title and differ only in the request
                // code passed to DialogBuilder.
                ImagePickerActivity.showImagePickerOptions(activity, "Upload Signature", new DialogBuilder(100, 4, activity));
                return;
            case 2:
                ImagePickerActivity.showImagePickerOptions(activity, "Upload Signature", new DialogBuilder(200, 4, activity));
                return;
            case 3:
                // Neither answer is validated here, so empty strings are sent as they are.
                activity.request.setMotherMaidenName(activity.binding.textInput1.getText().toString().trim());
                activity.request.setVirtualNin(activity.binding.textInput2.getText().toString().trim());
                // The HUD is kept on the activity so it stays reachable after onClick returns and
                // the call completes later.
                activity.progressHud = DialogUtils.showProgressHud(activity);
                // enqueue returns at once and the response arrives on the callback; this method
                // does not wait for it.
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).upgradeAgentAccount(activity.request)
                        .enqueue(new TaggedCallback(19, activity));
                return;
            default:
                activity.finish();
                return;
        }
    }
}
