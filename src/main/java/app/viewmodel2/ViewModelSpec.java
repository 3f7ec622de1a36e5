package app.viewmodel2;

import androidx.lifecycle.G_2;

import x6.l_2;

public final class ViewModelSpec {

    public final l_2 initializer;

    public final Class viewModelClass;

    public ViewModelSpec(final Class viewModelClass) {
        // Every spec gets the same G_2.r initializer; only the class varies.
        final G_2 initializer = G_2.r;
        this.viewModelClass = viewModelClass;
        this.initializer = initializer;
    }
}
