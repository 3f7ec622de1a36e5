/*
 * Row holder for the agent list: the binding's rootView becomes the item view, and the adapter is
 * kept so AgentClickListener can reach adapter.extra for the activity.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerAdapter;
import app.ui.binding.AgentItemBinding;

public final class AgentListHolder extends RecyclerView.ViewHolder {

    public final AgentItemBinding binding;
    public final RecyclerAdapter adapter;

    public AgentListHolder(@NonNull RecyclerAdapter adapter, @NonNull AgentItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
