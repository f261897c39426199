/*
 * Builds the flyers list screen for a navigation destination. It collects a store id, a preview
 * token and a back-button flag from two argument bundles. It then resolves the screen's view model
 * through Koin against the current ViewModelStoreOwner and hands it, with the router, to
 * SwiftlyScreen, using FlyersListScreenRoute as the content. The view model is resolved first
 * because SwiftlyScreen and the content wrapper both receive that same instance. With no
 * ViewModelStoreOwner in composition it throws instead of rendering.
 */
package app.flyers4;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel;
import com.caltano.platform.flyers.presentation.list.FlyersListArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation calls this with an AnimatedContentScope, the NavBackStackEntry, the Composer and the
 * changed flags, in that order.
 */
public final class FlyersListRoute implements Function4 {
    /**
     * Fixed at construction and forwarded to SwiftlyScreen on every composition.
     */
    public final BaseNavigationRouter router;

    public FlyersListRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String storeId;
        boolean backButtonEnabled;
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The store id comes from the bundle returned by the helper, while the other two values
        // come from the entry's own arguments. Either bundle may be null, and a null bundle leaves
        // its value null.
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(composable, backStackEntry);
        String previewToken = null;
        if (backStackArguments != null) {
            storeId = backStackArguments.getString("ARG_STORE_ID");
        } else {
            storeId = null;
        }
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            previewToken = arguments.getString("ARG_PREVIEW_TOKEN");
        }
        BaseBundle arguments2 = backStackEntry.getArguments();
        // BaseBundle.getBoolean yields false for an absent key, so a missing flag and a missing
        // bundle both end up false.
        if (arguments2 != null) {
            backButtonEnabled = arguments2.getBoolean("BACK_BUTTON_ENABLED");
        } else {
            backButtonEnabled = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A replaceable group brackets the reads of the owner, creation extras and Koin scope, and
        // it is closed before SwiftlyScreen composes.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            // Resolved by Kotlin class from the owner, its default creation extras and the Koin
            // scope active at this point in composition.
            Object resolveViewModel = ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidFlyersListViewModel.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            AndroidFlyersListViewModel androidFlyersListViewModel = (AndroidFlyersListViewModel) resolveViewModel;
            // A null store id or preview token goes into FlyersListArguments unchanged. The
            // content lambda is remembered under a fixed key, so the same FlyersListScreenRoute
            // wrapper is kept across recompositions.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidFlyersListViewModel, new FlyersListArguments(storeId, previewToken, backButtonEnabled), this.router, true, 0L, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-685055143, true, new FlyersListScreenRoute(androidFlyersListViewModel), composerImpl, 54), composerImpl, 12585984, 112);
            return Unit.INSTANCE;
        }
        // Reached only when LocalViewModelStoreOwner has no current value at this point in
        // composition.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
