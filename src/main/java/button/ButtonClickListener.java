package button;

import android.content.Intent;
import android.view.View;

import com.welvodex.anp3.ui.cardtransaction.status.CardTransactionStatusActivity;
import com.welvodex.anp3.ui.more.RepushTransactionActivity;

/**
 * Buttons of the card transaction status screen: kind 0 (primary) closes it; any other kind (the
 * secondary button, shown only for a failed transaction) opens the stored card transactions that
 * can be pushed again, and closes this screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CardTransactionStatusActivity activity;
    public final int kind;

    public ButtonClickListener(CardTransactionStatusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, RepushTransactionActivity.class));
                activity.finish();
                break;
        }
    }
}
