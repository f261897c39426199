/*
 * Builds the token override destination. On each invocation it checks the screen arguments,
 * resolves an AndroidTokenOverrideViewModel through ViewModelResolver from the current
 * ViewModelStoreOwner, its default creation extras and the current Koin scope, and renders
 * TokenOverrideScreen with the router stored at construction.
 */
package daldero;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.debugmenu.compose.tokenoverride.TokenOverrideScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import navdestinations.ScreenArgumentChecks;
import app.compose.support.ViewModelResolver;

public final class TokenOverrideDestination implements Function4 {
    public final BaseNavigationRouter $router;

    public TokenOverrideDestination(BaseNavigationRouter baseNavigationRouter) {
        this.$router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) o;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        // Runs before the view model group opens, receiving the Integer argument plus the scope
        // and entry with their parameter names.
        ScreenArgumentChecks.checkScreenArguments((Integer) o3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the same group key as the other destinations. endReplaceableGroup must follow the
        // lookup so the group is closed before TokenOverrideScreen composes its own content.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // A missing store owner stops composition here, before Koin is asked for anything.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        BaseNavigationRouter router = this.$router;
        // The cast holds only if the resolver returns an AndroidTokenOverrideViewModel for this
        // class.
        AndroidTokenOverrideViewModel viewModel = (AndroidTokenOverrideViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidTokenOverrideViewModel.class), current, extras, scope);
        composerImpl.endReplaceableGroup();
        // Here the router comes first and the view model second, unlike the inbox screens, which
        // take the view model first.
        TokenOverrideScreenKt.TokenOverrideScreen(router, viewModel, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
