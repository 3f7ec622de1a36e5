/*
 * Caches a country row's flag and name views for reuse.
 */
package ui.country;

import android.widget.ImageView;
import android.widget.TextView;

public final class CountryViewHolder
{

    public ImageView flagImage;
    public TextView nameText;
}
