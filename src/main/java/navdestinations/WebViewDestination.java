/*
 * Shows a web page for a navigation destination. Invoke reads the url, title and telemetry values
 * from the navigation arguments and resolves the web view view model through Koin inside a
 * replaceable group. It then observes that model's component view state as Compose state. The
 * wrapper receives the view model, the router and web view arguments built from the decoded
 * values, while the content lambda receives only the observed state.
 */
package navdestinations;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewArguments;
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType;
import com.caltano.platform.feature.webview.presentation.WebViewSource;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.NavigationUtilsKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.BackButtonStyle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class WebViewDestination implements Function4 {
    public final BaseNavigationRouter router;

    public WebViewDestination(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        ComposerImpl composer = (ComposerImpl) obj3;
        // The url is read through the scope-aware helper, while the title and telemetry value
        // below come straight from the entry's own arguments bundle; each lookup copes with a null
        // bundle on its own.
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(animatedContentScope, backStackEntry);
        String decode = NavigationUtilsKt.decode(backStackArguments != null ? backStackArguments.getString("url") : null);
        BaseBundle arguments = backStackEntry.getArguments();
        String decode2 = NavigationUtilsKt.decode(arguments != null ? arguments.getString("title") : null);
        // The bundle is fetched again rather than reused; a null bundle or a missing key passes
        // null to decode, as with the url and the title.
        BaseBundle arguments2 = backStackEntry.getArguments();
        String decode3 = NavigationUtilsKt.decode(arguments2 != null ? arguments2.getString("telemetryActionAttempt") : null);
        // Opens the group holding the owner, extras, scope and resolution calls; it is closed
        // before the state collection, so that call sits outside the group.
        composer.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // With no owner in composition the view model cannot be obtained, and composition fails
        // here before the group is closed.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composer, 0);
        // the screen's view model comes from the current Koin scope
        Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        AndroidWebViewViewModel androidWebViewViewModel = (AndroidWebViewViewModel) ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidWebViewViewModel.class), current, defaultExtras, currentKoinScope);
        composer.endReplaceableGroup();
        // The current view state seeds the State, so the first frame shows it before the flow
        // emits; later emissions recompose whatever reads this State.
        State collectAsState = SnapshotStateKt.collectAsState(androidWebViewViewModel.getWebViewComponentViewModel().getViewStateFlow(), androidWebViewViewModel.getWebViewComponentViewModel().getViewState(), null, composer, 0, 2);
        // The source wraps the decoded url, and the header list holds only the authorization type;
        // title and telemetry go in as decoded, with a close-style back button. The content lambda
        // captures the State object, not its value, so it reads the latest state each time it
        // recomposes.
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidWebViewViewModel, new WebViewArguments(new WebViewSource.Url(decode), CollectionsKt.listOf(WebViewHeaderType.AUTHORIZATION), decode2, true, BackButtonStyle.CLOSE, true, decode3), this.router, false, 0L, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-2084366788, true, new WebViewScreenContent(collectAsState), composer, 54), composer, 12582912, 120);
        return Unit.INSTANCE;
    }
}
