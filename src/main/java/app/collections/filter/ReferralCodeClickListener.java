/*
 * Copies or shares one referral code from the referral screen: the screen gives each view a
 * listener with its own kind, and every click uses the code captured at construction rather than
 * reading it from the screen again.
 */
package app.collections.filter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welvodex.anp3.ui.more.ReferralActivity;

/**
 * Kind 0 (the code field) copies the referral code to the clipboard; kind 1 shares it through
 * the system share sheet.
 */
public final class ReferralCodeClickListener implements View.OnClickListener {
    public final ReferralActivity activity;
    public final String referralCode;
    /**
     * Only 0 copies; any other value takes the share path.
     */
    public final int kind;

    public ReferralCodeClickListener(ReferralActivity activity, String referralCode, int kind) {
        this.activity = activity;
        this.referralCode = referralCode;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is the clip's description; the clip body is the bare code alone.
                clipboard.setPrimaryClip(ClipData.newPlainText("Referral code", referralCode));
                Toast.makeText(activity.getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Referral code: " + referralCode);
                // Wrapping the intent in a chooser shows the app picker on each share rather than
                // going straight to a remembered default app.
                activity.startActivity(Intent.createChooser(intent, "Share referral code"));
                return;
            }
        }
    }
}
