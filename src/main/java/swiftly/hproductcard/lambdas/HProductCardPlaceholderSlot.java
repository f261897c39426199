/*
 * Exposes the placeholder as a two-argument composable function. Only changed flags are stored,
 * since restartPlaceholder gets no state. Invoke passes them, with the cast Composer, and returns
 * that call's result.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;

import kotlin.jvm.functions.Function2;

public final class HProductCardPlaceholderSlot implements Function2 {
    public final int changed;

    public HProductCardPlaceholderSlot(int i) {
        // These flags are the only input restartPlaceholder receives besides the Composer.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHProductCardKt.restartPlaceholder(
                this.changed,
                composer);
    }
}
