/*
 * Composable slot for a challenge card's status styling. It captures a status style and a changed
 * mask, passes them with the Composer to statusStyleContent, and returns that call's result.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;

import kotlin.jvm.functions.Function2;

public final class ChallengeStatusStyleLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyChallengeStatusStyle $statusStyle;

    public ChallengeStatusStyleLambda(SwiftlyChallengeStatusStyle statusStyle, int changed) {
        this.$statusStyle = statusStyle;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument is cast to Composer, so the caller must pass a Composer there.
        return SwiftlyChallengeCardKt.statusStyleContent(this.$$changed, (Composer) obj, this.$statusStyle);
    }
}
