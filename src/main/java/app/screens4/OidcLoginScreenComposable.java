/*
 * Composes the OIDC login destination. It resolves the login view model for the current owner and
 * Koin scope and reads two boolean flags from the back stack entry into OIDCLoginArguments. It
 * then hands view model, arguments, router and a remembered content lambda to the shared screen
 * wrapper.
 */
package app.screens4;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel;
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import app.compose.support.ViewModelResolver;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class OidcLoginScreenComposable implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Passed to the screen wrapper on every composition; the class keeps no other state.
     */
    public final BaseNavigationRouter router;

    public OidcLoginScreenComposable(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, Integer changed) {
        // Passes the changed flags, scope and entry, with their parameter names, to
        // ScreenArgumentChecks before any composer work starts.
        ScreenArgumentChecks.checkScreenArguments(changed, scope, "$this$composable", navBackStackEntry, "backStackEntry");
        ComposerImpl impl = (ComposerImpl) composer;
        // Resolve the view model from the current Koin scope
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        // A missing owner aborts composition with IllegalStateException, since the view model has
        // nowhere to be stored.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
        // The lookup uses the owner's default creation extras and the Koin scope read just above.
        AndroidOIDCLoginViewModel androidOIDCLoginViewModel = (AndroidOIDCLoginViewModel) ViewModelResolver.resolveViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidOIDCLoginViewModel.class), extras, koinScope, impl);
        // Closes the group opened for the view model lookup.
        impl.endReplaceableGroup();
        BaseBundle arguments = navBackStackEntry.getArguments();
        // Bundle.getBoolean returns false for an absent key, so a missing bundle and a missing
        // flag both mean false.
        boolean forceOidcCreate = arguments != null ? arguments.getBoolean("forceOidcCreate") : false;
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        // Bundle keys must match exactly, including the capital S in StartedFromWithinApp; a
        // differently cased key reads as false.
        boolean startedFromWithinApp = arguments2 != null ? arguments2.getBoolean("StartedFromWithinApp") : false;
        // Constructor order is forceOidcCreate, then startedFromWithinApp; both are boolean, so
        // swapping them would exchange the flags with no compile error.
        OIDCLoginArguments oidcLoginArguments = new OIDCLoginArguments(forceOidcCreate, startedFromWithinApp);
        // Remembered under a fixed key, so the lambda instance survives recompositions while its
        // body is replaced with a new wrapper around the current view model.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1964529011, true, new OidcLoginSwiftlyScreen(androidOIDCLoginViewModel), impl, 54);
        // The remembered ComposableLambda is cast to Function4 because that is the content type
        // the screen wrapper takes.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidOIDCLoginViewModel, oidcLoginArguments, this.router, false, 0L, null, null, (Function4) content, impl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
