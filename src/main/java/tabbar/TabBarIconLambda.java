/*
 * Re-renders a tab bar icon from stored selection state, painter and count-badge state: invoke
 * null-checks the second argument, calls SwiftlyTabBarItemKt.SwiftlyTabBarIcon with the given
 * Composer, and returns Unit.
 */
package tabbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem.SwiftlyTabBarItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBarIconLambda implements Function2 {
    public final boolean selected;
    public final Painter icon;
    public final SwiftlyCountBadgeViewState badgeState;
    /**
     * The caller's changed bits; invoke ORs bit 0 into them, so 2 becomes 3 before
     * updateChangedFlags.
     */
    public final int changedFlags;

    public TabBarIconLambda(boolean z, Painter icon, SwiftlyCountBadgeViewState swiftlyCountBadgeViewState, int changedFlags) {
        this.selected = z;
        this.icon = icon;
        this.badgeState = swiftlyCountBadgeViewState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // getClass throws NullPointerException when the second argument is null.
        obj2.getClass();
        SwiftlyTabBarItemKt.SwiftlyTabBarIcon(this.selected, this.icon, this.badgeState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
