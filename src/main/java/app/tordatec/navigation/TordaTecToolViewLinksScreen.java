/*
 * Renders the destination that lists routing links. It reads the routinglinkurl string from the
 * back stack arguments, resolves AndroidTordaTecToolViewLinksViewModel through Koin against the
 * current ViewModelStoreOwner, and passes both to SwiftlyListScreen with list padding. Item rows
 * are built by a RoutingLinksItemsContent lambda that holds the platform URI handler and the view
 * model. That lambda is remembered in the composition and reused across recompositions. The view
 * model lookup sits in its own replaceable group, which is closed before the URI handler is read.
 */
package app.tordatec.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewLinksViewModel;
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksArguments;
import com.caltano.platform.feature.routinglinktool.compose.navigation.ComposableSingletons$TordaTecToolNavigationKt;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;

public final class TordaTecToolViewLinksScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {


    /**
     * Router forwarded to SwiftlyListScreen; it is fixed at construction.
     */
    public final BaseNavigationRouter router;

    public TordaTecToolViewLinksScreen(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        String string;
        // The bundle may be absent, and a present bundle may lack the key; either case leaves
        // string null.
        BaseBundle arguments = NavArgumentsHelperKt.getBackStackArguments(animatedContentScope, navBackStackEntry);
        if (arguments != null) {
            string = arguments.getString("routinglinkurl");
        } else {
            string = null;
        }
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The group opened here must be ended before any other composition calls; only the view
        // model lookup sits inside it.
        composer2.startReplaceableGroup(-1614864554);
        final ViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
        // Composition fails at once when no owner is provided, since the view model has nowhere to
        // be stored.
        if (local == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(local, composer2, 0);

        final ViewModelStoreOwner viewModelStoreOwner = local;
        final CreationExtras creationExtras = defaultExtras;
        // Resolved through the current Koin scope with the owner's default creation extras.
        final AndroidTordaTecToolViewLinksViewModel model = (AndroidTordaTecToolViewLinksViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidTordaTecToolViewLinksViewModel.class), viewModelStoreOwner, creationExtras, KoinApplicationKt.currentKoinScope(composer2, 0));
        composer2.endReplaceableGroup();

        // Reads the URI handler from the composition; the cast assumes that this local holds an
        // AndroidUriHandler.
        AndroidUriHandler androidUriHandler = (AndroidUriHandler) composer2.consume(CompositionLocalsKt.getLocalUriHandler());
        // Remember the item content lambda, recreating it only when the URI handler changes
        boolean changedInstance = composer2.changedInstance(androidUriHandler);
        Object rememberedValue = composer2.rememberedValue();
        // The Empty marker means the slot has never been written, so the first composition always
        // builds the lambda. The view model is not checked, so a lambda that is already remembered
        // keeps the model it captured when it was built.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RoutingLinksItemsContent(androidUriHandler, 0, model);
            composer2.updateRememberedValue(rememberedValue);
        }
        Function2 itemsContent = (Function2) rememberedValue;
        // A null URL becomes an empty string, so the arguments never hold null; for example, a
        // missing bundle gives TordaTecToolViewLinksArguments(""). The list modifier is padded by
        // SwiftlySpacing's list padding.
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(model, new TordaTecToolViewLinksArguments(string == null ? "" : string), this.router, JavaComposeBridge.padding(Modifier.Companion, SwiftlySpacing.INSTANCE.getListPadding()), 0L, null, 0.0f, (Function4) ComposableSingletons$TordaTecToolNavigationKt.viewLinksContent, null, null, itemsContent, composer2, 100663296, 0, 1776);
        return Unit.INSTANCE;
    }

}
