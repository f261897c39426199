/*
 * Composable function object that calls ContextMenuColumn again with its captured colors,
 * modifier, content lambda and flags. It takes the Composer from the first argument and discards
 * the int second argument. The changed mask it passes comes from the stored flags.
 */
package app.compose.menu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuColumnFunction implements Function2 {
    public final ComposableLambdaImpl content;
    public final ContextMenuColors contentColors;
    public final int flags;
    public final Modifier modifier;

    public ContextMenuColumnFunction(ContextMenuColors contextMenuColors, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.contentColors = contextMenuColors;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags is OR-ed with 1 before updateChangedFlags; flags 6 becomes 7 and flags 7 stays 7,
        // so the lowest bit is always set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContextMenuUi_androidKt.ContextMenuColumn(this.contentColors, this.modifier, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
