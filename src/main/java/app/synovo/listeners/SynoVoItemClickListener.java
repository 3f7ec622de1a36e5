/*
 * Serves as the item-click listener for two kinds of list, chosen by action. For action 0, a pick
 * in the bank dropdown on the activation activity clears any activation method already chosen. It
 * then stores the picked bank's code and name on the activity and refills the second dropdown with
 * that bank's direct-debit methods. Any other action forwards a dialog list tap to the given
 * dialog listener.
 */
package app.synovo.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvodex.anp3.R;
import com.welvodex.anp3.ui.loan.loanrecord.synovo.ActivateSynoVoActivity;
import com.welvodex.anp3.ui.loan.payload.response.LoanBanksResponse;

import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Action 0 expects owner to be an ActivateSynoVoActivity and banks to be a
 * List<LoanBanksResponse>. Other actions expect a dialog click listener and its AlertDialog. Casts
 * fail otherwise.
 */
public final class SynoVoItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final Object owner;
    public final Object banks;

    public SynoVoItemClickListener(int action, Object owner, Object banks) {
        this.action = action;
        this.owner = owner;
        this.banks = banks;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        switch (action) {
            case 0 -> {
                ActivateSynoVoActivity activity = (ActivateSynoVoActivity) this.owner;
                ((AutoCompleteTextView) activity.binding.secondaryInput).setText("");
                List<LoanBanksResponse> banks = (List<LoanBanksResponse>) this.banks;
                // Each direct-debit method of the picked bank becomes one row of the second
                // dropdown.
                List<String> listItems = Arrays.asList(banks.get(position).getDirectDebitMethod());
                // The bank's code and name are saved on the activity so the activation button can
                // put them into its intents.
                activity.actionName = banks.get(position).getBankCode();
                activity.activationMethod = banks.get(position).getBankName();
                // Rows use the list_item layout, and text_view_list_item is the TextView that
                // shows each method.
                ArrayAdapter colorAdapter = new ArrayAdapter(activity, R.layout.list_item, R.id.text_view_list_item, listItems);
                ((AutoCompleteTextView) activity.binding.secondaryInput).setAdapter(colorAdapter);
            }
            default -> {
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) this.owner;
                AlertDialog dialog = (AlertDialog) this.banks;
                // The tapped row's position is passed as the listener's which argument.
                onClickListener.onClick(dialog, position);
                // A list that is not single-choice has its dialog dismissed after the callback runs.
                if (dialog.getListView().getChoiceMode() != AbsListView.CHOICE_MODE_SINGLE) {
                    dialog.dismiss();
                }
            }
        }
    }
}
