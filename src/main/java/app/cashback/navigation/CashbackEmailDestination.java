/*
 * Shows the cashback email screen when called as the content of a navigation destination. Each
 * call validates its arguments first. Inside a replaceable group, it then fetches an
 * AndroidCashbackEmailViewModel through ViewModelResolver, using the current ViewModelStoreOwner,
 * its default creation extras and the Koin scope. It then remembers a content lambda that calls
 * CashbackEmailScreen with that view model. SwiftlyScreen_NpZTi58 receives the view model, the
 * shared CashbackEmailArguments instance, the router captured at construction and the lambda.
 */
package app.cashback.navigation;

import com.caltano.platform.compose.cashback.CashbackEmailScreenKt;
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
import com.caltano.platform.ui.cashback.AndroidCashbackEmailViewModel;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailArguments;

import app.compose.support.ViewModelResolver;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CashbackEmailDestination implements Function4 {
    /**
     * Supplied by the constructor and forwarded unchanged to SwiftlyScreen_NpZTi58 each time the
     * destination is invoked.
     */
    public final BaseNavigationRouter navigationRouter;

    public CashbackEmailDestination(BaseNavigationRouter baseNavigationRouter) {
        this.navigationRouter = baseNavigationRouter;
    }

    /**
     * Casts its four Object parameters in order; the scope and the entry are used only for the
     * argument check.
     */
    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // Passes the unboxed flags, the scope and the entry to ScreenArgumentChecks with the names
        // "$this$composable" and "it" before any view model work.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedObject, animatedContentScope, "$this$composable", navBackStackEntry, "it");

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The lookup is wrapped in a replaceable group that uses the same key as the other
        // destinations; it must be ended before the content lambda is remembered.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        // Resolution needs a store owner from the composition, so its absence raises
        // IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AndroidCashbackEmailViewModel.class);
        // ViewModelResolver is given the email view model's KClass, the owner, the extras and the
        // Koin scope; the untyped result is cast.
        AndroidCashbackEmailViewModel androidCashbackEmailViewModel = (AndroidCashbackEmailViewModel) ViewModelResolver.INSTANCE.resolveViewModel(orCreateKotlinClass, current, defaultExtras, currentKoinScope);
        composerImpl.endReplaceableGroup();
        // This uses the shared arguments instance, so every invocation passes the same object.
        CashbackEmailArguments cashbackEmailArguments = CashbackEmailArguments.INSTANCE;
        // Of its four parameters, the lambda uses only the composer, which it hands on to
        // CashbackEmailScreen.
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(549005391, true, (Function4<ColumnScope, Object, Composer, Integer, Unit>) (scope, viewState, contentComposer, contentChanged) -> {
            // Draws from the resolved email view model and always passes 0 as the change flags.
            CashbackEmailScreenKt.CashbackEmailScreen(androidCashbackEmailViewModel, contentComposer, 0);
            return Unit.INSTANCE;
        }, composerImpl, 54);
        // The frame and its content are built on one view model instance, which is passed here and
        // also captured by the lambda.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidCashbackEmailViewModel, cashbackEmailArguments, this.navigationRouter, false, 0L, null, null, (Function4) composableLambdaImpl, composerImpl, 12582912, 120);
        // Unit.INSTANCE is the required Object result; the output itself goes through the
        // composer.
        return Unit.INSTANCE;
    }
}
