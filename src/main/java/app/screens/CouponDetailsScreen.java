/*
 * Shows the coupon details screen for one navigation destination. It reads the coupon id from the
 * back-stack arguments, and only when an id is found does it resolve the details view model in the
 * current Koin scope. It then builds CouponDetailsArguments from the entry's own arguments and
 * passes the model, those arguments and the router to SwiftlyScreen, which gets two remembered
 * lambdas that wrap the model. When there is no id, the screen emits an empty group and draws
 * nothing.
 */
package app.screens;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments;

import java.util.Map;

import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.compose.support.NavArgumentsHelperKt;
import app.compose.support.ViewModelResolver;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CouponDetailsScreen implements Function4 {
    /**
     * The router is passed unchanged to SwiftlyScreen on every composition that has a coupon id.
     */
    public final BaseNavigationRouter router;

    public CouponDetailsScreen(BaseNavigationRouter router) {
        this.router = router;
    }

    @Override
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerArg, Object changed) {
        AnimatedContentScope scope = (AnimatedContentScope) contentScope;
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        // These arguments come from the navigation helper and may be null; the coupon id is read
        // only from them.
        BaseBundle bundle = NavArgumentsHelperKt.getBackStackArguments(scope, entry);
        String briveTecPageId = null;
        String couponId;
        if (bundle != null) {
            couponId = bundle.getString("ARG_COUPON_ID");
        } else {
            couponId = null;
        }
        // Each branch opens a replace group with its own key, so a move between the no-id and id
        // cases swaps the whole group rather than trying to match its contents.
        if (couponId == null) {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(-1909223163);
            impl.endReplaceGroup();
        } else {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(-1909223162);
            BaseBundle arguments = entry.getArguments();
            // A missing argument bundle defaults to true, but a bundle that lacks the key gives
            // false, because BaseBundle.getBoolean returns false for an absent key.
            boolean storeLocatorEnabled = arguments != null ? arguments.getBoolean("storeLocatorEnabled") : true;
            // SwiftlyScreen needs a store owner to hold the view model, so its absence ends
            // composition with an exception.
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, impl, 0);
            Scope koinScope = KoinApplicationKt.currentKoinScope(impl, 0);
            AndroidCouponDetailsViewModel model = (AndroidCouponDetailsViewModel) ViewModelResolver.INSTANCE.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(AndroidCouponDetailsViewModel.class), current, extras, koinScope);
            // The landing page id is read from the entry's own arguments, not from the helper
            // bundle used for the coupon id.
            BaseBundle landingArguments = entry.getArguments();
            if (landingArguments != null) {
                briveTecPageId = landingArguments.getString("briveTecPageId");
            }
            // Only a non-blank landing page id is forwarded to the details screen
            Map map = briveTecPageId != null && !StringsKt.isBlank(briveTecPageId)
                    ? MapsKt.mapOf(TuplesKt.to("briveTecPageId", briveTecPageId))
                    : MapsKt.emptyMap();
            // The id is known to be non-null here; the third value is always true, and the last is
            // the store locator flag worked out above.
            CouponDetailsArguments detailsArguments = new CouponDetailsArguments(couponId, map, true, storeLocatorEnabled);
            ComposableLambda impl1 = ComposableLambdaKt.rememberComposableLambda(-2043460136, true, new CouponDetailsStoreLambda(model),
                    impl, 54);
            ComposableLambda impl2 = ComposableLambdaKt.rememberComposableLambda(1216471574, true, new CouponDetailsScreenLambda(model),
                    impl, 54);
            // The store lambda fills the first content slot, the slot between them is null, and
            // the screen lambda fills the later slot.
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(model, detailsArguments, router, false, 0L, (Function4) impl1, null, (Function4) impl2, impl, 12779520,
                    88);
            // Closes the group opened with the id-present key, so the start and end calls stay
            // paired before returning.
            impl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
