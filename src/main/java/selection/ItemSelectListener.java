package selection;

/**
 * Told which item was chosen in a SelectionDialog.
 */
public interface ItemSelectListener {
    void onItemSelected(BankItem item);
}
