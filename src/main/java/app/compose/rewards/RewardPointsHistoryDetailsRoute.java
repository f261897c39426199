/*
 * Renders the detail screen for one reward points transaction. It takes the transaction id from
 * the back stack entry's arguments and resolves the matching view model through Koin for the
 * current ViewModelStoreOwner. It then shows the content through SwiftlyScreen with one composable
 * slot. A missing bundle or missing id yields an empty group and no screen.
 */
package app.compose.rewards;

import android.os.BaseBundle;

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
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.NavArgumentsHelper;
import app.compose.support.ViewModelResolver;

/**
 * Shaped as a composable destination body: scope, back stack entry, composer and flags in, Unit
 * out, with the router held for forwarding to SwiftlyScreen.
 */
public final class RewardPointsHistoryDetailsRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final BaseNavigationRouter router;

    public RewardPointsHistoryDetailsRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // Either the bundle or the id under ARG_TRANSACTION_ID can be absent; both end in the
        // empty branch.
        BaseBundle bundle = NavArgumentsHelper.getBackStackArguments(num, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        String string;
        if (bundle != null) {
            string = bundle.getString("ARG_TRANSACTION_ID");
        } else {
            string = null;
        }
        // The branch keys differ by one, so gaining or losing the id swaps one group for another
        // instead of reusing slots across the two shapes.
        if (string == null) {
            // Without a transaction id the screen renders nothing.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1532486160);
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1532486159);
            // This group holds only the view model lookup and is closed before the screen
            // arguments are built.
            composerImpl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // Composing outside a ViewModelStoreOwner is an error rather than a case with a
            // fallback.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
            // The Koin scope comes from the current composition and is combined with the owner's
            // default extras to resolve the view model.
            Scope rootScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidRewardPointsHistoryDetailsViewModel viewModel = (AndroidRewardPointsHistoryDetailsViewModel) ViewModelResolver.resolveViewModel(owner,
                    Reflection.getOrCreateKotlinClass(AndroidRewardPointsHistoryDetailsViewModel.class), extras, rootScope,
                    composerImpl);
            composerImpl.endReplaceableGroup();
            // The arguments carry only the transaction id read above.
            RewardPointsHistoryDetailsArguments arguments = new RewardPointsHistoryDetailsArguments(string);
            // The remembered lambda captures this view model, so a recomposition with the same
            // lambda key reuses it.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(338363819, true, new RewardPointsHistoryDetailsScreenLambda(viewModel), composerImpl, 54);
            // Only the main content slot is given; the two optional slots are null, and the fourth
            // parameter is true, as in the other list routes.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, arguments, router, true, 0L, null, null, (Function4) content, composerImpl, 12585984, 112);
            // Pairs with the outer replace group of the present-id branch and must run before
            // returning.
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
