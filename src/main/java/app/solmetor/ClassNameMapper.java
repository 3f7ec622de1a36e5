/*
 * Used as a function object: INSTANCE is built once with arity 1, and invoke casts its argument to
 * e_2, rejects null under the parameter name "it", and returns getSimpleName().
 */
package app.solmetor;

import M0.e_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a constraint controller to its simple class name.
 */
public final class ClassNameMapper extends Lambda implements Function1 {
    public static final ClassNameMapper INSTANCE = new ClassNameMapper(1);

    public ClassNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item) {
        // An argument that is not an e_2 throws ClassCastException here.
        e_2 controller = (e_2) item;
        Intrinsics.checkNotNullParameter(controller, "it");
        // The simple name drops the package, so classes with the same name in different packages
        // map to the same string.
        return controller.getClass().getSimpleName();
    }
}
