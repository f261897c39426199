/*
 * Builds the cart checkout screen for one navigation destination. Invoke reads the url and title
 * arguments from the back stack, resolves the checkout view model through Koin inside a
 * replaceable group, and hands both to the shared screen wrapper together with the router. The
 * wrapper's content lambda draws the checkout view for that same view model. The router is set
 * once at construction and is read on each composition.
 */
package navdestinations;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel;
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CartCheckoutDestination implements Function4 {
    /**
     * Final and set only in the constructor, then passed unchanged to the screen wrapper on every
     * call.
     */
    public final BaseNavigationRouter router;

    public CartCheckoutDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped as the animated scope, the back stack entry, the composer and
        // an Integer; each cast throws ClassCastException on another type, and the fourth argument
        // is never read here.
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        // The helper may return no bundle, and the bundle may lack a key; either case sends null
        // into decode, so url and title are whatever decode returns for null.
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(animatedContentScope, backStackEntry);
        String decode = NavigationUtilsKt.decode(backStackArguments != null ? backStackArguments.getString("url") : null);
        String decode2 = NavigationUtilsKt.decode(backStackArguments != null ? backStackArguments.getString("title") : null);
        // Opens a replaceable group that endReplaceableGroup closes below; the calls between them
        // must run in the same order on every composition so the composer's slots line up.
        composer.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Without an owner there is nowhere to keep the view model, so composition stops with an
        // exception before the group is closed.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composer, 0);
        // the screen's view model comes from the current Koin scope
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        // The resolver gets the class, the owner, its default extras and the scope; the cast
        // assumes it returns an AndroidCartCheckoutViewModel.
        AndroidCartCheckoutViewModel androidCartCheckoutViewModel = (AndroidCartCheckoutViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidCartCheckoutViewModel.class), current, defaultExtras, currentKoinScope);
        composer.endReplaceableGroup();
        // The decoded url and title become the checkout arguments, and the remembered content
        // lambda closes over the same view model instance given to the wrapper, so both work on
        // one state.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidCartCheckoutViewModel, new CartCheckoutArguments(decode, decode2), this.router, false, 0L, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(1831284150, true, new CartCheckoutScreenContent(androidCartCheckoutViewModel), composer, 54), composer, 12582912, 120);
        return Unit.INSTANCE;
    }
}
