/*
 * Renders the rewards history list. It runs the screen argument check on the back stack entry,
 * then resolves the history view model through Koin for the current ViewModelStoreOwner. It passes
 * that view model, the singleton arguments and one remembered content slot to SwiftlyScreen.
 */
package app.compose.rewards;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import navdestinations.ScreenArgumentChecks;
import app.compose.support.ViewModelResolver;

/**
 * Shaped as a composable destination body taking scope, back stack entry, composer and flags; the
 * router is forwarded to SwiftlyScreen unchanged.
 */
public final class RewardsHistoryRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final BaseNavigationRouter router;

    public RewardsHistoryRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // Runs before any composition work, with the scope and entry passed under their parameter
        // names.
        ScreenArgumentChecks.checkScreenArguments(num, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The view model lookup sits in its own replaceable group, closed before the screen is
        // composed; no outer group is needed since there is no branch.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // Rendering fails when no ViewModelStoreOwner is present, with no fallback owner.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
        // Resolution uses the Koin scope of the current composition with the owner's default
        // extras.
        Scope rootScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidRewardsHistoryViewModel viewModel = (AndroidRewardsHistoryViewModel) ViewModelResolver.resolveViewModel(owner,
                Reflection.getOrCreateKotlinClass(AndroidRewardsHistoryViewModel.class), extras, rootScope, composerImpl);
        composerImpl.endReplaceableGroup();
        // The remembered lambda captures the view model and keeps its identity across
        // recompositions under this key.
        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1261195721, true, new RewardsHistoryScreenLambda(viewModel), composerImpl, 54);
        // The arguments are a singleton, so nothing from the back stack entry reaches the screen;
        // the two optional slots are null.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, RewardsHistoryArguments.INSTANCE, router, true, 0L, null, null, (Function4) content, composerImpl,
                12585984, 112);
        return Unit.INSTANCE;
    }
}
