package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CallbackHolder;

/**
 * Row showing one string and its position; binding holds the two text views and is assigned by
 * the adapter after construction.
 */
public final class StringViewHolder extends RecyclerView.ViewHolder {

    public CallbackHolder binding;

    public StringViewHolder(View itemView) {
        super(itemView);
    }
}
