/*
 * Renders the phone sign-in route, taking its arguments from two optional booleans on the back
 * stack entry: StartedFromWithinApp and justCheckNextAccountAction. After resolving
 * AndroidSignInWithPhoneViewModel through Koin, it builds SignInWithPhoneArguments. The user
 * action is CheckAccountRequirementsAndProceed when the second flag is set and Login otherwise.
 * Those arguments, a SignInWithPhoneSwiftlyScreen content lambda and the router then go to
 * SwiftlyScreen_NpZTi58. An absent bundle or absent key reads as false rather than raising.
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

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments.UserAction.CheckAccountRequirementsAndProceed;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments.UserAction.Login;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.compose.support.ViewModelResolver;

public final class SignInWithPhoneDestination implements Function4 {
    /**
     * Fixed at construction and passed to the screen.
     */
    public final BaseNavigationRouter router;

    public SignInWithPhoneDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A non-Integer change-flags argument fails this cast with ClassCastException.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, scope, "$this$composable", entry, "it");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
        // Composition stops here if no owner is available to resolve the view model from.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
        Scope scope1 = KoinApplicationKt.currentKoinScope(impl, 0);
        // Resolved from the owner, default extras and Koin scope; the cast fails if another type
        // comes back.
        AndroidSignInWithPhoneViewModel model = (AndroidSignInWithPhoneViewModel) ViewModelResolver.resolveViewModel(current,
                Reflection.getOrCreateKotlinClass(AndroidSignInWithPhoneViewModel.class), extras, scope1, impl);
        // Closes the group opened for the view model lookup.
        impl.endReplaceableGroup();
        BaseBundle arguments = entry.getArguments();
        // BaseBundle.getBoolean yields false for a missing key, and a null bundle is mapped to
        // false too, so false is the default either way.
        boolean startedFromWithinApp = arguments != null ? arguments.getBoolean("StartedFromWithinApp") : false;
        BaseBundle arguments1;
        // Example: a bundle holding justCheckNextAccountAction=true and StartedFromWithinApp=false
        // gives CheckAccountRequirementsAndProceed with false, while an entry with no bundle gives
        // Login with false. The bundle is fetched again here and null-checked on its own.
        SignInWithPhoneArguments arguments2 = new SignInWithPhoneArguments((arguments1 = entry.getArguments()) != null
                && arguments1.getBoolean("justCheckNextAccountAction")
                ? SignInWithPhoneArguments.UserAction.CheckAccountRequirementsAndProceed.INSTANCE
                : SignInWithPhoneArguments.UserAction.Login.INSTANCE, startedFromWithinApp);
        // The content lambda captures the view model; it is remembered while the captured model is
        // refreshed on each pass.
        ComposableLambda impl1 = ComposableLambdaKt.rememberComposableLambda(-1200132541, true,
                new SignInWithPhoneSwiftlyScreen(model), impl, 54);
        // Both the view model and the derived arguments reach the screen.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, arguments2, router, false, 0L, null, null, (Function4) impl1, impl, 12582912, 120);
        // Returning Unit satisfies Function4.
        return Unit.INSTANCE;
    }
}
