/*
 * Feeds a list of PaymentMethod entries to an adapter-backed widget through ArrayAdapter, drawing
 * each row as an icon plus a title. The same list backs the superclass, getCount and getItem, and
 * getView fills recycled rows from the item at the requested position.
 */
package com.bradarix.monnify.sdk.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bradarix.monnify.sdk.R;
import com.bradarix.monnify.sdk.data.model.PaymentMethod;

import java.util.List;

public final class PaymentMethodAdapter extends ArrayAdapter<PaymentMethod> {
    private final LayoutInflater inflater;
    /**
     * Kept so that count and item lookups read this list directly rather than going through
     * ArrayAdapter.
     */
    private final List<PaymentMethod> items;

    public PaymentMethodAdapter(Context context, List<? extends PaymentMethod> items) {
        super(context, R.layout.plugin_payment_method_view, (List<PaymentMethod>) items);
        this.items = (List<PaymentMethod>) items;
        LayoutInflater itemView = LayoutInflater.from(context);
        this.inflater = itemView;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        PaymentMethod paymentMethod = this.items.get(i);
        // A new row is inflated only when no recycled view is passed in; otherwise the old row's
        // icon and title are overwritten.
        if (view == null) {
            view = this.inflater.inflate(R.layout.plugin_payment_method_list_item, parent, false);
        }
        View viewFindViewById = view.findViewById(R.id.paymentMethodIconImageView);
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.paymentMethodTitleTextView);
        TextView appCompatTextView = (AppCompatTextView) viewFindViewById2;
        // The icon is a drawable resource id taken from the item.
        appCompatImageView.setImageResource(paymentMethod.getMethodIcon());
        appCompatTextView.setText(paymentMethod.getTitle());
        return view;
    }

    @Override
    public PaymentMethod getItem(int i) {
        return this.items.get(i);
    }
}
