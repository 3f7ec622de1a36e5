package app.collections.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.more.ProfileActivity;

/**
 * Kind 0 handles a state pick: it is kept in the wallet detail and the LGA dropdown is refilled
 * with that state's LGAs. Kind 1 keeps the picked LGA.
 */
public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public RegionItemClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String selected = (String) parent.getItemAtPosition(position);
        switch (kind) {
            case 0:
                activity.walletDetail.setState(selected);
                activity.lgaNames = ProfileActivity.getLgasForState(selected);
                activity.binding.lgaView.setText("", false);
                activity.binding.lgaView.setAdapter(new ArrayAdapter<>(activity, R.layout.simple_spinner_dropdown_item,
                        R.id.dropdown_text, activity.lgaNames != null ? activity.lgaNames : new String[0]));
                return;
            default:
                activity.walletDetail.setLga(selected);
                return;
        }
    }
}
