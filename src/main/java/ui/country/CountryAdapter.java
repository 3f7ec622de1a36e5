/*
 * Supplies a list widget or spinner with country rows, each showing a flag image and a name taken
 * from the Country at that position in the countries field. A row is inflated only when no
 * recycled view is offered, and it keeps a CountryViewHolder in its tag so later binds skip view
 * lookups. Dropdown entries reuse the same row rendering.
 */
package ui.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.data.model.Country;

import java.util.List;

public final class CountryAdapter extends ArrayAdapter
{

    public List countries;

    public final int getCount()
    {
        return countries.size();
    }

    /**
     * Dropdown items are drawn exactly like the collapsed row.
     */
    public final View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        return getView(i, view, viewgroup);
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        Country country = (Country)countries.get(i);
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // looked up.
        if (view == null)
        {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_country, viewgroup, false);
            CountryViewHolder holder = new CountryViewHolder();
            holder.flagImage = (ImageView)view.findViewById(0x7f0a0375);
            holder.nameText = (TextView)view.findViewById(0x7f0a05f5);
            view.setTag(holder);
        }
        CountryViewHolder tag = (CountryViewHolder)view.getTag();
        tag.nameText.setText(country.name);
        tag.flagImage.setImageResource(country.flag);
        return view;
    }

    public CountryAdapter(Context context, int i, List list)
    {
        super(context, i, list);
    }
}
