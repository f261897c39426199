/*
 * Fold step that adds one coroutine context element to an accumulated context through plus and
 * returns the merged context.
 */
package app.coroutines.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextPlusCombiner implements Function2 {
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        return ((CoroutineContext) o).plus((CoroutineContext.Element) o2);
    }
}
