/*
 * Restarts the list screen composable. The captured fields are the screen's inputs, and
 * invoke(composer, ignored) re-runs SwiftlyScreenKt.SwiftlyListScreen__7wVvh8 with the same view
 * model, router, layout values and slot lambdas. Only the two changed-flag words are recomputed
 * before the call. The default mask is passed on as captured.
 */
package app.ui.lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;
import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SwiftlyListScreenLambda implements Function2 {
    public final Arguments arguments;
    public final float spacing;
    public final Function2 headerContent;
    /**
     * First changed-flags word of the captured call; invoke() ORs in bit 0 before passing it on.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word; it goes through updateChangedFlags without bit 0 being ORed in.
     */
    public final int changedFlags1;
    /**
     * Mask of parameters that took default values in the captured call. It is forwarded untouched,
     * so the same parameters use their defaults again.
     */
    public final int defaultFlags;
    public final Function4 bottomContent;
    public final LazyListState listState;
    public final Function3 bottomSheetContent;
    public final MviViewModelWrapper viewModel;
    public final Modifier modifier;
    public final Function4 itemContent;
    public final long color;
    public final BaseNavigationRouter navigationRouter;

    public SwiftlyListScreenLambda(MviViewModelWrapper viewModel, Arguments arguments, BaseNavigationRouter navigationRouter, Modifier modifier, long color, LazyListState listState, float spacing, Function4 itemContent, Function4 bottomContent, Function3 bottomSheetContent, Function2 headerContent, int changedFlags, int changedFlags1, int defaultFlags) {
        this.viewModel = viewModel;
        this.arguments = arguments;
        this.navigationRouter = navigationRouter;
        this.modifier = modifier;
        this.color = color;
        this.listState = listState;
        this.spacing = spacing;
        this.itemContent = itemContent;
        this.bottomContent = bottomContent;
        this.bottomSheetContent = bottomSheetContent;
        this.headerContent = headerContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.defaultFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0, the bit the content lambdas here read as changed & 1 in shouldExecute; for
        // changedFlags = 4 the value handed to updateChangedFlags is 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        SwiftlyScreenKt.SwiftlyListScreen__7wVvh8(this.viewModel, this.arguments, this.navigationRouter, this.modifier, this.color, this.listState, this.spacing, this.itemContent, this.bottomContent, this.bottomSheetContent, this.headerContent, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
