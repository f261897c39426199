/*
 * Navigation destination content for the composite wallet screen, invoked with the animated scope,
 * back stack entry, composer and change flags. After checking its arguments, it looks up the
 * current ViewModelStoreOwner and resolves AndroidWalletCompositeViewModel through Koin using that
 * owner, its creation extras and the current Koin scope. The view model, WalletCompositeArguments
 * and the captured router are then handed to SwiftlyScreen, together with a remembered lambda that
 * renders the screen body. If no owner is provided, it throws.
 */
package app.wallet.ui;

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
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeArguments;

import app.compose.support.ViewModelResolver;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WalletCompositeComposable implements Function4 {
    public final BaseNavigationRouter router;

    public WalletCompositeComposable(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        // The fourth argument is cast to Integer and handed, with the scope, the entry and their
        // parameter names, to the shared screen argument check.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, $this$composable, "$this$composable", entry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Starts a replaceable group whose fixed key is the same one the wallet about destination
        // uses, wrapping only the view model lookup.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (current != null) {
            // Resolve the view model through Koin, then render the wallet screen with it
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidWalletCompositeViewModel viewModel = (AndroidWalletCompositeViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidWalletCompositeViewModel.class), current, extras, currentScope);
            // The group must end here, before the content lambda is remembered, so the later
            // Compose calls are not nested inside it.
            composerImpl.endReplaceableGroup();
            // The lambda is remembered under a key distinct from the about screen's, and true
            // marks it as tracked for recomposition.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1606347983, true, new WalletCompositeScreenContent(viewModel), composerImpl, 54);
            // Passes true as the fourth argument, unlike the about screen's false; the bitmasks
            // 12585984 and 112 differ from that screen's values to match.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, WalletCompositeArguments.INSTANCE, this.router, true, 0L, null, null, (Function4) content, composerImpl, 12585984, 112);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }
}
