/*
 * Renders a web view destination. invoke decodes a url from the bundle supplied by
 * NavArgumentsHelper and a title from the entry's arguments. It resolves an
 * AndroidWebViewViewModel from the current ViewModelStoreOwner and Koin scope, then passes it,
 * WebViewArguments and the router to SwiftlyScreen. The component view model's state flow is
 * collected into a State that the remembered WebViewContent reads. Neither the url nor the title
 * is checked for null here; each decode result is passed on as it is.
 */
package app.compose.support;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewArguments;
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType;
import com.caltano.platform.feature.webview.presentation.WebViewSource;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.BackButtonStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import webview.WebViewContent;

public final class WebViewRoute implements Function4 {
    /**
     * Router passed unchanged to the screen on every invoke.
     */
    public final BaseNavigationRouter router;

    public WebViewRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;

        BaseBundle bundle = NavArgumentsHelper.getBackStackArguments((Integer) changedArg, scope, "$this$composable", backStackEntry, "backStackEntry");
        // A null bundle gives decode a null input, the same as a missing url key.
        String url = NavigationUtilsKt.decode(bundle != null ? bundle.getString("url") : null);
        BaseBundle entryArguments = backStackEntry.getArguments();
        String title = NavigationUtilsKt.decode(entryArguments != null ? entryArguments.getString("title") : null);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Group opened for view model resolution; the success path closes it at the
        // endReplaceableGroup call, while a missing owner throws instead.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (owner != null) {
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
            Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidWebViewViewModel viewModel = (AndroidWebViewViewModel) ViewModelResolver.resolveViewModel(owner, Reflection.getOrCreateKotlinClass(AndroidWebViewViewModel.class), extras, koinScope, composerImpl);
            composerImpl.endReplaceableGroup();
            // The current view state is the initial value, so the first frame has data before the
            // flow emits; later emissions update the State and recompose whatever reads it.
            State viewState = SnapshotStateKt.collectAsState(((BaseSwiftlyMviModel) viewModel.getWebViewComponentViewModel()).getViewStateFlow(), ((BaseSwiftlyMviModel) viewModel.getWebViewComponentViewModel()).getViewState(), null, composerImpl, 0, 2);
            WebViewSource.Url source = new WebViewSource.Url(url);
            // A single-element list asks only for the authorization header on the loaded page.
            List headers = CollectionsKt.listOf(WebViewHeaderType.AUTHORIZATION);
            // Every web view opened through this route gets the same fixed options: a close-style
            // back button, the same two booleans and a trailing null.
            WebViewArguments webViewArguments = new WebViewArguments(source, headers, title, true, BackButtonStyle.CLOSE, false, null);
            // The content lambda is remembered, so recompositions reuse it while it reads the
            // latest state through the State.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1088292746, true, new WebViewContent(viewState), composerImpl, 54);
            // The remembered lambda fills the screen's Function4 content slot.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, webViewArguments, this.router, false, 0L, null, null, (Function4) content, composerImpl, 12582912, 120);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }
}
