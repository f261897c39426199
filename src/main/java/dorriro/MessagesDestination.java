/*
 * Builds the inbox messages destination. On each invocation it checks the screen arguments and
 * resolves an AndroidMessagesViewModel through ViewModelResolver from the current
 * ViewModelStoreOwner, its default creation extras and the Koin scope. It then renders
 * AndroidMessagesScreen with that view model and the router stored at construction.
 */
package dorriro;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.compose.inbox.messages.AndroidMessagesScreenKt;
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import navdestinations.ScreenArgumentChecks;
import app.compose.support.ViewModelResolver;

public final class MessagesDestination implements Function4 {
    /**
     * Set once in the constructor, so every composition of this destination hands the same router
     * to the screen.
     */
    public final BaseNavigationRouter $router;

    public MessagesDestination(BaseNavigationRouter baseNavigationRouter) {
        this.$router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) o;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ScreenArgumentChecks.checkScreenArguments((Integer) o3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opened around the lookup only. Closing it before AndroidMessagesScreen keeps the
        // screen's own groups outside it.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // With no store owner there is no place to hold the view model, so composition stops with
        // this error.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        BaseNavigationRouter router = this.$router;
        // Resolved by Kotlin class; the cast fails unless the resolver yields an
        // AndroidMessagesViewModel.
        AndroidMessagesViewModel viewModel = (AndroidMessagesViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidMessagesViewModel.class), current, extras, scope);
        composerImpl.endReplaceableGroup();
        AndroidMessagesScreenKt.AndroidMessagesScreen(viewModel, router, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
