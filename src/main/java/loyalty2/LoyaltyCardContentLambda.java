/*
 * Captures a modifier, title, subtitle and click callback for a loyalty card's body. On invoke it
 * passes them, with the stored flags and the given Composer, to
 * SwiftlyLoyaltyCardKt.renderCardContent and returns that call's result.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoyaltyCardContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    public LoyaltyCardContentLambda(Modifier modifier, String title, String subtitle, Function0 function0, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws NullPointerException if the second argument is null, before any rendering starts.
        obj2.getClass();
        return SwiftlyLoyaltyCardKt.renderCardContent(this.changedFlags, (Composer) obj, this.modifier, this.title, this.subtitle, this.onClick);
    }
}
