/*
 * View binding for the card number input layout, giving typed access to its Material text input
 * layout and edit text, a right-side icon and a status message text view, under a
 * LinearLayoutCompat root. inflate builds plugin_card_number_edit_text without attaching, adds it
 * to the parent when asked, and bind resolves the four children by id, failing with a
 * NullPointerException that names the first one missing.
 */
package com.bradarix.monnify.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradarix.monnify.sdk.R;

public final class PluginCardNumberEditTextBinding implements ViewBinding {
    public final TextInputEditText inputEditText;
    public final AppCompatImageView rightIconImageView;
    public final AppCompatTextView statusMessageTextView;
    public final TextInputLayout textInputLayout;

    /**
     * Returned by getRoot; bind casts the given root to this type.
     */
    private final LinearLayoutCompat rootView;

    private PluginCardNumberEditTextBinding(LinearLayoutCompat rootView,
                                            TextInputEditText inputEditText,
                                            AppCompatImageView rightIconImageView,
                                            AppCompatTextView statusMessageTextView,
                                            TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.rightIconImageView = rightIconImageView;
        this.statusMessageTextView = statusMessageTextView;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
     * itself.
     */
    public static PluginCardNumberEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PluginCardNumberEditTextBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's top view, which bind then searches.
        View root = inflater.inflate(R.layout.plugin_card_number_edit_text, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PluginCardNumberEditTextBinding bind(View rootView) {
        // Tracks the id being resolved, so after a break it names the failed lookup.
        int id;
        missingId:
        {
            // Checked in the order inputEditText, rightIconImageView, statusMessageTextView,
            // textInputLayout; if two are missing, only the first is reported.
            id = R.id.inputEditText;
            TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }
            id = R.id.rightIconImageView;
            AppCompatImageView rightIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightIconImageView == null) {
                break missingId;
            }
            id = R.id.statusMessageTextView;
            AppCompatTextView statusMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusMessageTextView == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            return new PluginCardNumberEditTextBinding((LinearLayoutCompat) rootView, inputEditText,
                    rightIconImageView, statusMessageTextView, textInputLayout);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
