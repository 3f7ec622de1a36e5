package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerAdapter;

import rows.VerifyIdentityUploadIDBinding;

/**
 * The item view is the binding's root cast to ConstraintLayout. The RecyclerAdapter is kept so
 * listeners can reach it.
 */
public final class PosListHolder extends RecyclerView.ViewHolder {
    public final VerifyIdentityUploadIDBinding binding;
    public final RecyclerAdapter adapter;

    public PosListHolder(@NonNull RecyclerAdapter adapter, @NonNull VerifyIdentityUploadIDBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
