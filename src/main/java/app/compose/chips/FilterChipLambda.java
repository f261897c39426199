/*
 * Forwards the chip arguments captured at construction, together with the composer, to
 * SwiftlyFilterChipKt.updateImageFilterChip and returns whatever that call returns. The second
 * invoke argument is ignored. Unlike the banner and filter chip restart bodies, the stored
 * $$changed is passed as it is, without setting bit 0 or calling updateChangedFlags.
 */
package app.compose.chips;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.filterchip.SwiftlyFilterChipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterChipLambda implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ MutableInteractionSource $interactionSource;
    public final /* synthetic */ BorderStroke $border;

    public final /* synthetic */ ComposableLambdaImpl $content;
    public final /* synthetic */ boolean $selected;
    /**
     * Changed-flags bitmask from the constructing call, handed to updateImageFilterChip unmodified
     * on each invoke.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ RoundedCornerShape shape;

    public final /* synthetic */ SelectableChipColors colors;



    /**
     * The constructor fills the fields in its parameter order, but the forwarding call uses
     * another order: changed, border, interaction source, shape, colors, composer, content,
     * modifier, onClick, selected, enabled. Keep both in step when adding a parameter.
     */
    public FilterChipLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, RoundedCornerShape shape, BorderStroke border, SelectableChipColors colors, ComposableLambdaImpl content, int changed) {
        this.$selected = selected;
        this.$onClick = onClick;
        this.modifier = modifier;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.shape = shape;
        this.$border = border;
        this.colors = colors;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;



        return SwiftlyFilterChipKt.updateImageFilterChip(this.$$changed, this.$border, this.$interactionSource, this.shape, this.colors, composer, this.$content, this.modifier, this.$onClick, this.$selected, this.$enabled);
    }
}
