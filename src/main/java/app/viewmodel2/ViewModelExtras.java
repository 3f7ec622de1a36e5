/*
 * Extras whose map starts as a copy of another Extras' entries; the int constructor ignores its
 * argument and always starts from ExtrasDefaults.EMPTY.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelExtras extends Extras {

    public ViewModelExtras(final int i) {
        this(ExtrasDefaults.EMPTY);
    }

    public ViewModelExtras(final Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
