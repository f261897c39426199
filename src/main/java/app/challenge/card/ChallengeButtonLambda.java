/*
 * Composable slot for a challenge card's action button. It holds the label, the button state and
 * the click handler. When Compose calls it with a Composer, it renders them through
 * actionButtonContent.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChallengeButtonLambda implements Function2 {
    /**
     * Compose changed-flags bitmask, passed on as it is.
     */
    public final int $$changed;
    public final SwiftlyButtonViewState $buttonState;
    public final String $label;
    public final Function1 $onClick;

    public ChallengeButtonLambda(String label, SwiftlyButtonViewState buttonState, Function1 onClick, int changed) {
        this.$label = label;
        this.$buttonState = buttonState;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The Composer comes from the first argument and the captured mask goes through unaltered.
        // Whatever actionButtonContent returns becomes this function's result.
        return SwiftlyChallengeCardKt.actionButtonContent(this.$$changed, (Composer) obj, this.$buttonState, this.$label, this.$onClick);
    }
}
