/*
 * Restart lambda for the all-coupons screen: it calls ViewAllCouponsScreen again with the captured
 * view model and the supplied Composer, returning Unit.
 */
package app.inbox2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.allcoupons.ViewAllCouponsScreenKt;
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewAllCouponsComposable implements Function2 {
    public final AndroidViewAllCouponsViewModel $viewModel;

    public ViewAllCouponsComposable(AndroidViewAllCouponsViewModel androidViewAllCouponsViewModel, int i) {
        this.$viewModel = androidViewAllCouponsViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer argument is only cast; a fresh mask of 1 forces the screen to recompose
        // rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ViewAllCouponsScreenKt.ViewAllCouponsScreen(this.$viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
