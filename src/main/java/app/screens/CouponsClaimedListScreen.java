/*
 * Shows the list of claimed coupons and rebates. It resolves the list view model in the current
 * Koin scope inside a replaceable group, then collects the inner list view model's state flow into
 * Compose state. Both content lambdas capture that state, not the model, so they show each emitted
 * view state. SwiftlyScreen gets the model, arguments fixed to the claimed list, the router and
 * the two lambdas.
 */
package app.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenArguments;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import app.compose.support.ViewModelResolver;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CouponsClaimedListScreen implements Function4 {
    public final BaseNavigationRouter router;

    public CouponsClaimedListScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerArg, Object changed) {
        AnimatedContentScope scope = (AnimatedContentScope) contentScope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        // Throws right away when the scope or the back-stack entry is null.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        // A missing store owner stops composition here, because the view model cannot be stored
        // without one.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
        AndroidCouponsAndRebatesListScreenViewModel model = (AndroidCouponsAndRebatesListScreenViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidCouponsAndRebatesListScreenViewModel.class), current, extras, koinScope);
        // The group closes once the model is resolved; the state collection and lambdas sit
        // outside it.
        impl.endReplaceableGroup();
        // The current view state is the starting value, so the first frame has data before the
        // flow emits, and each later emission recomposes readers of this state.
        State state = SnapshotStateKt.collectAsState(model.getCouponsAndRebatesListViewModel().getViewStateFlow(), model.getCouponsAndRebatesListViewModel().getViewState(), null,
                impl, 0, 2);
        // Fixing the list to claimed items is what tells this screen apart from the redeemed one.
        CouponsAndRebatesListScreenArguments arguments = new CouponsAndRebatesListScreenArguments(CouponsAndRebatesListState.CLAIMED);
        // Both lambdas hold the State object, so each reads the newest value when it runs instead
        // of a copy taken now.
        ComposableLambdaImpl impl1 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1191523062, true, new BottomSheetOrCouponCardLambda(state, 0), impl, 54);
        ComposableLambdaImpl impl2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1008767676, true, new CouponsGridScreenLambda(state), impl, 54);
        // The first content slot is null, the bottom-sheet lambda fills the slot typed as a
        // three-argument function, and the grid lambda fills the four-argument slot.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, arguments, router, true, 0L, null, (Function3) impl1, (Function4) impl2, impl, 14158848, 48);
        return Unit.INSTANCE;
    }
}
