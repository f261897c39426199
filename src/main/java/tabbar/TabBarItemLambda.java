/*
 * Replays a full tab bar item from its view state, modifier and selection flag: on invoke it
 * null-checks the second argument, calls SwiftlyTabBarItemKt.SwiftlyTabBarItem with them and the
 * given Composer, and returns Unit.
 */
package tabbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBarItemLambda implements Function2 {
    public final SwiftlyTabBarItemViewState itemState;
    public final Modifier modifier;
    public final boolean selected;

    public TabBarItemLambda(SwiftlyTabBarItemViewState itemState, Modifier modifier, boolean z, int changed) {
        this.itemState = itemState;
        this.modifier = modifier;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        obj2.getClass();
        // Flags come from the fixed value 385 rather than from any field, and the trailing 0 is
        // passed as is.
        SwiftlyTabBarItemKt.SwiftlyTabBarItem(this.itemState, modifier, this.selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385), 0);
        return Unit.INSTANCE;
    }
}
