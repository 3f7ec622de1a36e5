package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MultiTypeListAdapter;

import identity.VerifyIdentityUploadIDBinding;

/**
 * The binding's root must be a ConstraintLayout. The adapter is kept so click listeners can
 * reach adapter.items.
 */
public final class AgentTransactionHolder extends RecyclerView.ViewHolder {
    public final VerifyIdentityUploadIDBinding binding;
    public final MultiTypeListAdapter adapter;

    public AgentTransactionHolder(@NonNull MultiTypeListAdapter adapter, @NonNull VerifyIdentityUploadIDBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}
