/*
 * Composes the tenant forgot-password screen for one navigation destination. On each invoke it
 * checks the arguments it receives and looks up the view model from the current
 * ViewModelStoreOwner through Koin. It remembers a list-items lambda tied to that view model, then
 * hands the view model, the fixed screen arguments, the shared navigation router and the lambda to
 * the generic list screen. The whole body runs inside one replaceable group, which must stay
 * balanced.
 */
package forgotpassword;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.compose.support.ViewModelResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

public final class ForgotPasswordScreenComposable implements Function4 {

    /**
     * The router is supplied once at construction and reused for every composition of this
     * destination.
     */
    public final BaseNavigationRouter navigationRouter;

    public ForgotPasswordScreenComposable(BaseNavigationRouter navigationRouter) {
        this.navigationRouter = navigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // The four arguments must be an AnimatedContentScope, a NavBackStackEntry, a Composer and
        // a boxed Integer, or these casts throw.
        AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer $composer = (Composer) composerArg;
        // The flags, scope and back-stack entry are passed with their parameter names to
        // ScreenArgumentChecks before any group is opened.
        ScreenArgumentChecks.checkScreenArguments((Integer) changedArg, $this$composable, "$this$composable", it, "it");
        // The group opened here is closed at the end of invoke; every normal path between them
        // must leave the composer balanced.
        $composer.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
        // Without an owner the view model cannot be scoped, so composition stops with an
        // IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The view model is resolved against the current owner, its default creation extras and
        // the current Koin scope, so the same owner yields the same instance across
        // recompositions.
        AndroidTenantForgotPasswordViewModel
                viewModel = (AndroidTenantForgotPasswordViewModel) ViewModelResolver.resolveViewModel(current, Reflection.getOrCreateKotlinClass(AndroidTenantForgotPasswordViewModel.class), ViewModelInternalsKt.defaultExtras(current, $composer, 0), KoinApplicationKt.currentKoinScope($composer, 0), $composer);
        // The remembered list items are rebuilt only when the view model instance changes or, on
        // the first composition, when the slot still holds the Empty marker.
        boolean changedInstance = $composer.changedInstance(viewModel);
        Object listItems = $composer.rememberedValue();
        if (changedInstance || listItems == Composer.Companion.getEmpty()) {
            listItems = new ForgotPasswordListItems(viewModel);
            $composer.updateRememberedValue(listItems);
        }
        // Apart from the view model, arguments, router and remembered lambda, every other
        // parameter is passed as null or zero along with the trailing integer values.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(viewModel, TenantForgotPasswordArguments.INSTANCE, navigationRouter, null, 0L, null, 0.0F, null, null, null, (Function2) listItems, $composer, 0, 0, 2040);
        $composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
