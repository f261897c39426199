/*
 * Renders a banner list destination. invoke reads featureId through NavArgumentsHelper and
 * screenId from the back stack entry's own arguments. It then resolves an
 * AndroidBannerListViewModel from the current ViewModelStoreOwner and Koin scope, and hands that
 * view model, a BannerListArguments pair and the stored router to SwiftlyListScreen. The view
 * model is resolved inside a replaceable group before either id is checked, so a missing id throws
 * only after resolution. The list's content comes from a BannerListContentBuilder that is kept in
 * the composition.
 */
package app.compose.support;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.feature.bannerlist.presentation.AndroidBannerListViewModel;
import com.caltano.platform.feature.bannerlist.presentation.BannerListArguments;
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class BannerListRoute implements Function4 {
    /**
     * Router passed unchanged to the list screen on every invoke.
     */
    public final BaseNavigationRouter router;

    public BannerListRoute(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;

        // The helper's bundle may be null; featureId then stays null and fails the required-value
        // check below.
        BaseBundle bundle = NavArgumentsHelper.getBackStackArguments((Integer) changedArg, scope, "$this$composable", backStackEntry, "backStackEntry");
        String featureId = bundle != null ? bundle.getString("featureId") : null;
        BaseBundle entryArguments = backStackEntry.getArguments();
        String screenId = entryArguments != null ? entryArguments.getString("screenId") : null;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a group that the success path closes at the endReplaceableGroup call right after
        // resolution; the owner, extras, scope and view model lookups must stay between the two
        // calls.
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (owner != null) {
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
            Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            AndroidBannerListViewModel viewModel = (AndroidBannerListViewModel) ViewModelResolver.resolveViewModel(owner, Reflection.getOrCreateKotlinClass(AndroidBannerListViewModel.class), extras, koinScope, composerImpl);
            composerImpl.endReplaceableGroup();
            // Both ids are required: a null from either source, including a null bundle, throws
            // IllegalArgumentException before anything is drawn.
            if (featureId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (screenId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            BannerListArguments listArguments = new BannerListArguments(featureId, screenId);
            // The content lambda is created once and kept in the composition
            Object remembered = composerImpl.rememberedValue();
            // Empty marks a slot with no stored value yet, so the builder is constructed on the
            // first composition only and the same instance is returned on every later one.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new BannerListContentBuilder();
                composerImpl.updateRememberedValue(remembered);
            }

            Function2 content = (Function2) remembered;
            // Only the view model, arguments, router and content carry real values; the other
            // positions get null or zero together with the trailing integer flags.
            SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(viewModel, listArguments, this.router, null, 0L, null, 0.0F, null, null, null, content, composerImpl, 0, 48, 2040);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
    }
}
