/*
 * A restart lambda that re-invokes the Compose Box with the stored modifier. It uses the stored
 * changed flags with the low bit set, not the int passed as the second argument.
 */
package app.layout2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Flags from the original call; invoke ORs in bit 0 before passing them on.
     */
    public final int changedFlags;

    public BoxComposable(Modifier modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        final int changed = (Integer) o2;
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0b1);
        BoxKt.Box(modifier, $composer, changed1);
        return Unit.INSTANCE;
    }
}
