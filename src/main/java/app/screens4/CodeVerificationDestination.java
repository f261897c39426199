/*
 * Renders the code verification route, which needs two string arguments on the back stack entry.
 * After resolving AndroidCodeVerificationViewModel through Koin, it reads codeIdentifier and
 * phoneNumber from the entry's bundle and packs them into CodeVerificationArguments. Those
 * arguments, a CodeVerificationSwiftlyScreen content lambda and the router then go to
 * SwiftlyScreen_NpZTi58. A missing bundle or missing string aborts composition with an exception
 * that names the absent argument. The whole body sits in a try whose catch rethrows through
 * sneakyThrow, so the checked Exception leaves invoke even though invoke declares no throws
 * clause.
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

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationArguments;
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

public final class CodeVerificationDestination implements Function4 {
    /**
     * Fixed at construction and passed to the screen on every successful invocation.
     */
    public final BaseNavigationRouter router;

    public CodeVerificationDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        try {
            AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry entry = (NavBackStackEntry) entryArg;
            Composer composer = (Composer) composerArg;
            // Unlike the other destinations, this one reports the entry under the name
            // backStackEntry.
            ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, scope, "$this$composable", entry,
                    "backStackEntry");
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
            // This exception is thrown inside the try, so it also passes through the catch and is
            // rethrown unchanged.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
            Scope scope1 = KoinApplicationKt.currentKoinScope(impl, 0);
            // Uses the owner, its default extras and the current Koin scope; a wrong returned type
            // fails the cast.
            AndroidCodeVerificationViewModel model = (AndroidCodeVerificationViewModel) ViewModelResolver.resolveViewModel(
                    current, Reflection.getOrCreateKotlinClass(AndroidCodeVerificationViewModel.class), extras, scope1,
                    impl);
            // Closes the group opened for the view model lookup.
            impl.endReplaceableGroup();
            // getArguments can return null when the entry has no bundle, so each read is guarded
            // before getString.
            BaseBundle arguments = entry.getArguments();
            if (arguments != null) {
                // codeIdentifier is checked first. An entry with only phoneNumber, or with neither
                // argument, therefore fails with the codeIdentifier message at the final throw.
                String string = arguments.getString("codeIdentifier");
                if (string != null) {
                    // The bundle is fetched and null-checked again for the second key rather than
                    // reusing the first reference.
                    BaseBundle arguments1 = entry.getArguments();
                    if (arguments1 != null) {
                        String string1 = arguments1.getString("phoneNumber");
                        if (string1 != null) {
                            // Reached only when both strings are non-null; empty strings are
                            // accepted as they are.
                            CodeVerificationArguments arguments2 = new CodeVerificationArguments(string, string1);
                            ComposableLambda impl1 = ComposableLambdaKt.rememberComposableLambda(1566696066, true,
                                    new CodeVerificationSwiftlyScreen(model), impl, 54);
                            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, arguments2, router, false, 0L, null, null,
                                    (Function4) impl1, impl, 12582912, 120);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when codeIdentifier was present but phoneNumber is missing.
                    throw new Exception("phoneNumber arg required");
                }
            }
            throw new Exception("codeIdentifier arg required");
        } catch (Throwable thrown) {
            // Also catches the IllegalStateException and any cast failure above; every throwable
            // is rethrown as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it, since invoke() cannot declare throws.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is a no-op and the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
