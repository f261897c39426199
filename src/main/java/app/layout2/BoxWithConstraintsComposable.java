/*
 * Captures every argument of one BoxWithConstraints call, so that invoking it with a Composer
 * composes that call again. Only the first flags word has bit 0 ORed in and goes through
 * updateChangedFlags. The second word is passed on unchanged.
 */
package app.layout2;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxWithConstraintsComposable implements Function2 {
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final boolean propagateMinConstraints;
    public final ComposableLambdaImpl content;
    /**
     * Flags word from the original call; bit 0 is set before reuse.
     */
    public final int changed;
    /**
     * Second flags word, forwarded as is.
     */
    public final int changed2;

    public BoxWithConstraintsComposable(
            Modifier modifier,
            Alignment contentAlignment,
            boolean propagateMinConstraints,
            ComposableLambdaImpl content,
            int changed,
            int changed2
    ) {
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.propagateMinConstraints = propagateMinConstraints;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        final int changed = (Integer) o2;
        // this.changed is needed because the local changed shadows the field here.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0b1);
        BoxWithConstraintsKt.BoxWithConstraints(
                modifier,
                contentAlignment,
                propagateMinConstraints,
                content,
                $composer,
                changed1,
                changed2
        );
        return Unit.INSTANCE;
    }
}
