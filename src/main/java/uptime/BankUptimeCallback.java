/*
 * Handles the result of a bank uptime request. Every outcome first dismisses the progress HUD.
 * Success fills the activity's list with an adapter over the returned records. Unauthenticated
 * opens the login screen and closes the activity's task stack. Both error kinds show an error
 * dialog with the message. The adapter reads whether the uptime type is CARD when it is built, so
 * a later change of type does not affect a list already shown.
 */
package uptime;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.BankUptime;
import com.welvodex.anp3.data.remote.ErrorHandlingAdapter;
import com.welvodex.anp3.ui.login.LoginActivity;
import com.welvodex.anp3.ui.more.uptimestatus.BankUptimeActivity;

import dialogs.DialogUtils;

import java.util.List;

import retrofit2.Response;

/**
 * Shows the uptime records in the screen's list: one row per bank, with the card scheme rates
 * for the card type and the success rate otherwise.
 */
public final class BankUptimeCallback implements ErrorHandlingAdapter.MyCallback<List<BankUptime>> {
    public final BankUptimeActivity activity;
    public final KProgressHUD progressHud;

    public BankUptimeCallback(BankUptimeActivity activity, KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public final void success(Response<List<BankUptime>> response) {
        // The HUD is dismissed first so it is gone on every path, the null-body error included.
        progressHud.dismiss();
        List<BankUptime> records = response.body();
        if (records == null) {
            DialogUtils.showError(activity, "Response is null", activity.getString(R.string.error_title));
            return;
        }
        // binding.primary is declared as a View, so the cast requires the screen's primary view to
        // be a RecyclerView. A new layout manager and adapter replace any set by an earlier
        // success.
        RecyclerView recyclerView = (RecyclerView) activity.binding.primary;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Calling equals on the constant tolerates a null uptimeType, which gives success-rate
        // rows.
        recyclerView.setAdapter(new UptimeAdapter(records, "CARD".equals(activity.uptimeType)));
    }

    @Override
    public final void unauthenticated(Response<?> errorResponse) {
        progressHud.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finishAffinity closes this activity and the ones below it in the task, so Back from
        // login does not return to the uptime screen.
        activity.finishAffinity();
    }

    @Override
    public final void exceptionError(String error) {
        progressHud.dismiss();
        DialogUtils.showError(activity, error, activity.getString(R.string.error_title));
    }

    @Override
    public final void platformError(String error) {
        progressHud.dismiss();
        DialogUtils.showError(activity, error, activity.getString(R.string.error_title));
    }

    static final class UptimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<BankUptime> records;
        final boolean cardRates;

        UptimeAdapter(List<BankUptime> records, boolean cardRates) {
            this.records = records;
            this.cardRates = cardRates;
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform two-line layout gives text1 for the bank name and text2 for the rate.
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            TextView rateView = row.findViewById(android.R.id.text2);
            // The rate view's original colors are saved in its tag when the row is created, so a
            // recycled row can be restored after showing a record's own color.
            rateView.setTag(rateView.getTextColors());
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BankUptime record = records.get(position);
            TextView name = holder.itemView.findViewById(android.R.id.text1);
            TextView rate = holder.itemView.findViewById(android.R.id.text2);
            name.setText(record.getBankName());
            // All rows of one adapter share this mode, so in card mode the text color is never
            // changed and stays the layout's default.
            if (cardRates) {
                // For example, rates of 98, 95 and 90 show "Visa 98%   Mastercard 95%   Verve
                // 90%".
                rate.setText("Visa " + record.getVisa() + "%   Mastercard " + record.getMaster()
                        + "%   Verve " + record.getVerve() + "%");
            } else {
                // For example, a success rate of 97.5 shows "97.5%".
                rate.setText(record.getSuccessRate() + "%");
                if (record.getColor() != null && !record.getColor().isEmpty()) {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for text it cannot parse.
                    rate.setTextColor(Color.parseColor(record.getColor()));
                } else {
                    // With no color, the saved default colors are restored, so a row reused from a
                    // colored record does not keep that record's color.
                    rate.setTextColor((ColorStateList) rate.getTag());
                }
            }
        }
    }
}
