/*
 * Replays a cursor-handle call with a stored offset provider, modifier and packed position.
 * Invoking it with a Composer draws the handle again and returns Unit.
 */
package app.compose.text;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorHandleComposable implements Function2 {
    public final OffsetProvider offsetProvider;
    public final Modifier modifier;
    /**
     * Packed long position, forwarded unchanged as the third argument.
     */
    public final long position;

    public CursorHandleComposable(OffsetProvider offsetProvider, Modifier modifier, long position, int changedFlags) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flag word comes from the constant 1 passed through updateChangedFlags, not from any
        // field.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AndroidCursorHandle_androidKt.CursorHandle_USBMPiE(this.offsetProvider, this.modifier, this.position, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
