/*
 * Draws the bottom navigation bar as a composable lambda body. When the composer needs to run it,
 * it lays out a bar of fixed height coloured from the theme. It then hands the tab items, badge
 * channel, navigation state and context switcher to a nested lambda that draws the items.
 */
package app.deferred.bn;

import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.framework.compose.navigation.NavigationContextState;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomNavBarContent implements Function2 {
    public final DefaultBadgeNotificationChannel badgeChannel;
    public final ArrayList tabItems;
    public final NavigationContextState contextState;
    public final DefaultNavigationContextSwitcher contextSwitcher;

    public BottomNavBarContent(DefaultBadgeNotificationChannel defaultBadgeNotificationChannel, ArrayList arrayList, NavigationContextState navigationContextState, DefaultNavigationContextSwitcher defaultNavigationContextSwitcher) {
        this.badgeChannel = defaultBadgeNotificationChannel;
        this.tabItems = arrayList;
        this.contextState = navigationContextState;
        this.contextSwitcher = defaultNavigationContextSwitcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument holds the changed-flags bits that Compose passes to every composable
        // lambda.
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // the composer skips the body when its inputs are unchanged
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The colour is read from the LocalSwiftlyColors composition local at this point in
            // the tree. The item content lambda is remembered under a fixed key, so recomposition
            // reuses one lambda instance instead of allocating a new one.
            JavaComposeBridge.BottomNavigation(JavaComposeBridge.height(Modifier.Companion, 80), composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTabBarTabBarSurface_0d7_KjU(), (Function3) ComposableLambdaKt.rememberComposableLambda(894264, true, new BottomNavigationItemsContent(this.badgeChannel, this.tabItems, this.contextState, this.contextSwitcher), composerImpl, 54), composerImpl, 0);
        } else {
            // Skipping must still close the group the composer opened, or the composer's slot
            // bookkeeping would fall out of step.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
