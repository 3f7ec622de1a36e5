package selection;

import picker.PickerItem;

/**
 * A bank (or other named entry) offered in a SelectionDialog: its index in the source list and
 * its name.
 */
public class BankItem extends PickerItem {
    public final int index;
    public final String name;

    public BankItem(int index, String name) {
        super(index, name);
        this.index = index;
        this.name = name;
    }
}
