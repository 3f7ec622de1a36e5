/*
 * Pairs a view model class with an initializer function; the constructor always sets the
 * initializer to the shared G_2.r instance, whatever class is passed in.
 */
package app.viewmodel2;

import androidx.lifecycle.G_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelSpec {

    public final Function1 initializer;

    public final Class viewModelClass;

    public ViewModelSpec(final Class viewModelClass) {
        final G_2 initializer = G_2.r;
        this.viewModelClass = viewModelClass;
        this.initializer = initializer;
    }
}
