/*
 * Navigation destination content for the activated rewards list. When the nav graph invokes it
 * with an animated content scope, back stack entry, composer and flags, it resolves the reward
 * list view model through Koin for the current ViewModelStoreOwner. It then builds arguments for a
 * grid of ACTIVE rewards and hands the view model, those arguments and the stored navigation
 * router to the shared screen scaffold, with a content lambda that captures the view model. The
 * router is the class's only state and is set once in the constructor.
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

import com.caltano.platform.domain.loyalty.models.rewards.RewardState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeArguments;
import com.caltano.platform.ui.loyalty.rewards.list.RewardsListDataFetchMode;

import app.compose.support.ViewModelResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ActivatedRewardsComposable implements Function4 {
    public final BaseNavigationRouter navigationRouter;

    public ActivatedRewardsComposable(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Checks the scope, back stack entry and flags before anything else runs, passing the
        // parameter names alongside their values.
        ScreenArgumentChecks.checkScreenArguments((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replaceable group encloses the whole view model lookup and its composition local
        // reads, and must be closed by endReplaceableGroup before the screen is emitted.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // With no owner provided through LocalViewModelStoreOwner there is no store to hold the
        // view model, so composition stops with IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Looks the view model up by class from the owner, using the owner's default creation
        // extras and the Koin scope current in this composition.
        AndroidRewardListCompositeViewModel androidRewardListCompositeViewModel = (AndroidRewardListCompositeViewModel) ViewModelResolver.resolveViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidRewardListCompositeViewModel.class), defaultExtras, currentKoinScope, composerImpl);
        composerImpl.endReplaceableGroup();
        RewardsListDataDisplayMode rewardsListDataDisplayMode = RewardsListDataDisplayMode.GRID;
        // Only the reward state and list type differ between the three reward destinations: ACTIVE
        // with ActivatedRewards here, AVAILABLE and USED with their own list types in the others.
        RewardState rewardState = RewardState.ACTIVE;
        RewardsListDataFetchMode.SelfManaged selfManaged = new RewardsListDataFetchMode.SelfManaged(rewardState);
        RewardListArguments.ListType.ActivatedRewards activatedRewards = RewardListArguments.ListType.ActivatedRewards.INSTANCE;
        RewardListCompositeArguments arguments = new RewardListCompositeArguments(activatedRewards, rewardsListDataDisplayMode, selfManaged);
        // The content lambda captures the resolved view model and is kept under a fixed key by
        // rememberComposableLambda, so recompositions reuse the same wrapper.
        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1243572192, true, new RewardListScreenLambda(androidRewardListCompositeViewModel), composerImpl, 54);
        // The default mask 112 (binary 1110000) sets bits 4 to 6, so the 0L and the two nulls take
        // their defaults, while the view model, arguments, router, true and content are used as
        // given.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidRewardListCompositeViewModel, arguments, this.navigationRouter, true, 0L, null, null, (Function4) content, composerImpl, 12585984, 112);
        return Unit.INSTANCE;
    }
}
