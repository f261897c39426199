/*
 * Invoking this with a Composer passes the captured time info, enabled flag, title, text and
 * modifier to SwiftlyStoreListItemKt.StoreListItem and returns Unit; the Integer argument is
 * ignored. The constructor also takes change flags, but invoke builds its flags from the constant
 * 1 instead.
 */
package app.storelist.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;
import com.caltano.platform.ui.componentCore.StoreListTimeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that draws a store list item from time info, enabled state, title, text and
 * modifier.
 */
public final class StoreListItemWithTimeComposable implements Function2 {
    public final StoreListTimeInfo timeInfo;
    public final boolean enabled;
    public final String title;
    public final String text;
    public final Modifier modifier;

    public StoreListItemWithTimeComposable(StoreListTimeInfo timeInfo, boolean enabled, String title, String text, Modifier modifier, int changed) {
        this.timeInfo = timeInfo;
        this.enabled = enabled;
        this.title = title;
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        StoreListTimeInfo timeInfo = this.timeInfo;
        boolean enabled = this.enabled;
        String text = this.text;
        Modifier modifier = this.modifier;
        // Because the input is always 1, every call hands StoreListItem the same flags whatever
        // state was captured; under Compose's flag convention, that low bit requests a forced
        // recomposition.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyStoreListItemKt.StoreListItem(timeInfo, enabled, this.title, text, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
