/*
 * Starts a drag in the editable list. When it receives the start offset, it marks dragging as
 * active, then computes the range the dragged item may move within, from the item's position, the
 * item list and the recorded offsets, and stores that range in shared state. The start offset is
 * cast but not used in the calculation.
 */
package app.swipeable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableListKt;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class OffsetLimitsCalculator implements Function1 {
    public final String itemId;
    public final SwiftlyEditableListViewState viewState;
    public final MutableState itemOffsets;
    public final MutableState<Boolean> isDragging;
    public final MutableState offsetLimits;


    public OffsetLimitsCalculator(String itemId,
                                  SwiftlyEditableListViewState viewState,
                                  MutableState itemOffsets,
                                  MutableState isDragging,
                                  MutableState offsetLimits) {
        this.itemId = itemId;
        this.viewState = viewState;
        this.itemOffsets = itemOffsets;
        this.isDragging = isDragging;
        this.offsetLimits = offsetLimits;
    }

    @Override
    public Object invoke(Object value) {
        Offset start = (Offset) value;
        // isDragging is set before the limits are computed, so it is already true even when an
        // unknown view state variant makes the method throw below.
        isDragging.setValue(true);
        int itemPosition = SwiftlyEditableListKt._access$itemPosition(itemId, viewState);
        Map itemOffsets = (Map) this.itemOffsets.getValue();
        ClosedFloatingPointRange offsetLimits;
        // The three variants share one calculation over a copied item list. Any other variant
        // throws NoWhenBranchMatchedException and leaves the previously stored limits in place.
        if (viewState instanceof SwiftlyEditableListViewState.Cart) {
            offsetLimits = SwiftlyEditableListKt.calculateOffsetLimits(itemPosition, CollectionsKt.toList(((SwiftlyEditableListViewState.Cart) viewState).getItems()), itemOffsets);
        } else if (viewState instanceof SwiftlyEditableListViewState.OldShoppingList) {
            offsetLimits = SwiftlyEditableListKt.calculateOffsetLimits(itemPosition, CollectionsKt.toList(((SwiftlyEditableListViewState.OldShoppingList) viewState).getItems()), itemOffsets);
        } else if (viewState instanceof SwiftlyEditableListViewState.ShoppingList) {
            offsetLimits = SwiftlyEditableListKt.calculateOffsetLimits(itemPosition, CollectionsKt.toList(((SwiftlyEditableListViewState.ShoppingList) viewState).getItems()), itemOffsets);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The new range replaces whatever limits an earlier drag left in the shared state.
        this.offsetLimits.setValue(offsetLimits);
        return Unit.INSTANCE;
    }
}
