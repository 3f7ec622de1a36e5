package tasks;

import com.welvodex.anp3.data.model.collections.request.PostBillerCollectionRequest;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.ui.collections.payment.PaymentCallback;
import com.welvodex.anp3.ui.collections.payment.PaymentDetailsSaveTask;
import com.welvodex.anp3.ui.collections.payment.RepushCollectionPaymentActivity;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SharedPrefUtil;

import java.util.Arrays;

import retrofit2.Response;

/**
 * Storage work that runs off the main thread after a server reply. Kind 3 settles a card
 * collection payment, kind 4 records a failed repush and kind 5 stores a successful login.
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public BackgroundTaskRunnable(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // A code the server treats as final clears the stored card transaction and the
                // stored collection request; any other code keeps the request, with the server's
                // code, for a later repush (which then queries its status).
                PaymentCallback callback = (PaymentCallback) owner;
                String code = (String) first;
                boolean settled = code != null && Arrays.asList(AppConstants.errorCodes).contains(code);
                if (settled) {
                    callback.activity.database.collectionBillerDao().deletePostBillerCollection(callback.activity.request.getExternalRefNo());
                } else {
                    callback.activity.request.setPostBillResponseCode(code);
                }
                new PaymentDetailsSaveTask(callback.activity, settled ? 0 : 1).run();
                return;
            }
            case 4: {
                // The stored request is replaced by one carrying the server's latest code, so the
                // next repush queries its status instead of posting it again.
                RepushCollectionPaymentActivity activity = (RepushCollectionPaymentActivity) owner;
                PostBillerCollectionRequest request = (PostBillerCollectionRequest) first;
                request.setPostBillResponseCode((String) second);
                activity.appDatabase.collectionBillerDao().deletePostBillerCollection(request.getExternalRefNo());
                activity.appDatabase.collectionBillerDao().savePostCollectionBiller(request);
                return;
            }
            default: {
                // The login reply is kept as JSON under loginInfo, with the user name beside it.
                String loginInfo = (String) first;
                LoginResponse loginResponse = (LoginResponse) ((Response) second).body();
                SharedPrefUtil.putStringPref("loginInfo", loginInfo);
                SharedPrefUtil.putStringPref("USERNAME", loginResponse.getUsername());
                return;
            }
        }
    }
}
