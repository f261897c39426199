/*
 * Composable slot that draws a status tag with a label on a challenge card, by forwarding the
 * captured tag state, label and changed mask to statusTagContent.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;

import kotlin.jvm.functions.Function2;

public final class StatusTagLambda implements Function2 {
    public final int $$changed;
    public final String $label;
    public final SwiftlyStatusTagViewState $statusTag;

    public StatusTagLambda(SwiftlyStatusTagViewState statusTag, String label, int changed) {
        this.$statusTag = statusTag;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The tag comes before the label here, as in the constructor. The Composer must be the
        // first argument to invoke.
        return SwiftlyChallengeCardKt.statusTagContent(this.$$changed, (Composer) obj, this.$statusTag, this.$label);
    }
}
