package app.viewmodel2;

import y6.h_2;

/**
 * ViewModelExtras starts with the entries of another Extras instance.
 */
public final class ViewModelExtras extends Extras {

    public ViewModelExtras(final int i) {
        this(ExtrasDefaults.EMPTY);
    }

    public ViewModelExtras(final Extras initialExtras) {
        h_2.f(initialExtras, "initialExtras");
        // Copies the current entries of initialExtras into this instance's map.
        this.map.putAll(initialExtras.map);
    }
}
