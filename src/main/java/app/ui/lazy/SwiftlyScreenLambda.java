/*
 * Restart lambda for the generic screen composable. It holds every argument of one
 * SwiftlyScreen_NpZTi58 call, and invoking it with a composer repeats that call with the same view
 * model, router, refresh switch, color and slot lambdas. The integer argument is unboxed but
 * unused. Only the changed-flags word is recomputed, and the default mask is forwarded unchanged.
 */
package app.ui.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SwiftlyScreenLambda implements Function2 {
    public final Arguments arguments;
    public final long color;
    public final boolean refreshEnabled;
    /**
     * Mask of parameters that took default values in the captured call; it is passed as the last
     * argument so the same parameters default again.
     */
    public final int defaultFlags;
    public final int changedFlags;
    public final Function3 bottomSheetContent;
    public final Function4 content;
    public final MviViewModelWrapper viewModel;
    public final Function4 itemContent;
    public final BaseNavigationRouter navigationRouter;

    public SwiftlyScreenLambda(MviViewModelWrapper viewModel, Arguments arguments, BaseNavigationRouter navigationRouter, boolean refreshEnabled, long color, Function4 itemContent, Function3 bottomSheetContent, Function4 content, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.arguments = arguments;
        this.navigationRouter = navigationRouter;
        this.refreshEnabled = refreshEnabled;
        this.color = color;
        this.itemContent = itemContent;
        this.bottomSheetContent = bottomSheetContent;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.defaultFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs bit 0 into the captured flags before updateChangedFlags, so 6 becomes 7. This is the
        // changed & 1 bit that shouldExecute reads in the content lambdas here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyScreenKt.SwiftlyScreen_NpZTi58(this.viewModel, this.arguments, this.navigationRouter, this.refreshEnabled, this.color, this.itemContent, this.bottomSheetContent, this.content, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
