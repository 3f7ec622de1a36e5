/*
 * Shows one row per biller with its name and, when a non-empty logo address is given, the logo
 * loaded by Picasso. Each bind wires the row root to a ClickDispatcher of kind 17 carrying the
 * holder and that biller. The row whose position equals selectedPosition is drawn selected.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.welvodex.anp3.data.model.billpayment.Biller;

import java.util.List;

import adapter.BillerListener;
import app.listeners.ClickDispatcher;
import app.ui.binding.BillerItemBinding;
import f1.BillerItemHolder;

/**
 * Lists billers by name and logo. A tap on a row is passed to listener, and the tapped row is
 * marked as the selected one.
 */
public final class BillerAdapter extends RecyclerView.Adapter<BillerItemHolder> {
    /**
     * The list is stored by reference, so getItemCount and binding see whatever the caller's list
     * holds at that moment.
     */
    public final List<Biller> billers;
    public BillerListener listener;
    // -1 while nothing has been picked
    public int selectedPosition = -1;

    public BillerAdapter(List<Biller> billers) {
        this.billers = billers;
    }

    @Override
    public int getItemCount() {
        return billers.size();
    }

    @Override
    public BillerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BillerItemHolder(this, BillerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(BillerItemHolder holder, int position) {
        Biller biller = billers.get(position);
        holder.binding.name.setText(biller.getBillerName());
        if (biller.getLogoURL() != null && !biller.getLogoURL().isEmpty()) {
            Picasso.get().load(biller.getLogoURL()).into(holder.binding.logo);
        }
        // This is set on every bind, true or false, so a recycled view does not keep another row's
        // selected state.
        holder.itemView.setSelected(position == selectedPosition);
        holder.binding.root.setOnClickListener(new ClickDispatcher(17, holder, biller));
    }
}
