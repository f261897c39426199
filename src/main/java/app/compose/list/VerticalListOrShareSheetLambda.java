/*
 * Chooses between two renderers by branch, which the constructors set: the Products constructor
 * selects 0 and draws a SwiftlyVerticalList, and the ShareSheetDemoViewModel constructor selects 1
 * and draws ShareSheetDemoScreen. Only branch 0 reads the incoming int to decide whether to draw
 * or skip the group. Both paths return Unit.
 */
package app.compose.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.compose.lanrarel.sharesheet.ShareSheetDemoScreenKt;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda — branch 0: SwiftlyVerticalList (products); branch 1: ShareSheetDemoScreen */
public final class VerticalListOrShareSheetLambda implements Function2 {
    /**
     * Set only by the constructors, so it is always 0 or 1 and always matches the stored value's
     * type.
     */
    public final int branch;
    public final Object value;

    public VerticalListOrShareSheetLambda(SwiftlyVerticalListViewState.Products products) {
        this.branch = 0;
        this.value = products;
    }

    /**
     * The int argument is not stored.
     */
    public VerticalListOrShareSheetLambda(ShareSheetDemoViewModel shareSheetDemoViewModel, int i) {
        this.branch = 1;
        this.value = shareSheetDemoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                SwiftlyVerticalListViewState.Products products = (SwiftlyVerticalListViewState.Products) this.value;
                // The composer must be a ComposerImpl instance, or this cast throws
                // ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // Auto-unboxing throws NullPointerException if the second argument is null.
                int intValue = (Integer) obj2;
                // Skip the list when the composer reports nothing changed
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes null for the second parameter together with a defaults mask of 2 and
                    // a changed mask of 0.
                    SwiftlyVerticalListKt.SwiftlyVerticalList(products, null, composerImpl, 0, 2);
                } else {
                    // Moves the composer past this group without drawing the list.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ShareSheetDemoViewModel shareSheetDemoViewModel = (ShareSheetDemoViewModel) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike branch 0, this path never checks the int argument and always passes
                // updateChangedFlags(1).
                ShareSheetDemoScreenKt.ShareSheetDemoScreen(shareSheetDemoViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
