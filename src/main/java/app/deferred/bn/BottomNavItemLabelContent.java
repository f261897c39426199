/*
 * Composable lambda body that draws one bottom navigation item's label for a tab configuration,
 * passing along whether that tab is selected; when the composer reports nothing changed, it skips
 * the drawing entirely.
 */
package app.deferred.bn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.BottomNavigationItemLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavItemLabelContent implements Function2 {
    public final boolean selected;
    public final TabNavigationContextConfig tabConfig;

    /**
     * Argument order differs from field order: the tab config comes first and the selected flag
     * second.
     */
    public BottomNavItemLabelContent(TabNavigationContextConfig tabNavigationContextConfig, boolean z) {
        this.tabConfig = tabNavigationContextConfig;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // the composer skips the body when its inputs are unchanged
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The label sees only the selected flag captured at construction, so showing a
            // different selection requires a new instance of this lambda.
            BottomNavigationItemLabelKt.BottomNavigationItemLabel(this.tabConfig, this.selected, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
