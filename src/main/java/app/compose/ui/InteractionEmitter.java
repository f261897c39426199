/*
 * One-argument callback that ignores its argument and offers the captured interaction to the
 * mutable interaction source, returning Unit.
 */
package app.compose.ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InteractionEmitter implements Function1 {
    public final MutableInteractionSource source;
    public final Interaction interaction;

    public InteractionEmitter(final MutableInteractionSource source, final Interaction interaction) {
        this.source = source;
        this.interaction = interaction;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(final Object o) {
        // tryEmit does not suspend. Its boolean result is discarded, so an emission the source
        // cannot accept is dropped silently.
        source.tryEmit(interaction);
        return Unit.INSTANCE;
    }
}
