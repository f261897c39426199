/*
 * Stores every argument of one SampleScreen_FHprtrg call, from the component and layout settings
 * to the color and content. invoke can then repeat that exact call with whatever composer it is
 * given. The boxed invoke unboxes the Integer and delegates to the primitive overload.
 */
package app.samples;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.lanrarel.Component;
import com.caltano.platform.compose.lanrarel.ui.SampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SampleScreenWrapper implements Function2<Composer, Integer, Unit> {
    public final Function2 content;
    public final long color;
    public final Component component;
    /**
     * Passed through unchanged on every replay, unlike this_flags.
     */
    public final int defaultFlags;
    public final Alignment.Horizontal horizontalAlignment;
    public final Modifier modifier;
    /**
     * Changed flags from the original call. Before each replay, invoke sets bit 1 on them and runs
     * the result through updateChangedFlags.
     */
    public final int this_flags;
    public final Arrangement.Vertical verticalArrangement;

    public SampleScreenWrapper(Component component, Modifier modifier, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, long color, Function2 content, int changedFlags, int defaultFlags) {
        this.component = component;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.color = color;
        this.content = content;
        this.this_flags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing happens here, so a null Integer throws NullPointerException before anything is
        // composed.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        SampleScreenKt.SampleScreen_FHprtrg(this.component, this.modifier, this.verticalArrangement, this.horizontalAlignment, this.color, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.this_flags | 1), this.defaultFlags);
    }
}
