/*
 * Holds all arguments of one FlowRow call that takes a row limit and a line limit, and replays
 * that call against the Composer passed to invoke. The first flags word gets bit 0 set and passes
 * through updateChangedFlags; the second goes to FlowRow untouched. The class does nothing beyond
 * that forwarding, so FlowRow alone decides how items wrap.
 */
package app.layout2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowRowComposable implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Vertical crossAxisAlignment;
    /**
     * Passed straight to FlowRow as its per-row item limit; no range check happens here.
     */
    public final int maxItemsInEachRow;
    /**
     * Passed straight to FlowRow as its line limit, also unchecked here.
     */
    public final int maxLines;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed2;

    public FlowRowComposable(
            Modifier modifier,
            Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement,
            BiasAlignment.Vertical crossAxisAlignment,
            int maxItemsInEachRow,
            int maxLines,
            ComposableLambdaImpl content,
            int changed,
            int changed2
    ) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        final int changed = (Integer) o2;
        // The field is read through this because the local named changed hides it.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0b1);
        FlowLayoutKt.FlowRow(
                modifier,
                horizontalArrangement,
                verticalArrangement,
                crossAxisAlignment,
                maxItemsInEachRow,
                maxLines,
                content,
                $composer,
                changed1,
                changed2
        );
        return Unit.INSTANCE;
    }
}
