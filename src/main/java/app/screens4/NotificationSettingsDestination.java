/*
 * Renders the notification settings route as a list screen. It resolves
 * NotificationSettingsViewModelAndroid through Koin against the nearest ViewModelStoreOwner. It
 * then passes the view model, the singleton arguments, the router and a Function2 content lambda
 * to SwiftlyListScreen__7wVvh8. The lambda is a CategoryDefinitionLambda created on first
 * composition and stored in the composer's remembered slot, so later recompositions reuse that one
 * instance.
 */
package app.screens4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsArguments;
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;
import app.di.factories.CategoryDefinitionLambda;

public final class NotificationSettingsDestination implements Function4 {
    /**
     * Fixed at construction and passed to the list screen.
     */
    public final BaseNavigationRouter router;

    public NotificationSettingsDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A non-Integer change-flags argument fails this cast before any lookup.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        if (current == null) {
            // No owner means the view model cannot be resolved, so composition stops here.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope scope1 = KoinApplicationKt.currentKoinScope(impl, 0);
        // Resolved from the owner, default extras and Koin scope; the cast fails if another type
        // comes back.
        NotificationSettingsViewModelAndroid viewModel = (NotificationSettingsViewModelAndroid) ViewModelResolver.resolveViewModel(
                current, Reflection.getOrCreateKotlinClass(NotificationSettingsViewModelAndroid.class), extras, scope1,
                impl);
        // Closes the group opened for the view model lookup.
        impl.endReplaceableGroup();
        // Remember the list content lambda across recompositions.
        Object remembered = impl.rememberedValue();
        // Empty is the composer's marker for a slot that has never been written, so this branch
        // runs only on the first composition at this position.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new CategoryDefinitionLambda(1);
            // Storing the new lambda is what lets the next pass find it instead of Empty; without
            // this call a new instance would be built every time.
            impl.updateRememberedValue(remembered);
        }
        // The slot at this position holds only this lambda, so the cast holds on every later pass.
        Function2 function = (Function2) remembered;
        // The remembered function is the only custom content passed in; the other trailing
        // arguments are left as given.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(viewModel, NotificationSettingsArguments.INSTANCE, router, null, 0L, null,
                0.0F, null, null, null, function, impl, 0, 48, 2040);
        // Returning Unit satisfies Function4.
        return Unit.INSTANCE;
    }
}
