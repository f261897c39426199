/*
 * Composable function object that calls ContextMenuColumnBuilder again with its captured modifier,
 * colors, content and flags. The Composer arrives as the first argument, while the second, an int,
 * is read and discarded. All fields are final, so each invocation passes the same values.
 */
package app.compose.menu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuColumnBuilderFunction implements Function2 {
    public final ContextMenuColors colors;
    public final Function1 content;
    public final int flags;
    public final Modifier modifier;

    public ContextMenuColumnBuilderFunction(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.colors = contextMenuColors;
        this.content = function1;
        // i2 is kept as flags and passed as the last argument of ContextMenuColumnBuilder,
        // separate from the changed mask.
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is always built from 1 rather than from flags, so updateChangedFlags(1)
        // gives the same value on every call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ContextMenuUi_androidKt.ContextMenuColumnBuilder(this.modifier, this.colors, this.content, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
