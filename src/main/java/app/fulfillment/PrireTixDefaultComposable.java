/*
 * Draws PrireTixDefault again, passing its stored flags first and the Composer second, and returns
 * the callee's result as is.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.screen.PrireTixScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for PrireTixDefault, which takes no state, only the captured
 * flags.
 */
public final class PrireTixDefaultComposable implements Function2 {
    public final int $defaultFlags;

    public PrireTixDefaultComposable(int i) {
        this.$defaultFlags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The flags go through unchanged, with no updateChangedFlags call and no ORed 1.
        return PrireTixScreenKt.PrireTixDefault(this.$defaultFlags, composer);
    }
}
