/*
 * Renders the reward points history list. Unlike the detail routes, it reads no id from the back
 * stack entry and uses a shared singleton arguments object. It runs the screen argument check,
 * resolves the view model through Koin for the current ViewModelStoreOwner, and shows one content
 * slot through SwiftlyScreen.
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
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import navdestinations.ScreenArgumentChecks;
import app.compose.support.ViewModelResolver;

/**
 * Matches the composable destination body shape, with the router held and forwarded to
 * SwiftlyScreen on each composition.
 */
public final class RewardPointsHistoryRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final BaseNavigationRouter router;

    public RewardPointsHistoryRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // This call receives the scope and the entry under their parameter names before anything
        // else is composed.
        ScreenArgumentChecks.checkScreenArguments(num, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // There is no branch here, so no outer replace group wraps the screen; only the view model
        // lookup gets its own group.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // Without a ViewModelStoreOwner in composition, rendering fails here.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
        // The view model comes from the current composition's Koin scope plus the owner's default
        // creation extras.
        Scope rootScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        AndroidRewardPointsHistoryViewModel viewModel = (AndroidRewardPointsHistoryViewModel) ViewModelResolver.resolveViewModel(owner,
                Reflection.getOrCreateKotlinClass(AndroidRewardPointsHistoryViewModel.class), extras, rootScope, composerImpl);
        composerImpl.endReplaceableGroup();
        // The singleton instance means every entry of this destination gets the same arguments.
        RewardPointsHistoryArguments arguments = RewardPointsHistoryArguments.INSTANCE;
        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2084615228, true, new RewardPointsHistoryScreenLambda(viewModel), composerImpl, 54);
        // Only the main content slot is supplied; the other two optional slots stay null.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, arguments, router, true, 0L, null, null, (Function4) content, composerImpl, 12585984, 112);
        return Unit.INSTANCE;
    }
}
