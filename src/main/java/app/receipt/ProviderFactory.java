/*
 * A provider whose get() picks what it produces by kind. Kind 0 treats owner as an app and context
 * as an Android Context, and builds a LocalStorage keyed by the app name. Any other kind treats
 * owner as a Component and context as a ComponentRuntime, and returns the result of submitting a
 * ComponentTask to that runtime's executor.
 */
package app.receipt;

import android.content.Context;

import components.Component;
import components.ComponentRuntime;
import components.ComponentTask;
import dependencies.ComponentDependency;
import providers.Provider;
import storage.LocalStorage;

public final class ProviderFactory implements Provider {

    public final Object context;
    public final Object owner;
    /**
     * Selects the branch in get(); the expected types of owner and context depend on it.
     */
    public final int kind;

    public ProviderFactory(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                final FirebaseApp app = (FirebaseApp)owner;
                // The app name is passed to LocalStorage as its persistence key.
                final String persistenceKey = app.getName();
                final ComponentDependency otherProvider = (ComponentDependency) app.componentRuntime.get(ComponentDependency.class);
                 final Context applicationContext = (Context) context;
                 return new LocalStorage(applicationContext, persistenceKey);
            // Every kind except 0 lands here, including negatives. The casts throw
            // ClassCastException if owner or context are not of the expected types.
            default:
                final Component component = (Component) this.owner;
                final ComponentRuntime container = (ComponentRuntime) context;

                return container.executor.submit(new ComponentTask(container, component));
        }
    }
}
