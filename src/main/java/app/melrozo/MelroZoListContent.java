/*
 * Restarts the horizontal lists part of SwiftlyMelroZo by passing the captured items, modifier and
 * flags to restartHorizontalLists, along with the composer that invoke supplies.
 */
package app.melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MelroZoListContent implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int flags;

    public MelroZoListContent(List list, Modifier modifier, int flags) {
        this.items = list;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Returns the helper's own result rather than Unit. The stored flags go through untouched,
        // with no force bit added here, so any flag handling is up to restartHorizontalLists.
        return SwiftlyMelroZoKt.restartHorizontalLists(this.flags, composer, this.modifier, this.items);
    }
}
