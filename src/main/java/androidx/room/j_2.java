/*
 * Builds a coroutine scope on the given dispatcher under a parentless SupervisorJob, so one
 * failing child coroutine does not cancel its siblings or the scope.
 */
package androidx.room;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

public abstract class j_2 {
    public static ContextScope a(CoroutineDispatcher coroutineDispatcher) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(coroutineDispatcher, SupervisorKt.SupervisorJob(null)));
    }
}
