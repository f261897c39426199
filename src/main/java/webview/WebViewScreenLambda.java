/*
 * Serves as the body of a navigation destination for a web view screen. Given the animation scope,
 * back stack entry, Composer and flags, it reads the url, title, header, token-refresh flag and
 * telemetry value from the entry's arguments. It then resolves the web view model through Koin
 * from the current ViewModelStoreOwner and collects the component view model's state. Finally it
 * hands WebViewArguments built from those values, the router and a content lambda to the screen
 * composable.
 */
package webview;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.NavArgumentsHelper;
import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewArguments;
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType;
import com.caltano.platform.feature.webview.presentation.WebViewSource;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.ui.componentCore.BackButtonStyle;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WebViewScreenLambda implements Function4 {
    public final BaseNavigationRouter router;

    public WebViewScreenLambda(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The url bundle comes through the helper, which is given the flags, the scope, the entry
        // and two label strings. Every other argument is read from
        // navBackStackEntry.getArguments() directly.
        BaseBundle backStackArguments = NavArgumentsHelper.getBackStackArguments((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "backstackEntry");
        // A missing bundle or key passes null to decode, and a null result later becomes an empty
        // URL.
        String text = NavigationUtilsKt.decode(backStackArguments != null ? backStackArguments.getString("url") : null);
        BaseBundle arguments = navBackStackEntry.getArguments();
        String text2 = NavigationUtilsKt.decode(arguments != null ? arguments.getString("title") : null);
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        String string = arguments2 != null ? arguments2.getString("web_view_header") : null;
        BaseBundle arguments3 = navBackStackEntry.getArguments();
        // The value is boxed so that a missing bundle stays null, which later counts as false.
        // With a bundle present but no key, getBoolean returns false.
        Boolean valueOf = arguments3 != null ? Boolean.valueOf(arguments3.getBoolean("refresh_authentication_token")) : null;
        BaseBundle arguments4 = navBackStackEntry.getArguments();
        String string2 = arguments4 != null ? arguments4.getString("telemetryActionAttempt") : null;
        // Only a non-null telemetry value is decoded; otherwise it stays null and is passed on as
        // null.
        String telemetryActionAttempt = string2 != null ? NavigationUtilsKt.decode(string2) : null;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // With no ViewModelStoreOwner in the composition, the view model cannot be resolved, so
        // the screen fails here with IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Resolution uses the owner, its default CreationExtras and the current Koin scope, all
        // obtained inside the replaceable group opened above.
        AndroidWebViewViewModel androidWebViewViewModel = (AndroidWebViewViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidWebViewViewModel.class), current, defaultExtras, currentKoinScope);
        composerImpl.endReplaceableGroup();
        WebViewHeaderType headerType = null;
        // A null headerType, whether the argument is absent or fromHeader gives null, makes
        // listOfNotNull below return an empty header list. Otherwise the list holds the one parsed
        // header.
        if (string != null) {
            headerType = WebViewHeaderType.Companion.fromHeader(string);
        }
        // State is collected from the component view model's flow and seeded with its current view
        // state, so a value exists before the flow emits.
        State collectAsState = SnapshotStateKt.collectAsState(((BaseSwiftlyMviModel) androidWebViewViewModel.getWebViewComponentViewModel()).getViewStateFlow(), ((BaseSwiftlyMviModel) androidWebViewViewModel.getWebViewComponentViewModel()).getViewState(), null, composerImpl, 0, 2);
        if (text2 == null) {
            text2 = "";
        }
        // Defaults are applied here: a missing title or url becomes an empty string, and a missing
        // refresh flag becomes false. The true argument and BackButtonStyle.CLOSE are fixed for
        // every web view opened this way.
        WebViewArguments webViewArguments = new WebViewArguments(new WebViewSource.Url(text == null ? "" : text), CollectionsKt.listOfNotNull(headerType), text2, true, BackButtonStyle.CLOSE, valueOf != null ? valueOf.booleanValue() : false, telemetryActionAttempt);
        // The content lambda is remembered under a fixed key and receives the collected State. The
        // false, 0L and three null arguments are fixed for this call.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidWebViewViewModel, webViewArguments, this.router, false, 0L, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-977580707, true, new WebViewContent(collectAsState), composerImpl, 54), composerImpl, 12582912, 120);
        return Unit.INSTANCE;
    }
}
