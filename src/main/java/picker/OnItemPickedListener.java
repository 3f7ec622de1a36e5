package picker;

/**
 * Told which row was picked in a SelectionDialog.
 */
public interface OnItemPickedListener {
    void onItemPicked(PickerItem item);
}
