/*
 * Composable lambda body that renders the app's navigation host. On every call it passes six
 * captured collaborators straight to NavigationKt.Navigation: the configuration helper, context
 * switcher, event handler, badge channel, a callback and a lifecycle owner.
 */
package app.deferred.bn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper;
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler;
import com.caltano.platform.framework.compose.navigation.NavigationKt;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationHostContent implements Function2 {
    public final DefaultBadgeNotificationChannel badgeChannel;
    public final NavigationEventHandler eventHandler;
    public final LifecycleOwner lifecycleOwner;
    public final Function0 callback;
    public final DefaultNavigationContextSwitcher contextSwitcher;
    public final NavigationConfigurationHelper configurationHelper;

    public NavigationHostContent(NavigationConfigurationHelper navigationConfigurationHelper, DefaultNavigationContextSwitcher defaultNavigationContextSwitcher, NavigationEventHandler navigationEventHandler, DefaultBadgeNotificationChannel defaultBadgeNotificationChannel, Function0 function0, LifecycleOwner lifecycleOwner, int i) {
        this.configurationHelper = navigationConfigurationHelper;
        this.contextSwitcher = defaultNavigationContextSwitcher;
        this.eventHandler = navigationEventHandler;
        this.badgeChannel = defaultBadgeNotificationChannel;
        this.callback = function0;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the fixed value 9 run through updateChangedFlags, not from
        // the caller's flags. No skip check is made, so Navigation runs every time this lambda
        // composes.
        NavigationKt.Navigation(this.configurationHelper, this.contextSwitcher, this.eventHandler, this.badgeChannel, this.callback, this.lifecycleOwner, composer, RecomposeScopeImplKt.updateChangedFlags(9), 0);
        return Unit.INSTANCE;
    }
}
