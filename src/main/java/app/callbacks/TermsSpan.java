/*
 * Makes a text span clickable, opening the terms and conditions screen with a fixed document
 * address passed under the "T_C_URL" extra.
 */
package app.callbacks;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welvodex.anp3.ui.createAccount.TermsAndConditionsActivity;
import com.welvodex.anp3.ui.loan.loanrecord.LoanOfferActivity;

public final class TermsSpan extends ClickableSpan {

  public final LoanOfferActivity activity;

  public TermsSpan(LoanOfferActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The offer activity is the start context, so the terms screen opens above it.
    this.activity.startActivity(
      new Intent(this.activity, TermsAndConditionsActivity.class)
        .putExtra("T_C_URL", "https://docs.example/loan-TNC.html"));
  }
}
