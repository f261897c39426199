/*
 * Composable function object that calls ContextMenuItem again with a captured label, colors,
 * modifier, icon, click callback and flags. The Composer comes from the first argument, and the
 * int second argument is read and dropped. The changed mask passed along comes from the stored
 * flags.
 */
package app.compose.menu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuItemFunction implements Function2 {
    public final ContextMenuColors colors;
    public final int flags;
    public final Function3 icon;
    public final Modifier modifier;
    public final String label;
    public final Function0 onClick;

    /**
     * The parameter order label, colors, modifier, icon, onClick and flags matches the order in
     * which invoke hands them to ContextMenuItem.
     */
    public ContextMenuItemFunction(String str, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i) {
        this.label = str;
        this.colors = contextMenuColors;
        this.modifier = modifier;
        this.icon = function3;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The locals are copies of final fields set in the constructor, so every invocation passes
        // identical arguments.
        String str = this.label;
        ContextMenuColors contextMenuColors = this.colors;
        Modifier modifier = this.modifier;
        Function3 function3 = this.icon;
        Function0 function0 = this.onClick;
        int i = this.flags;
        // flags | 1 sets the lowest bit before updateChangedFlags; flags 0 becomes 1, while flags
        // 3 stays 3.
        ContextMenuUi_androidKt.ContextMenuItem(str, contextMenuColors, modifier, function3, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
