/*
 * Adapts a list of loan products to RecyclerView rows. onCreateViewHolder inflates a row and wraps
 * its views in a binding kept by the holder. onBindViewHolder fills that binding from the product
 * at the holder's position and attaches the row's click handler.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoanItemBinding;

import com.squareup.picasso.Picasso;
import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.loan.LoanProductResponse;
import com.welvodex.anp3.data.model.login.LoginResponse;
import com.welvodex.anp3.utils.AppConstants;
import com.welvodex.anp3.utils.SharedPrefUtil;

import dialogs.DialogUtils;

import java.util.List;

/**
 * List of loan products shown on the loan screens. Each row uses the loan item layout; a tap
 * opens the loan request screen for that product (ClickDispatcher kind 2).
 */
public final class ListingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Untyped list; onBindViewHolder casts each element to LoanProductResponse, so the list must
     * hold only those.
     */
    public final List items;
    /**
     * Used to read string resources while binding.
     */
    public final Context context;

    public ListingAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attach is false because the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item, parent, false);
        LoanItemBinding binding = new LoanItemBinding((ConstraintLayout) rootView,
                (TextView) rootView.findViewById(R.id.amount), (TextView) rootView.findViewById(R.id.date),
                (TextView) rootView.findViewById(R.id.rate), (ImageView) rootView.findViewById(R.id.logo),
                (TextView) rootView.findViewById(R.id.tenor), (TextView) rootView.findViewById(R.id.status),
                (TextView) rootView.findViewById(R.id.title));
        return new BindingViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the position argument.
        LoanProductResponse product = (LoanProductResponse) items.get(holder.getAdapterPosition());
        LoanItemBinding binding = holder.binding;
        // Login info is read again on each bind; with none stored, the amount has no currency
        // sign.
        LoginResponse loginInfo = SharedPrefUtil.getLoginInfo();
        String sign = loginInfo != null ? DialogUtils.getCurrencySymbol(loginInfo.getCcy()) : "";
        binding.title.setText(product.getProductName());
        // The rate value follows the resource label after one space.
        binding.rate.setText(context.getResources().getString(R.string.interest_rate_line) + " " + product.getInterestRate());
        // The largest amount the product lends, grouped and without decimals as on the loan rows.
        binding.amount.setText(sign + String.format("%1$,.0f", product.getMaxPrincipal()));
        binding.tenor.setText(product.getTenorDetail());
        // Logos that do not already carry the app's base address get it prepended.
        String logo = product.getProviderLogo();
        // For example, a logo path "/logos/a.png" loads from AppConstants.appName +
        // "/logos/a.png"; fit() scales the image to the ImageView's size.
        Picasso.get().load(logo.contains(AppConstants.appName) ? logo : AppConstants.appName + logo).fit().into(binding.logo);
        // A new dispatcher is made on each bind, so a recycled row's handler always points at the
        // product now shown.
        binding.root.setOnClickListener(new ClickDispatcher(2, holder, product));
    }
}
