package app.collections.filter;

import android.view.View;
import android.widget.AdapterView;

import com.welvodex.anp3.ui.more.ProfileActivity;

/**
 * Keeps a dropdown choice in the screen's wallet detail: kind 0 the gender, kind 1 the SMS
 * alert setting ("Y" for Yes, "N" otherwise).
 */
public final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public OptionItemClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selected = (String) parent.getItemAtPosition(position);
        switch (kind) {
            case 0:
                activity.walletDetail.setGender(selected);
                return;
            default:
                activity.walletDetail.setSmsEnabled(selected.equals("Yes") ? "Y" : "N");
                return;
        }
    }
}
