/*
 * Packs the arguments of a how-it-works section call into a Compose callback taking a Composer and
 * an Integer. Each invoke hands the stored flags, modifier, headline and text to
 * ChallengeDetailsScreenKt.invokeHowItWorksSection and returns its result.
 */
package app.challenges;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.challenges.details.ChallengeDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function2;

public final class ChallengeSubtitleComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyHeadlineViewState headline;
    public final String text;
    public final int changed;

    public ChallengeSubtitleComposable(Modifier modifier, SwiftlyHeadlineViewState swiftlyHeadlineViewState, String str, int i) {
        this.modifier = modifier;
        this.headline = swiftlyHeadlineViewState;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The Integer is unboxed only to be dropped, so a null there throws NullPointerException.
        return ChallengeDetailsScreenKt.invokeHowItWorksSection(this.changed, composer, this.modifier, this.headline, this.text);
    }
}
