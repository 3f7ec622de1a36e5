/*
 * Shows one support ticket read from the intent's "TICKET_RESPONSE" serializable extra. onCreate
 * inflates the layout, checks each required view through requireView, builds a
 * TicketDetailActivityBinding from nine of them, and then copies the ticket's fields into the
 * inputs and labels. The status text is reduced to one of four labels, each with its own colour,
 * chosen by its first letter.
 */
package com.welvodex.anp3.ui.more.support;

import com.welvodex.anp3.R;
import ticket.TicketDetailActivityBinding;

import binding.ViewFinder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvodex.anp3.data.model.tickets.AgentTicketResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.bradarix.monnify.sdk.customview.MultiActionClickListener;

import app.theme.ThemedActivity;

import java.util.Locale;

public class TicketDetailActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    public TicketDetailActivityBinding binding;
    public AgentTicketResponse ticketResponse;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTaskDescription();

        // inflate the layout and check that every required view is present
        View root = getLayoutInflater().inflate(R.layout.activity_ticket_detail, null, false);
        // Every listed ID is checked even when the view is not kept, so an incomplete layout
        // throws here with the resource name.
        requireView(root, 2131361797);
        requireView(root, 2131362122);
        ImageButton backButton = (ImageButton) requireView(root, 2131362180);
        TextInputEditText commentInput = (TextInputEditText) requireView(root, 2131362425);
        TextInputEditText ticketIdInput = (TextInputEditText) requireView(root, 2131362442);
        TextInputEditText ticketDetailInput = (TextInputEditText) requireView(root, 2131362454);
        TextInputEditText titleInput = (TextInputEditText) requireView(root, 2131362462);
        requireView(root, 2131362591);
        requireView(root, 2131362601);
        requireView(root, 2131362602);
        requireView(root, 2131363390);
        requireView(root, 2131363392);
        requireView(root, 2131363394);
        requireView(root, 2131363396);
        requireView(root, 2131363356);
        TextView ticketIdLabel = (TextView) requireView(root, 2131363436);
        TextView statusLabel = (TextView) requireView(root, 2131363438);
        TextView requestDateLabel = (TextView) requireView(root, 2131363439);
        binding = new TicketDetailActivityBinding((ConstraintLayout) root, backButton, commentInput, ticketIdInput,
                ticketDetailInput, titleInput, ticketIdLabel, statusLabel, requestDateLabel);
        setContentView(root);

        // The ticket is read once here, and every field shown below comes from this object.
        ticketResponse = (AgentTicketResponse) getIntent().getSerializableExtra("TICKET_RESPONSE");

        binding.backButton.setOnClickListener(new MultiActionClickListener(7, this));
        binding.ticketIdInput.setText(ticketResponse.getTicketId());
        binding.ticketDetailInput.setText(ticketResponse.getTicketDetail());
        // The comment is parsed as HTML and given LinkMovementMethod so links in it respond to
        // taps; the other fields are set as plain text.
        binding.commentInput.setText(Html.fromHtml(ticketResponse.getComment()));
        binding.commentInput.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleInput.setText(ticketResponse.getTitle());
        binding.requestDateLabel.setText(ticketResponse.getRequestDate());
        // This prefixes the ID for the label; for example, ticket ID "1024" becomes "ID: 1024".
        binding.ticketIdLabel.setText(String.format("ID: %s", ticketResponse.getTicketId()));
        // Status is upper-cased with Locale.ROOT so the first-letter test ignores case under any
        // device locale; for example, "resolved" becomes "RESOLVED" and matches R. The checks run
        // W, R, O, C in order, and a status matching none of them, including an empty one, leaves
        // the label's layout text and colour unchanged.
        if(ticketResponse.getStatus().toUpperCase(Locale.ROOT).startsWith("W")) {
            binding.statusLabel.setText("PENDING");
            // Each branch sets a fixed label and parses its own hex colour string.
            binding.statusLabel.setTextColor(Color.parseColor("#0072DC"));
        } else if(ticketResponse.getStatus().toUpperCase(Locale.ROOT).startsWith("R")) {
            binding.statusLabel.setText("RESOLVED");
            binding.statusLabel.setTextColor(Color.parseColor("#40C351"));
        } else if(ticketResponse.getStatus().toUpperCase(Locale.ROOT).startsWith("O")) {
            binding.statusLabel.setText("OPEN");
            binding.statusLabel.setTextColor(Color.parseColor("#FF6F00"));
        } else if(ticketResponse.getStatus().toUpperCase(Locale.ROOT).startsWith("C")) {
            binding.statusLabel.setText("CLOSED");
            binding.statusLabel.setTextColor(Color.parseColor("#4A148C"));
        }
    }

    // looks up a child view and fails with the resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if(found == null) {
            // The numeric ID is converted to its resource name only on this failure path, to give
            // a readable message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
