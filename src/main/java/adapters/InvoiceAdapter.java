package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list whose rows all use one layout; filling each row is left to the binder, which reads the
 * item at the row's position from its own copy of the list.
 */
public final class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int layoutId;
    public final List<?> items;
    public final ItemBinder binder;

    public InvoiceAdapter(Context context, int layoutId, List<?> items, ItemBinder binder) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.binder = binder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bindItem(holder, position);
    }
}
