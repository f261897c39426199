/*
 * Supplies the composable content for three navigation destinations from one Function4, chosen by
 * the kind given at construction. Each branch reads what it needs from the back stack entry. It
 * then resolves its screen view model for the current ViewModelStoreOwner and Koin scope inside a
 * replaceable group and builds the screen's argument object. Finally it passes view model,
 * arguments, the shared router and a content lambda to a common screen wrapper. The router is the
 * only state shared by all branches.
 */
package app.screens4;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.identity.compose.navigation.MiroLorListContent;
import com.caltano.platform.feature.identity.presentation.mirolor.AndroidMiroLorViewModel;
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorArguments;
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel;
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose;
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenArguments;
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewArguments;
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType;
import com.caltano.platform.feature.webview.presentation.WebViewSource.Url;
import com.caltano.platform.feature.webview.presentation.WebViewSource;
import com.caltano.platform.ui.componentCore.BackButtonStyle;
import com.caltano.platform.feature.webview.presentation.WebViewViewState;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import navdestinations.ScreenArgumentChecks;

import app.compose.support.NavArgumentsHelper;
import app.compose.support.ViewModelResolver;
import app.wallet.ui.WebViewScreenContent;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/* Navigation destinations; kind selects link-loyalty-id (0), scanner (1) or web view (other). */
public final class NavGraphComposables implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Fixed for the object's life, so one instance always renders the same destination.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever screen wrapper the branch calls, so navigation from any of
     * these destinations goes through this router.
     */
    public final BaseNavigationRouter router;

    public NavGraphComposables(BaseNavigationRouter baseNavigationRouter, int kind) {
        this.kind = kind;
        this.router = baseNavigationRouter;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (this.kind) {
            case 0: {
                // Hands the changed flags, scope and entry, with their parameter names, to
                // ScreenArgumentChecks before anything is composed; this branch reads no arguments
                // from the entry.
                ScreenArgumentChecks.checkScreenArguments(changed, scope, "$this$composable", entry, "it");
                ComposerImpl impl = (ComposerImpl) composer;
                // Resolve the view model from the current Koin scope
                impl.startReplaceableGroup(-1614864554);
                // Reading the ViewModelStoreOwner composition local inside the group keeps the
                // lookup's slots under one fixed key across recompositions.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                // Without an owner there is nowhere to store the view model, so composition stops
                // with IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default creation extras and the current Koin scope are passed to
                // resolveViewModel together with the requested class.
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
                AndroidMiroLorViewModel androidMiroLorViewModel = (AndroidMiroLorViewModel) ViewModelResolver.resolveViewModel(current,
                        Reflection.getOrCreateKotlinClass(AndroidMiroLorViewModel.class), extras, koinScope, impl);
                // Must pair with the start call above; leaving it out would unbalance the
                // composer's groups.
                impl.endReplaceableGroup();
                // changedInstance compares by identity with the previous composition and records
                // the new instance; it and rememberedValue read slots in this fixed order on every
                // pass.
                boolean changedInstance = impl.changedInstance(androidMiroLorViewModel);
                Object listContent = impl.rememberedValue();
                // The content is rebuilt only on first composition (empty slot) or when a
                // different view model instance arrives; otherwise the remembered object is
                // reused, so the screen gets a stable Function2.
                if (changedInstance || listContent == Composer.Companion.getEmpty()) {
                    listContent = new MiroLorListContent(androidMiroLorViewModel);
                    impl.updateRememberedValue(listContent);
                }
                // Only the view model, the MiroLorArguments singleton, the router and the
                // remembered content carry values; the null, 0L and 0.0F arguments fill the unused
                // positions.
                SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(androidMiroLorViewModel, MiroLorArguments.INSTANCE, this.router, null, 0L, null, 0.0F, null, null, null, (Function2) listContent, impl, 0, 0, 2040);
                return Unit.INSTANCE;
            }
            case 1: {
                // The bundle may be absent; the null case is handled just below.
                BaseBundle bundle = NavArgumentsHelper.getBackStackArguments(changed, scope, "$this$composable", entry, "backStackEntry");
                String string2;
                // Falls back to "ProductSearch" when there is no bundle or it holds no
                // scanScreenIntent string, e.g. a destination opened without that argument.
                if (bundle == null || (string2 = bundle.getString("scanScreenIntent")) == null) {
                    string2 = "ProductSearch";
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // Resolve the view model from the current Koin scope
                impl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
                AndroidScannerScreenViewModel androidScannerScreenViewModel = (AndroidScannerScreenViewModel) ViewModelResolver.resolveViewModel(current,
                        Reflection.getOrCreateKotlinClass(AndroidScannerScreenViewModel.class), extras, koinScope, impl);
                impl.endReplaceableGroup();
                // The string goes straight to ScanPurpose.valueOf with no further fallback, so it
                // must be a name that method accepts.
                ScannerScreenArguments scannerScreenArguments = new ScannerScreenArguments(ScanPurpose.valueOf(string2));
                // The ComposableLambdaImpl instance stays the same across recompositions under
                // this key, while its body is updated to a new NoLoyaltyCardOrScannerScreen
                // wrapper built with kind 1 around the scanner view model.
                ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-542098972, true, new NoLoyaltyCardOrScannerScreen(androidScannerScreenViewModel, 1), impl, 54);
                // Same wrapper the web view branch uses, but with false in the fourth position
                // where that branch passes true.
                SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidScannerScreenViewModel, scannerScreenArguments, this.router, false, 0L, null, null, (Function4) content, impl, 12582912, 120);
                return Unit.INSTANCE;
            }
            default: {
                // The url comes from the bundle returned by NavArgumentsHelper, while the title
                // below is read directly from entry.getArguments().
                BaseBundle bundle = NavArgumentsHelper.getBackStackArguments(changed, scope, "$this$composable", entry, "backStackEntry");
                String str = null;
                String string;
                if (bundle != null) {
                    string = bundle.getString("url");
                } else {
                    string = null;
                }
                BaseBundle arguments = entry.getArguments();
                if (arguments != null) {
                    str = arguments.getString("title");
                }
                ComposerImpl impl = (ComposerImpl) composer;
                // Resolve the view model from the current Koin scope
                impl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
                AndroidWebViewViewModel androidWebViewViewModel = (AndroidWebViewViewModel) ViewModelResolver.resolveViewModel(current,
                        Reflection.getOrCreateKotlinClass(AndroidWebViewViewModel.class), extras, koinScope, impl);
                impl.endReplaceableGroup();
                // The web view view model and its component view model each expose a current view
                // state and a flow, and each is collected separately below.
                Flow webViewStateFlow = androidWebViewViewModel.getViewStateFlow();
                WebViewComponentViewModel webViewComponentViewModel = androidWebViewViewModel.getWebViewComponentViewModel();
                // The web view state starts from the current view state and then follows
                // webViewStateFlow.
                WebViewViewState viewState = (WebViewViewState) SnapshotStateKt.collectAsState(webViewStateFlow, androidWebViewViewModel.getViewState(), null, impl, 0, 2).getValue();
                // The component view model is used through its MVI base type to reach its state
                // flow and current state.
                BaseSwiftlyMviModel baseMviModel = (BaseSwiftlyMviModel) webViewComponentViewModel;
                // The State object itself, not its current value, goes into WebViewScreenContent,
                // so the content reads the value when it composes.
                State collectAsState2 = SnapshotStateKt.collectAsState(baseMviModel.getViewStateFlow(), baseMviModel.getViewState(), null, impl, 0, 2);
                // A missing title or url is replaced so the argument objects always receive
                // non-null strings.
                if (str == null) {
                    str = "";
                }
                // A destination opened with a title but no url still builds, with Url("") as the
                // source.
                WebViewSource.Url url = new WebViewSource.Url(string == null ? "" : string);
                // Only the AUTHORIZATION header type is requested for this page.
                List headers = CollectionsKt.listOf(WebViewHeaderType.AUTHORIZATION);
                // The true, BackButtonStyle.CLOSE, false and null positions are the same for every
                // web view opened from this destination; only the url and title vary.
                WebViewArguments webViewArguments = new WebViewArguments(url, headers, str, true, BackButtonStyle.CLOSE, false, null);
                // Remembered under its own fixed key, so the lambda instance persists across
                // recompositions while its body is refreshed with the latest State.
                ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(285272766, true, new WebViewScreenContent(collectAsState2), impl, 54);
                // Passes true in the fourth position, unlike the scanner branch, along with
                // different trailing flag values.
                SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidWebViewViewModel, webViewArguments, this.router, true, 0L, null, null, (Function4) content, impl, 12585984, 112);
                return Unit.INSTANCE;
            }
        }
    }
}
