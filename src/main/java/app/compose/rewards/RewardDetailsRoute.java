/*
 * Renders the reward details destination from a back stack entry. It reads the reward id from the
 * entry's arguments, then resolves a view model through Koin for the current ViewModelStoreOwner.
 * It passes that view model, the id-based arguments, the router and two remembered composable
 * slots to SwiftlyScreen. When no id is present it emits only an empty group, so nothing is shown.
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
import com.caltano.platform.ui.loyalty.nearbystores.ItemType;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.NavArgumentsHelper;
import app.compose.support.ViewModelResolver;

/**
 * Its invoke signature takes the animated scope, the back stack entry, the composer and an int of
 * flags, so an instance can serve as the body of a composable navigation destination; the router
 * given here is forwarded unchanged on every composition.
 */
public final class RewardDetailsRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final BaseNavigationRouter router;

    public RewardDetailsRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // The bundle may be null, and so may the id inside it; both cases lead to the empty branch
        // below.
        BaseBundle bundle = NavArgumentsHelper.getBackStackArguments(num, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        String string;
        if (bundle != null) {
            string = bundle.getString("ARG_REWARD_ID");
        } else {
            string = null;
        }
        // The two branches open replace groups whose keys differ by one, so Compose treats going
        // from a missing id to a present one as replacing distinct content rather than reusing the
        // same slots.
        if (string == null) {
            // Without a reward id the screen renders nothing.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1131633550);
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1131633551);
            // This inner group wraps only the view model lookup and is closed before the arguments
            // and slots are built, keeping the lookup's composition state separate from the screen
            // call.
            composerImpl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // No fallback owner exists: composing this route outside a ViewModelStoreOwner fails
            // here instead of creating an unscoped view model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
            // The view model is resolved from the Koin scope of the current composition together
            // with the owner's default creation extras.
            Scope rootScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidRewardDetailsCompositeViewModel viewModel = (AndroidRewardDetailsCompositeViewModel) ViewModelResolver.resolveViewModel(owner,
                    Reflection.getOrCreateKotlinClass(AndroidRewardDetailsCompositeViewModel.class), extras, rootScope,
                    composerImpl);
            composerImpl.endReplaceableGroup();
            // The same id is used twice: once as the reward id and once inside a CurrentLocation
            // tagged as a reward item, which feeds the nearby stores part of the arguments.
            RewardDetailsCompositeArguments arguments = new RewardDetailsCompositeArguments(string,
                    new NearbyStoresArguments.CurrentLocation(string, ItemType.Reward));
            // Both slot lambdas capture the resolved view model and are remembered under distinct
            // keys, so recompositions reuse them instead of allocating new ones.
            ComposableLambdaImpl storeContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1916305466, true, new UsersCurrentStoreLambda(viewModel), composerImpl, 54);
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(741380924, true, new RewardDetailsScreenLambda(viewModel), composerImpl, 54);
            // Unlike the other reward routes, this one passes false for the fourth parameter and
            // fills the slot the others leave null with the current-store content.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, arguments, router, false, 0L, (Function4) storeContent, null, (Function4) content, composerImpl, 12779520,
                    88);
            // Closes the outer replace group opened for the present-id branch; every start must be
            // paired with an end before returning.
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
