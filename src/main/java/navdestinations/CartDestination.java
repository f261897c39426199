/*
 * Builds the cart screen for a navigation destination that takes no arguments of its own. Invoke
 * checks the incoming scope and back stack entry, then resolves the cart view model through Koin
 * inside a replaceable group. It passes that view model to the shared screen wrapper together with
 * the singleton cart arguments and the router. Two remembered content lambdas, one for the user's
 * current store and one for the cart body, both close over that same view model.
 */
package navdestinations;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.ViewModelResolver;

import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel;
import com.caltano.platform.feature.cart.presentation.cart.CartArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CartDestination implements Function4 {
    public final BaseNavigationRouter router;

    public CartDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        // Unlike the checkout destination, the Integer fourth argument is used here, passed along
        // with the scope and entry and the labels they are checked under; nothing is read from the
        // entry's bundle.
        ScreenArgumentChecks.checkScreenArguments((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // The group has to be ended before the screen call; it uses the same key as the other
        // destinations, around the same lookup sequence.
        composer.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // With no owner in composition the view model cannot be stored, so the screen fails here
        // instead of drawing.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composer, 0);
        // the screen's view model comes from the current Koin scope
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        AndroidCartViewModel androidCartViewModel = (AndroidCartViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidCartViewModel.class), current, defaultExtras, currentKoinScope);
        composer.endReplaceableGroup();
        // The store lambda fills an earlier slot of the wrapper and the cart content fills the
        // later one, with null between them; swapping them would put each content in the other's
        // place.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidCartViewModel, CartArguments.INSTANCE, this.router, false, 0L, (Function4) ComposableLambdaKt.rememberComposableLambda(-1133941159, true, new UsersCurrentStoreScreenContent(androidCartViewModel), composer, 54), null, (Function4) ComposableLambdaKt.rememberComposableLambda(134656859, true, new CartScreenContent(androidCartViewModel), composer, 54), composer, 12779520, 88);
        return Unit.INSTANCE;
    }
}
