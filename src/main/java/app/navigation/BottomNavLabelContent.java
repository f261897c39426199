/*
 * Holds a tab navigation config and a selected flag. When invoked with a Composer and an Integer,
 * it draws BottomNavigationItemLabel for them and returns Unit.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.BottomNavigationItemLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavLabelContent implements Function2 {
    public final TabNavigationContextConfig config;
    public final boolean selected;

    /**
     * The changed argument is not stored; only config and selected are kept for invoke.
     */
    public BottomNavLabelContent(TabNavigationContextConfig tabNavigationContextConfig, boolean selected, int changed) {
        this.config = tabNavigationContextConfig;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The Integer argument above is unboxed, which throws on null, but its value is not
        // forwarded; updateChangedFlags(1) is passed instead.
        BottomNavigationItemLabelKt.BottomNavigationItemLabel(this.config, this.selected, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
