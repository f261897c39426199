/*
 * Replays a call to the FlowRow overload that takes a FlowRowOverflow instead of row and line
 * limits. It holds the modifier, arrangements, overflow and content until a Composer arrives in
 * invoke. Unlike the other FlowRow holder, it carries a single flags word, which gets bit 0 set
 * and goes through updateChangedFlags before the call.
 */
package app.layout2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowRowOverflowComposable implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Forwarded to FlowRow unchanged; how items past the limit are shown is left to FlowRow.
     */
    public final FlowRowOverflow overflow;
    public final ComposableLambdaImpl content;
    public final int changed;

    public FlowRowOverflowComposable(
            Modifier modifier,
            Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement,
            FlowRowOverflow overflow,
            ComposableLambdaImpl content,
            int changed
    ) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        final int changed = (Integer) o2;
        // Reads the field through this because the local changed hides it.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0b1);
        FlowLayoutKt.FlowRow(
                modifier,
                horizontalArrangement,
                verticalArrangement,
                overflow,
                content,
                $composer,
                changed1
        );
        return Unit.INSTANCE;
    }
}
