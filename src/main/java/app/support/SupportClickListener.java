/*
 * Dispatches clicks on SupportActivity's controls by an action id fixed at construction. Each case
 * either closes the screen, opens MyTicketsActivity, or passes a contact value held on the
 * activity to another app through an implicit intent. When no app can handle an intent, the
 * failure is caught and shown as a short toast instead of crashing.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welvodex.anp3.ui.more.support.MyTicketsActivity;
import com.welvodex.anp3.ui.more.support.SupportActivity;

public final class SupportClickListener implements View.OnClickListener {
    public final int actionId;
    public final SupportActivity activity;

    public SupportClickListener(SupportActivity supportActivity, int i) {
        this.actionId = i;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        SupportActivity supportActivity = this.activity;
        // 0: back, 1: my tickets, 2: WhatsApp, 3: e-mail, otherwise: phone call
        switch (this.actionId) {
            case 0:
                int i = SupportActivity.DEFAULT_FLAG;
                supportActivity.finish();
                return;
            case 1:
                int i2 = SupportActivity.DEFAULT_FLAG;
                supportActivity.getClass();
                Intent intent = new Intent(supportActivity, MyTicketsActivity.class);
                supportActivity.startActivity(intent);
                return;
            case 2:
                int i3 = SupportActivity.DEFAULT_FLAG;
                supportActivity.getClass();
                try {
                    PackageManager packageManager = supportActivity.getPackageManager();
                    // footerText is appended straight after the +234 prefix, so it must hold the
                    // number without a country code.
                    String whatsAppUrl = "https://api.whatsapp.com/send?phone=+234" + supportActivity.footerText;
                    Intent whatsAppIntent = new Intent();
                    whatsAppIntent.setAction("android.intent.action.VIEW");
                    whatsAppIntent.setData(Uri.parse(whatsAppUrl));
                    // resolveActivity checks for a handler before starting, so a missing app gives
                    // the toast without an exception; the catch shows the same toast for any
                    // exception raised along the way.
                    if (whatsAppIntent.resolveActivity(packageManager) != null) {
                        supportActivity.startActivity(whatsAppIntent);
                        return;
                    } else {
                        Toast.makeText(supportActivity, "WhatsApp not found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(supportActivity, "WhatsApp not found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                int i4 = SupportActivity.DEFAULT_FLAG;
                supportActivity.getClass();
                Intent intent3 = new Intent("android.intent.action.SENDTO");
                intent3.setData(Uri.parse("mailto:"));
                Intent intent4 = new Intent("android.intent.action.SEND");
                // titleText is used as the recipient address.
                intent4.putExtra("android.intent.extra.EMAIL", new String[]{supportActivity.titleText});
                // The SENDTO mailto selector limits the chooser to mail apps, while the SEND
                // intent carries the recipient extra. With no mail app, startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                intent4.setSelector(intent3);
                try {
                    supportActivity.startActivity(Intent.createChooser(intent4, "Send mail..."));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(supportActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                int i5 = SupportActivity.DEFAULT_FLAG;
                supportActivity.getClass();
                Intent intent5 = new Intent("android.intent.action.DIAL");
                // DIAL only fills in the dialer with subtitleText as the number and does not place
                // the call, so no call permission is needed.
                intent5.setData(Uri.parse("tel:" + supportActivity.subtitleText));
                try {
                    supportActivity.startActivity(intent5);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(supportActivity, "No apps to handle action", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
