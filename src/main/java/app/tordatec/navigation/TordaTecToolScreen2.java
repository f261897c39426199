/*
 * Renders the routing link tool destination as a navigation composable: each call checks its
 * arguments, resolves AndroidTordaTecToolViewModel through Koin against the current
 * ViewModelStoreOwner, and hands it with the router to SwiftlyScreen. The view model lookup is
 * wrapped in its own replaceable group, which is closed before SwiftlyScreen is called. The screen
 * body comes from a shared composable singleton rather than a lambda built here.
 */
package app.tordatec.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel;
import com.caltano.platform.feature.routinglinktool.TordaTecToolArguments;
import com.caltano.platform.feature.routinglinktool.compose.navigation.ComposableSingletons$TordaTecToolNavigationKt;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import navdestinations.ScreenArgumentChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

import app.compose.support.ViewModelResolver;

/**
 * Navigation destination for the routing link tool screen. It reads no route arguments, so every
 * visit starts from empty TordaTecToolArguments.
 */
public final class TordaTecToolScreen2 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    /**
     * Router passed to SwiftlyScreen on every composition; it is set once in the constructor.
     */
    public final BaseNavigationRouter router;

    public TordaTecToolScreen2(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        ScreenArgumentChecks.checkScreenArguments(num, animatedContentScope, "$this$composable", navBackStackEntry, "it");

        ComposerImpl composer2 = (ComposerImpl) composer;
        // This start call and the end call after the lookup must stay paired, with only the view
        // model resolution between them.
        composer2.startReplaceableGroup(-1614864554);
        final ViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
        // A view model needs an owner to be stored in, so composition fails at once when none is
        // provided.
        if (local == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(local, composer2, 0);

        final ViewModelStoreOwner viewModelStoreOwner = local;
        final CreationExtras creationExtras = defaultExtras;
        // The lookup uses the current Koin scope and the owner's default creation extras, both
        // read from this composition.
        AndroidTordaTecToolViewModel viewModel = (AndroidTordaTecToolViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidTordaTecToolViewModel.class), viewModelStoreOwner, creationExtras, KoinApplicationKt.currentKoinScope(composer2, 0));
        composer2.endReplaceableGroup();
        // A new, empty arguments object is built on every recomposition, because nothing here
        // remembers it.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, new TordaTecToolArguments(), this.router, false, 0L, null, null, (Function4) ComposableSingletons$TordaTecToolNavigationKt.screenContent, composer2, 12582912, 120);
        return Unit.INSTANCE;
    }

}
