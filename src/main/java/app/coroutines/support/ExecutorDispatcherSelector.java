/*
 * Returns the given context element when it is an executor-backed coroutine dispatcher, and null
 * otherwise. A dispatcher that is not executor-based also yields null.
 */
package app.coroutines.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ExecutorDispatcherSelector implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(final Object o) {
        CoroutineContext.Element element = (CoroutineContext.Element) o;
        if (element instanceof ExecutorCoroutineDispatcher) {
            return (ExecutorCoroutineDispatcher) element;
        }
        return null;
    }
}
