/*
 * On each call this reads the current value of the captured state, which must be a Function0,
 * invokes it and returns its result cast to LazyLayoutItemProvider.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ItemProviderGetter implements Function0 {
    public final /* synthetic */ MutableState $contentState;

    public ItemProviderGetter(MutableState mutableState) {
        $contentState = mutableState;
    }

    public Object invoke() {
        return (LazyLayoutItemProvider) ((Function0) $contentState.getValue()).invoke();
    }
}
