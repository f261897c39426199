/*
 * Navigation destination body for the delete-account screen. invoke() receives the animated scope,
 * the back-stack entry, the composer and the change flags, and checks them. It then resolves the
 * view model from the current ViewModelStoreOwner through the active Koin scope. Finally it
 * renders the shared screen wrapper with the singleton arguments, the stored router and a
 * remembered content lambda. The lookup is bracketed by a replaceable group that is closed before
 * the screen is emitted, and the content shares the same view model instance as the wrapper.
 */
package app.screens4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.screens.CouponAndDeleteScreenLambda;
import app.compose.support.ViewModelResolver;
import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel;
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

public final class DeleteAccountDestination implements Function4 {
    /**
     * Passed to the screen wrapper on every composition. It is set once at construction and never
     * reassigned.
     */
    public final BaseNavigationRouter router;

    public DeleteAccountDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer $changed = (Integer) obj4;
        ScreenArgumentChecks.checkScreenArguments($changed, $this$composable, "$this$composable", it, "it");
        ComposerImpl composer$iv = (ComposerImpl) composer;
        // Opens a replaceable group around the view model lookup. It must stay paired with the
        // endReplaceableGroup call below, or the composer's group structure would no longer match
        // between compositions.
        composer$iv.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner viewModelStoreOwner$iv = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer$iv, 0);
        // A ViewModelStoreOwner must be in scope, because the view model is stored there. If none
        // is provided, the lookup stops with IllegalStateException before any view model is
        // resolved.
        if (viewModelStoreOwner$iv == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The creation extras come from the same owner, so the factory used during resolution sees
        // that owner's extras.
        CreationExtras creationExtras$iv = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner$iv, composer$iv, 0);
        AndroidDeleteAccountViewModel androidDeleteAccountViewModel = 
        
        (AndroidDeleteAccountViewModel) 
        ViewModelResolver.resolveViewModel(
            viewModelStoreOwner$iv,
            Reflection.getOrCreateKotlinClass(AndroidDeleteAccountViewModel.class),
            creationExtras$iv,
            KoinApplicationKt.currentKoinScope(composer$iv, 0),
            composer$iv)
        
        
        
        ;
        // Closes the group opened for the view model lookup.
        composer$iv.endReplaceableGroup();
        // The content lambda is built over the same view model instance that is passed to the
        // wrapper, so both act on one object.
        CouponAndDeleteScreenLambda couponAndDeleteScreenLambda = new CouponAndDeleteScreenLambda(androidDeleteAccountViewModel, 1);

        final BaseNavigationRouter unwrapped = this.router;
        // The wrapper gets the view model, the arguments object, the router and the content.
        // rememberComposableLambda keeps one lambda object across recompositions at this call site
        // instead of allocating a new one each pass.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidDeleteAccountViewModel, DeleteAccountArguments.INSTANCE, unwrapped, false, 0L, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(1894284930, true, couponAndDeleteScreenLambda, composer$iv, 54), composer$iv, 12582912, 120);
        return Unit.INSTANCE;
    }
}
