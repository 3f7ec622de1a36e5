/*
 * Routes dropdown item clicks to one of several screens, with the kind set at construction
 * choosing both how target is cast and what happens. Kinds 2 and 3 pass the click to
 * payment-method fragments. Kinds 0, 1 and 4 fill a choice field from the shared
 * LayoutParamsFactory.choices table. Any other kind records an identity type. A target whose class
 * does not match its kind throws ClassCastException on the first click.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.accountopening.AccountOpening2Activity;
import com.welvodex.anp3.ui.businessregistration.BusinessRegistrationStep1Activity;
import com.welvodex.anp3.ui.createAccount.UploadIDActivity;
import com.welvodex.anp3.ui.more.requestPOS.RequestPOSDetailsActivity;
import com.welvodex.anp3.utils.LayoutParamsFactory;
import com.bradarix.monnify.sdk.module.view.fragment.ChangePaymentMethodFragment;
import com.bradarix.monnify.sdk.module.view.fragment.MainFragment;

import androidx.appcompat.app.AppCompatActivity;

public final class SpinnerItemSelectListener implements AdapterView.OnItemClickListener
{
    public final Object target;
    public final int kind;

    /**
     * The string array is not stored; only owner and kind are kept.
     */
    public SpinnerItemSelectListener(final AppCompatActivity owner, final String[] array, final int kind) {
        this.kind = kind;
        this.target = owner;
    }

    /**
     * Takes any target object, such as a fragment, not only an activity.
     */
    public SpinnerItemSelectListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        switch (this.kind) {
            case 3: {
                MainFragment.onPaymentMethodSelected((MainFragment)this.target, adapterView, view, position, id);
                return;
            }
            case 4: {
                // position indexes choices directly, so the clicked list must match choices in
                // order; a position past its end throws ArrayIndexOutOfBoundsException.
                final String[] choices = LayoutParamsFactory.choices;
                final BusinessRegistrationStep1Activity businessRegistrationStep1Activity = (BusinessRegistrationStep1Activity)this.target;
                // The chosen entry is trimmed and split by parseItems. Its first item is set
                // without filtering (setText with false), and the whole item list becomes the
                // field's dropdown.
                businessRegistrationStep1Activity.binding.choiceInput.setText(LayoutParamsFactory.parseItems(choices[position].trim())[0], false);
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(businessRegistrationStep1Activity, R.layout.dropdown_item, R.id.dropdown_text, LayoutParamsFactory.parseItems(choices[position].trim()));
                businessRegistrationStep1Activity.binding.choiceInput.setAdapter(adapter);
                return;
            }
            // Same steps as kind 4, applied to AccountOpening2Activity; choiceInput is cast to
            // reach the two-argument setText.
            case 1: {
                final String[] choices = LayoutParamsFactory.choices;
                final AccountOpening2Activity accountOpening2Activity = (AccountOpening2Activity)this.target;
                ((AutoCompleteTextView)accountOpening2Activity.binding.choiceInput).setText(LayoutParamsFactory.parseItems(choices[position].trim())[0], false);
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(accountOpening2Activity, R.layout.dropdown_item, R.id.dropdown_text, LayoutParamsFactory.parseItems(choices[position].trim()));
                ((AutoCompleteTextView)accountOpening2Activity.binding.choiceInput).setAdapter(adapter);
                return;
            }
            // Same steps again, for RequestPOSDetailsActivity.
            case 0: {
                final String[] choices = LayoutParamsFactory.choices;
                final RequestPOSDetailsActivity requestPOSDetailsActivity = (RequestPOSDetailsActivity)this.target;
                requestPOSDetailsActivity.binding.choiceInput.setText(LayoutParamsFactory.parseItems(choices[position].trim())[0], false);
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(requestPOSDetailsActivity, R.layout.dropdown_item, R.id.dropdown_text, LayoutParamsFactory.parseItems(choices[position].trim()));
                requestPOSDetailsActivity.binding.choiceInput.setAdapter(adapter);
                return;
            }
            // Reached for any kind outside 0 to 4; the clicked position is looked up in the
            // activity's own items list and stored on its registerRequest.
            default: {
                final UploadIDActivity uploadIDActivity = (UploadIDActivity)this.target;
                final String s = (String)uploadIDActivity.items.get(position);
                uploadIDActivity.registerRequest.setIdentityType(s);
                return;
            }
            // Although it is written after default, a kind of 2 still matches here; default only
            // takes values that have no case label.
            case 2: {
                ChangePaymentMethodFragment.onPaymentMethodSelected((ChangePaymentMethodFragment)this.target, adapterView, view, position, id);
                return;
            }
        }
    }
}
