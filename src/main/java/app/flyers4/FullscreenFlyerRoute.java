/*
 * Builds the full-screen flyer destination. It reads a store id from the back-stack helper bundle,
 * and the flyer id, coupon id, tap target id and page index from the entry's own arguments. It
 * resolves the view model through Koin and renders SwiftlyScreen with FullscreenFlyerArguments, a
 * bottom-sheet host lambda and the shared full-screen content. The same view model instance feeds
 * the screen and every bottom sheet the lambda builds. Missing ids are normalised before the
 * arguments are built, and the method throws when no ViewModelStoreOwner is in composition.
 */
package app.flyers4;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import com.caltano.platform.flyers.presentation.fullscreen.AndroidFullscreenFlyerViewModel;
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Navigation content callback that takes the scope, the back-stack entry, the Composer and the
 * changed flags.
 */
public final class FullscreenFlyerRoute implements Function4 {
    public final BaseNavigationRouter router;

    public FullscreenFlyerRoute(BaseNavigationRouter baseNavigationRouter) {
        this.router = baseNavigationRouter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String storeId;
        String flyerId;
        String couponId;
        Integer pageIndex;
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The store id uses the helper's bundle, unlike the four values below, which use the
        // entry's arguments. Each value falls back to null when its bundle is null.
        BaseBundle backStackArguments = NavArgumentsHelperKt.getBackStackArguments(composable, backStackEntry);
        if (backStackArguments != null) {
            storeId = backStackArguments.getString("storeId");
        } else {
            storeId = null;
        }
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            flyerId = arguments.getString("flyerId");
        } else {
            flyerId = null;
        }
        BaseBundle arguments2 = backStackEntry.getArguments();
        if (arguments2 != null) {
            couponId = arguments2.getString("couponId");
        } else {
            couponId = null;
        }
        BaseBundle arguments3 = backStackEntry.getArguments();
        String tapTargetId = arguments3 != null ? arguments3.getString("tapTargetId") : null;
        BaseBundle arguments4 = backStackEntry.getArguments();
        // getInt returns 0 for a missing key, so pageIndex is null only when the whole bundle is
        // absent. Both cases end up as page 0 below.
        if (arguments4 != null) {
            pageIndex = arguments4.getInt("pageIndex");
        } else {
            pageIndex = null;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A replaceable group brackets the reads of the owner, extras and Koin scope, and it is
        // closed before the screen composes.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
        if (current != null) {
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(current, composerImpl, 0);
            Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            Object resolveViewModel = ViewModelResolver.INSTANCE.resolveViewModel(Reflection.getOrCreateKotlinClass(AndroidFullscreenFlyerViewModel.class), current, defaultExtras, currentKoinScope);
            composerImpl.endReplaceableGroup();
            AndroidFullscreenFlyerViewModel androidFullscreenFlyerViewModel = (AndroidFullscreenFlyerViewModel) resolveViewModel;
            // storeId and flyerId fall back to empty strings, while couponId and tapTargetId stay
            // nullable. With no arguments at all, the screen gets store "", flyer "", no coupon,
            // no tap target and page 0. The sheet lambda passes each sheet id to
            // FlyerBottomSheetHost with the caller's flags masked by 14 (binary 1110), which keeps
            // only bits 1 to 3.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(androidFullscreenFlyerViewModel, new FullscreenFlyerArguments(storeId == null ? "" : storeId, flyerId == null ? "" : flyerId, couponId, tapTargetId, pageIndex != null ? pageIndex.intValue() : 0), this.router, false, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1326201018, true, (Function3<String, Composer, Integer, Unit>) (sheetId, sheetComposer, sheetChanged) -> { FlyerBottomSheetHostKt.FlyerBottomSheetHost(androidFullscreenFlyerViewModel, sheetId, sheetComposer, sheetChanged & 14); return Unit.INSTANCE; }, composerImpl, 54), (Function4) FullscreenFlyerContentKt.getFullscreenContent(), composerImpl, 14155776, 56);
            return Unit.INSTANCE;
        }
        // Thrown only when LocalViewModelStoreOwner provides no owner at this point in
        // composition.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
