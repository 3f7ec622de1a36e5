package picker;

/**
 * One row of a picker list: its position in the list it was built from and the text shown.
 */
public class PickerItem {
    public final int position;
    public final String label;

    public PickerItem(int position, String label) {
        this.position = position;
        this.label = label;
    }
}
