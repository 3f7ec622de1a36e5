/*
 * Runnable carrying one deferred action chosen by kind: kind 0 treats target as a MyCallback and
 * passes it the error that throwableExceptionHandler builds from argument as a Throwable; any
 * other kind passes argument, as an ApiErrorLog, to insertLog2 on target as an
 * ApiLoggingInterceptor.
 */
package com.welvodex.anp3.data.remote;

import com.welvodex.anp3.data.model.apilogging.ApiErrorLog;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts assume target and argument match the kind, so a mismatch throws
        // ClassCastException only when run, not when constructed.
        switch (this.kind) {
            case 0:
                ((ErrorHandlingAdapter.MyCallback) this.target).exceptionError(ErrorHandlingAdapter.throwableExceptionHandler((Throwable) this.argument));
                return;
            default:
                ((ApiLoggingInterceptor) this.target).insertLog2((ApiErrorLog) this.argument);
                return;
        }
    }
}
