/*
 * Turns the card's Loaded state and changed flags into a two-argument composable function for the
 * image area. On each invoke, the stored flags, the Composer argument and the Loaded state go to
 * restartImage, and its result is returned.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function2;

public final class HProductCardImageSlot implements Function2 {
    public final SwiftlyHProductCardViewState.Loaded loaded;
    /**
     * Fixed at construction and reused unchanged on every invoke.
     */
    public final int changed;

    public HProductCardImageSlot(SwiftlyHProductCardViewState.Loaded loaded, int i) {
        this.loaded = loaded;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHProductCardKt.restartImage(
                this.changed,
                composer,
                this.loaded);
    }
}
