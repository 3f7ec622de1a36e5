/*
 * Sets up the account-deletion screen: inflates its layout, keeps the password and confirmation
 * inputs in public fields, and hands both the back button and the delete button to one
 * DeleteAccountClickListener class, told apart by the number 0 or 1.
 */
package com.welvodex.anp3.ui.deleteaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseActivity;

import deleteaccount.DeleteAccountClickListener;

public class DeleteAccountActivity extends BaseActivity {

    /**
     * Public, so the listener that receives this activity can read what the user typed.
     */
    public TextInputEditText passwordInput, confirmInput;
    public TextView deleteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);

        View backButton = findViewById(R.id.profileInfoBackButton);
        backButton.setOnClickListener(new DeleteAccountClickListener(this, 0));

        passwordInput = findViewById(R.id.input_password);
        confirmInput = findViewById(R.id.input_confirm);

        deleteButton = findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(new DeleteAccountClickListener(this, 1));
    }
}
