/*
 * Function object that, given a Composer, asks a ContextMenuScope to emit its Content with the
 * captured colors, using a changed mask from updateChangedFlags(1) and discarding the int second
 * argument.
 */
package app.compose.menu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContentFunction implements Function2 {
    public final ContextMenuColors colors;
    public final ContextMenuScope scope;

    public ContextMenuContentFunction(ContextMenuScope contextMenuScope, ContextMenuColors contextMenuColors, int i) {
        this.scope = contextMenuScope;
        this.colors = contextMenuColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both fields are final, so changing the colors means building a new instance.
        this.scope.Content$foundation_release(this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
