/*
 * Shows the flyer details screen for a navigation destination when a flyer id is available. The
 * flyer id comes from the back-stack helper bundle and the store id from the entry's own
 * arguments. If the helper bundle or the flyer id is missing, it returns without composing
 * anything, leaving the destination empty. Otherwise it resolves the view model through Koin and
 * passes it, with the router and both ids, to SwiftlyFlyerScreen.
 */
package app.flyers4;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import com.caltano.platform.compose.flyers.details.SwiftlyFlyerScreenKt;
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class SwiftlyFlyerRoute implements Function4 {
    public final BaseNavigationRouter router;

    public SwiftlyFlyerRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String storeId;
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(composable, backStackEntry);
        // Both early returns happen before the replaceable group opens, so no group is left open
        // when nothing is drawn.
        if (backStackArguments == null) {
            return Unit.INSTANCE;
        }
        String flyerId = backStackArguments.getString("ARG_FLYER_ID");
        if (flyerId == null) {
            return Unit.INSTANCE;
        }
        BaseBundle arguments = backStackEntry.getArguments();
        // A null bundle and an absent key both yield an empty store id, so SwiftlyFlyerScreen
        // always receives a non-null value.
        if (arguments == null || (storeId = arguments.getString("ARG_STORE_ID")) == null) {
            storeId = "";
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Groups the reads of the owner, extras and Koin scope, and is closed before the screen
        // composes.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            Object resolveViewModel = ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidSwiftlyFlyerScreenViewModel.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            // A changed value of 0 marks every parameter as uncertain, so the screen compares them
            // itself on recomposition.
            SwiftlyFlyerScreenKt.SwiftlyFlyerScreen((AndroidSwiftlyFlyerScreenViewModel) resolveViewModel, this.router, flyerId, storeId, composerImpl, 0);
            return Unit.INSTANCE;
        }
        // Thrown only when LocalViewModelStoreOwner provides no owner at this point in
        // composition.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
