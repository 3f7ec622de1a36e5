/*
 * Implements e_2 by passing its stored array of e_2 values, an o_2 built from them, a
 * CombineTransform and the incoming collector into an h_2 block. The block is run through d_2.x
 * inside an i_2 built from the caller's continuation and its context.
 */
package app.solmetor;

import F6.o_2;
import K6.e_2;
import K6.f_2;
import L6.h_2;
import L6.i_2;
import P0.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that combines the given flows and emits into the collector.
 */
public final class CombinedFlow implements e_2 {
    /**
     * Kept as the given array reference; changes to that array after construction are seen by
     * later calls.
     */
    public final e_2[] flows;

    public CombinedFlow(e_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object a(f_2 collector, Continuation continuation) {
        e_2[] flows = this.flows;
        o_2 arrayFactory = new o_2(1, flows);
        CombineTransform transform = new CombineTransform(3, (Continuation) null);
        h_2 combineBlock = new h_2(flows, arrayFactory, transform, collector, (Continuation) null);
        i_2 scopeCoroutine = new i_2(continuation, continuation.getContext());
        Object result = d_2.x(scopeCoroutine, scopeCoroutine, combineBlock);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED is reported as Unit, so a suspended run
        // returns the marker and the caller resumes later.
        if (result != suspended) {
            result = unit;
        }

        return result == suspended ? result : unit;
    }
}
