package deleteaccount;

import android.view.View;
import android.widget.Toast;

import com.welvodex.anp3.data.remote.ApiInterface;
import com.welvodex.anp3.data.remote.RetrofitInstance;
import com.welvodex.anp3.ui.deleteaccount.DeleteAccountActivity;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.HashMap;
import java.util.Map;

import app.callbacks3.CallbackDispatcher;
import crypto.Crypto;

/**
 * Clicks of the delete-account screen: tag 0 closes it; any other tag sends the delete request
 * for the logged-in user once the password and its confirmation are given and match. The delete
 * button stays disabled while the request runs; CallbackDispatcher 10 handles the answer and
 * enables it again on failure.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final DeleteAccountActivity activity;
    public final int tag;

    public DeleteAccountClickListener(DeleteAccountActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 0:
                activity.finish();
                break;
            default:
                String password = String.valueOf(activity.passwordInput.getText()).trim();
                String confirm = String.valueOf(activity.confirmInput.getText()).trim();
                if (password.isEmpty() || !password.equals(confirm)) {
                    Toast.makeText(activity, "Enter your password and confirm it", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> request = new HashMap<>();
                request.put("username", SharedPrefUtil.getLoginInfo().getUsername());
                request.put("password", Crypto.encrypt(password));
                activity.deleteButton.setEnabled(false);
                RetrofitInstance.createServiceWithAuth(ApiInterface.class).deleteUser(request)
                        .enqueue(new CallbackDispatcher(10, activity));
                break;
        }
    }
}
