package listitems;

/**
 * Row listener that RemittanceListingCallback hands to the cash remittance list adapter; the kind
 * tells which list it serves (2: cash remittances). Rows of that list read nothing from it.
 */
public final class ItemViewFactory {
    public final int kind;

    public ItemViewFactory(int kind) {
        this.kind = kind;
    }
}
