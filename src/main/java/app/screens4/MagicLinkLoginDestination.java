/*
 * Navigation destination body for the magic-link login screen. It checks its four Compose
 * arguments, then resolves the login view model from the current ViewModelStoreOwner and the
 * active Koin scope inside a replaceable group. Next it reads an optional magicLink string from
 * the back-stack entry's arguments. It builds screen arguments from that string, wraps the screen
 * content in a remembered composable lambda, and hands everything, with the stored router, to the
 * shared screen wrapper. The view model, the arguments and the content all come from the same
 * composition pass.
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

import app.compose.support.ViewModelResolver;
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel;
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import navdestinations.ScreenArgumentChecks;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

public final class MagicLinkLoginDestination implements Function4 {

    /**
     * Passed unchanged to the screen wrapper each time the destination is composed.
     */
    public final BaseNavigationRouter router;

    public MagicLinkLoginDestination(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer $changed = (Integer) obj4;
        ScreenArgumentChecks.checkScreenArguments($changed, $this$composable, "$this$composable", backStackEntry, "backStackEntry");
        ComposerImpl composer$iv = (ComposerImpl) composer;
        // Starts the group that brackets only the view model lookup. It has to be matched by the
        // endReplaceableGroup call before the screen content is emitted.
        composer$iv.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner viewModelStoreOwner$iv = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer$iv, 0);
        // A ViewModelStoreOwner must be in scope. Without one, this throws IllegalStateException
        // and nothing further is composed.
        if (viewModelStoreOwner$iv == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Creation extras are taken from the same owner that will hold the view model.
        CreationExtras creationExtras$iv = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner$iv, composer$iv, 0);
        AndroidFirebaseMagicLinkLoginViewModel firebaseMagicLinkLoginViewModel =
        (AndroidFirebaseMagicLinkLoginViewModel)
        ViewModelResolver.resolveViewModel(
            viewModelStoreOwner$iv,
            Reflection.getOrCreateKotlinClass(AndroidFirebaseMagicLinkLoginViewModel.class),
            creationExtras$iv,
            KoinApplicationKt.currentKoinScope(composer$iv, 0),
            composer$iv);
        // Closes the group opened for the view model lookup.
        composer$iv.endReplaceableGroup();

        // Stays null unless the entry has an argument bundle and that bundle holds a string under
        // the magicLink key. A missing bundle, a missing key or a null value all leave it null.
        String magicLink = null;
        String string;
        BaseBundle bundle = backStackEntry.getArguments();
        // The null check on the bundle must come first, because getString is only reached when a
        // bundle exists.
        if (bundle != null && (string = bundle.getString("magicLink")) != null) {
            magicLink = string;
        }

        // Rebuilt on every composition from whatever the entry currently carries. For example, an
        // entry with no arguments yields arguments holding a null link.
        FirebaseMagicLinkLoginArguments screenArguments = new FirebaseMagicLinkLoginArguments(magicLink);
        FirebaseMagicLinkLoginSwiftlyScreen screenComposableContent = new FirebaseMagicLinkLoginSwiftlyScreen(firebaseMagicLinkLoginViewModel);
        // Remembering the lambda keeps the same content object across recompositions. The content
        // closes over the view model resolved above.
        ComposableLambda rememberedImpl = ComposableLambdaKt.rememberComposableLambda(-1507880637, true, screenComposableContent, composer$iv, 54);

        // The wrapper receives the same view model instance as the content lambda, along with the
        // freshly built arguments and the router.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(firebaseMagicLinkLoginViewModel, screenArguments, this.router, false, 0L, null, null, (Function4) rememberedImpl, composer$iv,
                12582912, 120);
        return Unit.INSTANCE;
    }
}
