/*
 * Renders the cash-out methods screen in its update-methods flow as the content of a navigation
 * destination. The steps match CashOutMethodsBalanceDestination. The arguments are checked, and an
 * AndroidCashOutMethodsViewModel is resolved through ViewModelResolver from the current
 * ViewModelStoreOwner, its default creation extras and the Koin scope, inside one replaceable
 * group. The screen is then emitted through SwiftlyScreen_NpZTi58 with a remembered
 * CashOutMethodsScreenWrapper content lambda. Only the flow type, UPDATE_METHODS, and the remember
 * key differ.
 */
package app.cashback.navigation;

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
import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsArguments;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsFlowType;

import app.compose.support.ViewModelResolver;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CashOutMethodsUpdateDestination implements Function4 {
    /**
     * The router given at construction; every invocation forwards it to SwiftlyScreen_NpZTi58
     * without change.
     */
    public final BaseNavigationRouter navigationRouter;

    public CashOutMethodsUpdateDestination(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    /**
     * Receives the animated scope, the back stack entry, the composer and the change flags as
     * Object and casts each before use; a mismatched type fails at its cast.
     */
    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // The change flags are unboxed through the Integer cast and passed with the scope and the
        // entry to ScreenArgumentChecks, together with the names "$this$composable" and "it".
        ScreenArgumentChecks.checkScreenArguments((Integer) changedObject, animatedContentScope, "$this$composable", navBackStackEntry, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The view model lookup runs inside this group and uses the same group key as the sibling
        // destinations; it is closed again before the content lambda is remembered.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // Resolution cannot proceed without a store owner, so a missing one ends the call with
        // IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AndroidCashOutMethodsViewModel.class);
        // The AndroidCashOutMethodsViewModel class, the owner, the extras and the Koin scope all
        // go to ViewModelResolver, and the untyped result is cast back.
        AndroidCashOutMethodsViewModel androidCashOutMethodsViewModel = (AndroidCashOutMethodsViewModel) ViewModelResolver.INSTANCE.resolveViewModel(orCreateKotlinClass, current, defaultExtras, currentKoinScope);
        composerImpl.endReplaceableGroup();
        // Rebuilt on each invocation with UPDATE_METHODS, which tells the shared cash-out methods
        // view model and screen which flow to present.
        CashOutMethodsArguments cashOutMethodsArguments = new CashOutMethodsArguments(CashOutMethodsFlowType.UPDATE_METHODS);
        // The content lambda is remembered under its key, so recomposition reuses it; it wraps the
        // same view model instance handed to SwiftlyScreen_NpZTi58 below.
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2113671226, true, new CashOutMethodsScreenWrapper(androidCashOutMethodsViewModel), composerImpl, 54);
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidCashOutMethodsViewModel, cashOutMethodsArguments, this.navigationRouter, false, 0L, null, null, (Function4) composableLambdaImpl, composerImpl, 12582912, 120);
        // Unit.INSTANCE satisfies the Object return type of Function4; the rendering itself
        // happens through the composer.
        return Unit.INSTANCE;
    }
}
