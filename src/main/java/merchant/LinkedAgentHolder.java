package merchant;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LinkedAgentBinding;

/**
 * Row of the linked agents list. It is built from the row's root view and gets its binding
 * assigned right after.
 */
public final class LinkedAgentHolder extends RecyclerView.ViewHolder {
    public LinkedAgentBinding binding;

    public LinkedAgentHolder(View itemView) {
        super(itemView);
    }
}
