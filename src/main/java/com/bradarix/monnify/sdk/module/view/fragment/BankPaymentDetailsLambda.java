package com.bradarix.monnify.sdk.module.view.fragment;

import android.os.Bundle;

import com.bradarix.monnify.sdk.customview.MonnifyEditText;

import java.text.SimpleDateFormat;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.geometry.A_2;
import app.geometry.B_2;
import app.geometry.K_2;
import app.geometry.v_2;
import app.geometry.x_2;
import app.geometry.z_2;

/**
 * One Function1 class that serves three unrelated callbacks. The kind decides how value and owner
 * are cast, so a mismatched pairing fails with a ClassCastException when invoked.
 */
public final class BankPaymentDetailsLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object value;
    public final Object owner;

    public BankPaymentDetailsLambda(int kind, Object value, Object owner) {
        // Arity 1 matches the single-argument Function1 contract.
        super(1);
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        // Stays null when the entry has no destination or the navigator returns none, and that
        // null is the result.
        l0.g_2 navBackStackEntry = null;
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.value;
        Object capturedOwner = this.owner;
        switch (this.kind) {
            case 0:
                Long selection = (Long) input;
                // DateFormat.format accepts a Number as epoch milliseconds. A null selection
                // throws IllegalArgumentException before the field is touched.
                String format = ((SimpleDateFormat) capturedValue).format(selection);
                MonnifyEditText dateOfBirthEditText = ((BankPaymentDetailsFragment) capturedOwner).dateOfBirthEditText;
                if (dateOfBirthEditText == null) {
                    // Throws when the field has not been assigned yet, so the null assignment
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("dateOfBirthEditText");
                    dateOfBirthEditText = null;
                }
                Intrinsics.checkNotNullExpressionValue(format, "formattedDate");
                dateOfBirthEditText.setText(format);
                break;
            case 1:
                B_2 navOptionsBuilder = (B_2) input;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                z_2 animBuilder = navOptionsBuilder.a;
                // These four fields are set before the destination check, so they apply even when
                // the pop-up target is left unset.
                animBuilder.a = 0;
                animBuilder.b = 0;
                animBuilder.c = -1;
                animBuilder.d = -1;
                l0.t_2 navDestination = (l0.t_2) capturedValue;
                if (navDestination instanceof v_2) {
                    int destinationConstant = l0.t_2.A;
                    Intrinsics.checkNotNullParameter(navDestination, "<this>");
                    x_2 navController = (x_2) capturedOwner;
                    Iterator iterator = F6.k_2.I(l0.b_2.w, navDestination).iterator();
                    // The pop-up target is only set when no entry of the chain is the current destination's parent.
                    while (true) {
                        if (iterator.hasNext()) {
                            l0.t_2 ancestor = (l0.t_2) iterator.next();
                            l0.t_2 currentDestination = navController.e();
                            // With no current destination the comparison is against null, so the
                            // loop keeps scanning.
                            if (Intrinsics.areEqual(ancestor, currentDestination != null ? currentDestination.s : null)) {
                                // Leaves navOptionsBuilder.c and d untouched.
                                break;
                            }
                        } else {
                            int graphConstant = v_2.F;
                            navOptionsBuilder.c = U3.a_2.f(navController.f()).y;
                            navOptionsBuilder.d = true;
                            break;
                        }
                    }
                }
                break;
            default:
                l0.g_2 navBackStackEntry2 = (l0.g_2) input;
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "backStackEntry");
                l0.t_2 navDestination2 = navBackStackEntry2.s;
                // The instanceof test also rejects null, which folds the missing-destination case
                // into the null result.
                if (!(navDestination2 instanceof l0.t_2)) {
                    navDestination2 = null;
                }
                if (navDestination2 != null) {
                    K_2 navigator = (K_2) capturedValue;
                    l0.t_2 targetDestination = navigator.c(navDestination2, navBackStackEntry2.t, (A_2) capturedOwner);
                    if (targetDestination != null) {
                        // The same destination reuses the existing entry unchanged. A different
                        // one gets a new entry built with arguments from targetDestination.d.
                        if (Intrinsics.areEqual(targetDestination, navDestination2)) {
                            navBackStackEntry = navBackStackEntry2;
                        } else {
                            l0.j navigatorState = navigator.b();
                            Bundle bundle = navBackStackEntry2.t;
                            Bundle targetArguments = targetDestination.d(bundle);
                            x_2 navController2 = navigatorState.h;
                            navBackStackEntry = b3.d_2.d(navController2.a_3, targetDestination, targetArguments, navController2.g(), navController2.o);
                        }
                    }
                }
                return navBackStackEntry;
        }
        // Kinds 0 and 1 return Unit. Only the default branch returns an entry or null.
        return unit;
    }
}
