/*
 * Draws a text button for the shopper update screen, wiring the stored click action to it and
 * using a shared singleton for the button's inner content.
 */
package priretix.compose;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.feature.identity.compose.updateshopperaccount.ComposableSingletons$UpdateShopperAccountScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Wrapper for button lambda for shopper update */
public final class ShopperButtonLambda implements Function2 {
    public final Function0 onClick;

    public ShopperButtonLambda(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed mask. With flags 2, (2 & 3) == 2 and bit 1 is clear,
        // so the composer may skip; with 0 or 3 it is told the inputs may differ.
        int flags = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) obj;
        // Draws the button unless the composer lets this group be skipped
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, ComposableSingletons$UpdateShopperAccountScreenContentKt.buttonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
