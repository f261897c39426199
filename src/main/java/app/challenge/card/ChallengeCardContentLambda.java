/*
 * Composable slot for the body of a challenge card. The constructor captures the modifier, image,
 * accessibility text, highlight flag, leading and trailing composable content, divider and click
 * handler. invoke hands all of them, with the Composer passed as its first argument, to
 * challengeCardContent. Every field is final, so a changed input needs a new instance.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChallengeCardContentLambda implements Function2 {
    public final int $$changed;
    public final String $contentDescription;
    public final SwiftlyDividerViewState $divider;
    public final SwiftlyImageViewState $image;
    public final boolean $isHighlighted;
    /**
     * Leading and trailing content share a type, so swapping them anywhere in this class still
     * compiles.
     */
    public final ComposableLambdaImpl $leadingContent;
    public final Function1 $onClick;
    public final Modifier $parentModifier;
    public final ComposableLambdaImpl $trailingContent;

    public ChallengeCardContentLambda(Modifier parentModifier, String contentDescription, SwiftlyImageViewState image,
            boolean isHighlighted, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent,
            SwiftlyDividerViewState divider, Function1 onClick, int changed) {
        this.$parentModifier = parentModifier;
        this.$contentDescription = contentDescription;
        this.$image = image;
        this.$isHighlighted = isHighlighted;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$divider = divider;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The argument order differs from the constructor. Leading and trailing content come
        // first, then modifier, divider, image, description and handler, and the highlight flag
        // comes last. Edits here must keep the two content lambdas in place, since the compiler
        // will not catch a swap.
        return SwiftlyChallengeCardKt.challengeCardContent(this.$$changed, (Composer) obj, this.$leadingContent, this.$trailingContent, this.$parentModifier, this.$divider, this.$image, this.$contentDescription, this.$onClick, this.$isHighlighted);
    }
}
