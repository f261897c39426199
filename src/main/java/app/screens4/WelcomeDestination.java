/*
 * Renders the welcome route. It resolves AndroidWelcomeViewModel through Koin against the nearest
 * ViewModelStoreOwner and passes it, the singleton WelcomeArguments and the router to
 * SwiftlyScreen_NpZTi58. The content slot is the shared static contentSlotLambda rather than one
 * built here, so nothing is remembered in this body and the content cannot capture the view model
 * resolved here.
 */
package app.screens4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.compose.navigation.ComposableSingletons$AuthNavigationKt;
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;

public final class WelcomeDestination implements Function4 {
    /**
     * Fixed at construction and passed to the screen.
     */
    public final BaseNavigationRouter router;

    public WelcomeDestination(BaseNavigationRouter router) {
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
        // No owner means no view model can be resolved, so composition stops here.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope scope1 = KoinApplicationKt.currentKoinScope(impl, 0);
        // Resolved from the owner, default extras and Koin scope; the cast fails if another type
        // is returned.
        AndroidWelcomeViewModel viewModel = (AndroidWelcomeViewModel) ViewModelResolver.resolveViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidWelcomeViewModel.class), extras, scope1, impl);
        // Closes the group opened for the view model lookup.
        impl.endReplaceableGroup();
        // The content lambda is a shared static field, so the same object is passed on every
        // invocation and no rememberComposableLambda call is needed.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel,
                WelcomeArguments.INSTANCE, router, false, 0L, null, null, (Function4) ComposableSingletons$AuthNavigationKt.contentSlotLambda,
                impl, 12582912, 120);
        // Returning Unit satisfies Function4.
        return Unit.INSTANCE;
    }
}
