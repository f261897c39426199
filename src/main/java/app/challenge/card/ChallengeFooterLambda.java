/*
 * Composable slot that renders a challenge card footer from a label and a checked flag. It passes
 * the captured changed and default masks, and the Composer from its first argument, to
 * cardFooterContent.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;

import kotlin.jvm.functions.Function2;

public final class ChallengeFooterLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isChecked;
    public final String $label;

    public ChallengeFooterLambda(int changed, int defaults, String label, boolean isChecked) {
        this.$label = label;
        this.$isChecked = isChecked;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The result of cardFooterContent is returned as it is.
        return SwiftlyChallengeCardKt.cardFooterContent(this.$$changed, this.$$default, (Composer) obj, this.$label, this.$isChecked);
    }
}
