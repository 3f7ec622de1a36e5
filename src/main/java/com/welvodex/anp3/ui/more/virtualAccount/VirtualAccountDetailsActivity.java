/*
 * Shows one virtual account, passed as a BankAccount in the VIRTUAL_ACCOUNT intent extra. onCreate
 * checks the required views and keeps the two texts, logo, action button, three inputs and card
 * container in a TicketDetailActivityBinding. It then picks a card background and logo from the
 * first letter of the bank name. Next it writes the account name, a spaced-out account number and
 * the plain values into the views. The action button gets a MultiActionClickListener with code 11
 * and this activity.
 */
package com.welvodex.anp3.ui.more.virtualAccount;

import com.welvodex.anp3.R;
import details.TicketDetailActivityBinding;

import androidx.core.content.ContextCompat;

import binding.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import base.BaseActivity;

public class VirtualAccountDetailsActivity extends BaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * Built once every lookup succeeds. onCreate fills its named fields: bankCard, bankLogo,
     * accountName, accountNumber, the three inputs and actionButton.
     */
    public TicketDetailActivityBinding binding;
    /**
     * Deserialized from the intent without a null check. The extra, its bank name and its account
     * number must all be present, because onCreate calls methods on each.
     */
    public BankAccount bankAccount;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_virtual_account_details, null, false);
        // Look up every required child view and report the first one that is missing.
        int missingId = 2131361988;
        // Each lookup is preceded by setting missingId to that view's id, so a null result falls
        // through to the throw naming that view.
        TextView firstText = (TextView) ViewFinder.findChildView(view, 2131361988);
        if (firstText != null) {
            missingId = 2131361990;
            if ((TextInputLayout) ViewFinder.findChildView(view, 2131361990) != null) {
                missingId = 2131361993;
                TextView secondText = (TextView) ViewFinder.findChildView(view, 2131361993);
                if (secondText != null) {
                    missingId = 2131361995;
                    if ((TextInputLayout) ViewFinder.findChildView(view, 2131361995) != null) {
                        missingId = 2131362122;
                        if ((ConstraintLayout) ViewFinder.findChildView(view, 2131362122) != null) {
                            missingId = 2131362146;
                            ImageView logoImage = (ImageView) ViewFinder.findChildView(view, 2131362146);
                            if (logoImage != null) {
                                missingId = 2131362147;
                                if ((TextInputLayout) ViewFinder.findChildView(view, 2131362147) != null) {
                                    missingId = 2131362236;
                                    ImageButton actionView = (ImageButton) ViewFinder.findChildView(view, 2131362236);
                                    if (actionView != null) {
                                        missingId = 2131362366;
                                        if ((TextView) ViewFinder.findChildView(view, 2131362366) != null) {
                                            missingId = 2131362421;
                                            TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362421);
                                            if (firstInput != null) {
                                                missingId = 2131362423;
                                                TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildView(view, 2131362423);
                                                if (secondInput != null) {
                                                    missingId = 2131362432;
                                                    TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildView(view,
                                                            R.id.view_virtual_account_details);
                                                    if (thirdInput != null) {
                                                        missingId = 2131362596;
                                                        if ((Guideline) ViewFinder.findChildView(view, 2131362596) != null) {
                                                            missingId = 2131362633;
                                                            if ((Guideline) ViewFinder.findChildView(view, 2131362633) != null) {
                                                                missingId = 2131363118;
                                                                RelativeLayout cardLayout = (RelativeLayout) ViewFinder.findChildView(view,
                                                                        R.id.view_virtual_account_details_2);
                                                                if (cardLayout != null) {
                                                                    missingId = 2131363520;
                                                                    if ((TextView) ViewFinder.findChildView(view, 2131363520) != null) {
                                                                        missingId = 2131363774;
                                                                        if ((CardView) ViewFinder.findChildView(view, 2131363774) != null) {
                                                                            // The inflated root is passed both to the binding
                                                                            // and to setContentView, so the views the binding
                                                                            // fills are the ones shown.
                                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                                            binding = new TicketDetailActivityBinding(layout, firstText,
                                                                                    secondText, logoImage, actionView, firstInput,
                                                                                    secondInput, thirdInput, cardLayout);
                                                                            setContentView(layout);

                                                                            bankAccount = (BankAccount) getIntent().getSerializableExtra("VIRTUAL_ACCOUNT");
                                                                            // Matching is case-sensitive on the first character
                                                                            // only and is tried in the order P, W, S. A name
                                                                            // starting with W gets card_w and logo_w. A name
                                                                            // starting with a lowercase letter or any other
                                                                            // letter keeps the layout's default card and logo.
                                                                            if (bankAccount.getBankName().startsWith("P")) {
                                                                                // The background and logo are always set as a pair,
                                                                                // so the card and its logo come from the same
                                                                                // letter.
                                                                                binding.bankCard.setBackground(ContextCompat.getDrawable(this, R.drawable.virtual_account_card_p));
                                                                                binding.bankLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.virtual_account_logo_p));
                                                                            } else if (bankAccount.getBankName().startsWith("W")) {
                                                                                binding.bankCard.setBackground(ContextCompat.getDrawable(this, R.drawable.virtual_account_card_w));
                                                                                binding.bankLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.virtual_account_logo_w));
                                                                            } else if (bankAccount.getBankName().startsWith("S")) {
                                                                                binding.bankCard.setBackground(ContextCompat.getDrawable(this, R.drawable.virtual_account_card_s));
                                                                                binding.bankLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.virtual_account_logo_s));
                                                                            }

                                                                            binding.accountName.setText(bankAccount.getAccountName());
                                                                            // replaceAll adds two spaces after every pair of
                                                                            // characters. For example, 0123456789 becomes "01
                                                                            // 23  45  67  89  " with two trailing spaces. An
                                                                            // odd-length 12345 becomes "12  34  5", because the
                                                                            // last single character has no pair.
                                                                            binding.accountNumber.setText(bankAccount.getAccountNo().replaceAll("..", "$0  "));
                                                                            binding.bankNameInput.setText(bankAccount.getBankName());
                                                                            binding.accountNameInput.setText(bankAccount.getAccountName());
                                                                            // Unlike the spaced display text above, the input
                                                                            // holds the account number as stored.
                                                                            binding.accountNumberInput.setText(bankAccount.getAccountNo());

                                                                            // The listener receives code 11 and this activity;
                                                                            // it is attached only after every field has been
                                                                            // filled.
                                                                            binding.actionButton.setOnClickListener(new MultiActionClickListener(11, this));
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here; getResourceName turns the numeric id into a resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
