/*
 * Clickable span for the terms text on the CAC document screen; a tap opens the terms and
 * conditions screen with a fixed document address under the T_C_URL extra.
 */
package app.businessregistration;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welvodex.anp3.ui.businessregistration.ProvideCacDocumentActivity;
import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;

public final class TermsClickSpan extends ClickableSpan {
    public final ProvideCacDocumentActivity activity;

    public TermsClickSpan(ProvideCacDocumentActivity provideCacDocumentActivity) {
        this.activity = provideCacDocumentActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        ProvideCacDocumentActivity provideCacDocumentActivity = this.activity;
        Intent intent = new Intent(provideCacDocumentActivity, TermsAndConditionsActivity.class);
        intent.putExtra("T_C_URL", "https://files.example/business_reg_t_c.html");
        provideCacDocumentActivity.startActivity(intent);
        // Finishing the CAC screen removes it from the back stack, so Back from the terms screen
        // does not return to it.
        provideCacDocumentActivity.finish();
    }
}
