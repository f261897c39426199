/*
 * Maps a coroutine context element to itself when it is a coroutine dispatcher and to null
 * otherwise, picking the dispatcher out of context elements.
 */
package app.coroutines.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherElementSelector implements Function1 {
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(final Object o) {
        CoroutineContext.Element element = (CoroutineContext.Element) o;
        if (element instanceof CoroutineDispatcher) {
            return (CoroutineDispatcher) element;
        }
        return null;
    }
}
