/*
 * Merges an accumulated coroutine context with one element through plus; an element whose key is
 * already present replaces it.
 */
package app.coroutines.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextPlusOperation implements Function2 {
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        return ((CoroutineContext) o).plus((CoroutineContext.Element) o2);
    }
}
