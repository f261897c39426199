/*
 * Produces the cashback balance screen each time a navigation destination invokes it with an
 * animated scope, a back stack entry, a composer and change flags. After checking those arguments,
 * it opens a replaceable group, takes the ViewModelStoreOwner from the composition, collects
 * default creation extras and the current Koin scope, and lets ViewModelResolver supply an
 * AndroidCashbackBalanceViewModel. Outside the group, a remembered content lambda calls
 * CashbackBalanceScreen with that view model. SwiftlyScreen_NpZTi58 then receives the same view
 * model, the shared CashbackBalanceArguments instance, the stored router and that lambda.
 */
package app.cashback.navigation;

import com.caltano.platform.compose.cashback.CashbackBalanceScreenKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceArguments;

import app.compose.support.ViewModelResolver;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

// Composable destination for the cashback balance screen: resolves the view model through Koin
// and renders it together with the navigation router.
public final class CashbackBalanceDestination implements Function4 {
    /**
     * Given once through the constructor and read on every invocation as the router argument of
     * SwiftlyScreen_NpZTi58.
     */
    public final BaseNavigationRouter navigationRouter;

    public CashbackBalanceDestination(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    /**
     * Each parameter is typed Object and cast before use, so passing the wrong kind of value fails
     * with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // The Integer cast unboxes the change flags before they reach ScreenArgumentChecks, along
        // with the scope, the entry and the labels "$this$composable" and "it".
        ScreenArgumentChecks.checkScreenArguments((Integer) changedObject, animatedContentScope, "$this$composable", navBackStackEntry, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Starts the group that encloses only the view model lookup; endReplaceableGroup further
        // down has to pair with it before the screen content is set up.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // A null owner means no view model can be resolved here, so the call fails with
        // IllegalStateException rather than handing null on.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // The KClass for AndroidCashbackBalanceViewModel tells ViewModelResolver which type to
        // produce from the owner, the extras and the Koin scope.
        kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AndroidCashbackBalanceViewModel.class);
        AndroidCashbackBalanceViewModel androidCashbackBalanceViewModel = (AndroidCashbackBalanceViewModel) ViewModelResolver.INSTANCE.resolveViewModel(orCreateKotlinClass, current, defaultExtras, currentKoinScope);
        // Closes the lookup group; everything after it, including the remembered lambda, belongs
        // to the enclosing composition.
        composerImpl.endReplaceableGroup();
        // A single shared instance is used here instead of building a new arguments object per
        // call, as the cash-out destinations do.
        CashbackBalanceArguments cashbackBalanceArguments = CashbackBalanceArguments.INSTANCE;
        // The lambda receives a column scope, a view state, a composer and flags. It uses only the
        // composer, which it passes on to the screen.
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1112553624, true, (Function4<ColumnScope, Object, Composer, Integer, Unit>) (scope, viewState, contentComposer, contentChanged) -> {
            // The content is drawn from the view model resolved above, and the change flags are
            // passed as 0 whatever value arrived.
            CashbackBalanceScreenKt.CashbackBalanceScreen(androidCashbackBalanceViewModel, contentComposer, 0);
            return Unit.INSTANCE;
        }, composerImpl, 54);
        // The same view model goes to SwiftlyScreen_NpZTi58 as to the content lambda, so the frame
        // and the content share one instance.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidCashbackBalanceViewModel, cashbackBalanceArguments, this.navigationRouter, false, 0L, null, null, (Function4) composableLambdaImpl, composerImpl, 12582912, 120);
        // Returning Unit.INSTANCE satisfies the Function4 contract; the visible output is emitted
        // through the composer.
        return Unit.INSTANCE;
    }
}
