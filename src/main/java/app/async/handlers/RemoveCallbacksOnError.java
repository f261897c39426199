/*
 * One-argument function that ignores its argument, removes the stored ResumeOrTransformRunnable
 * from the HandlerContext's Handler queue so a pending post will not run, and returns Unit.
 */
package app.async.handlers;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;

public final class RemoveCallbacksOnError implements Function1 {
    public final ResumeOrTransformRunnable callback;
    public final HandlerContext handler;

    public RemoveCallbacksOnError(HandlerContext handlerContext, ResumeOrTransformRunnable resumeOrTransformRunnable) {
        this.handler = handlerContext;
        this.callback = resumeOrTransformRunnable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Handler handler = this.handler.c;
        ResumeOrTransformRunnable resumeOrTransformRunnable = this.callback;
        // Removal matches by Runnable identity, so this must be the exact instance that was
        // posted.
        handler.removeCallbacks(resumeOrTransformRunnable);
        // Unit is returned only because Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
