/*
 * Compose content callback that does one of two things, depending on which constructor built it.
 * It either draws the coupons-and-rebates bottom sheet for a view model, or draws a tagged
 * vertical list for a list view state. The constructor fixes sourceType, and invoke uses it to
 * choose the cast for INSTANCE and the composable to call. Compose passes the composer as p1 and
 * the changed-flags integer as p2.
 */
package app.coupons.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.feature.compose.products.ext.CouponsListBottomSheetExtKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponsAndVerticalListLambda implements Function2 {
    /**
     * 0 means INSTANCE holds a CouponsAndRebatesListViewModel, and 1 means it holds a
     * SwiftlyVerticalListViewState; only the constructors set it.
     */
    public final int sourceType;
    public final Object INSTANCE;

    public CouponsAndVerticalListLambda(CouponsAndRebatesListViewModel viewModel, int changed) {
        this.sourceType = 0;
        this.INSTANCE = viewModel;
    }

    public CouponsAndVerticalListLambda(SwiftlyVerticalListViewState state) {
        this.sourceType = 1;
        this.INSTANCE = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.sourceType) {
            case 0:
                // p2 is ignored here, and the bottom sheet gets flags built from the constant 1
                // rather than from the caller.
                CouponsListBottomSheetExtKt.BottomSheetContent(((CouponsAndRebatesListViewModel) this.INSTANCE), ((Composer) p1), RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                {
                    int changed = (Integer) p2;
                    // The low two bits equal to 2 mean nothing changed, so changed = 2 gives false
                    // and changed = 0 gives true.
                    boolean hasChanges = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) p1;
                    // When execution is skipped, skipToGroupEnd keeps the composer's group
                    // structure in step with the earlier composition.
                    if (composer.shouldExecute(hasChanges, changed & 1)) {
                        // The fixed test tag lets UI tests locate the list.
                        SwiftlyVerticalListKt.SwiftlyVerticalList(((SwiftlyVerticalListViewState) this.INSTANCE), ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlyVerticalListProductList), composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
