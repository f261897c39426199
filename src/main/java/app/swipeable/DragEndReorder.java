/*
 * Finishes a drag in the editable list. It finds where the dragged item started, works out its
 * drop position from the current drag offset and the recorded item offsets, reports the move to
 * the view state's listener if there is one, and then resets the drag state.
 * OffsetLimitsCalculator sets an isDragging state to true when a drag starts; this class sets its
 * isDragging to false at the end.
 */
package app.swipeable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableListKt;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DragEndReorder implements Function0 {
    public final String itemId;
    public final SwiftlyEditableListViewState viewState;
    public final MutableState itemOffsets;
    public final SnapshotMutableFloatStateImpl dragOffset;
    public final MutableState<Boolean> isDragging;


    public DragEndReorder(String itemId,
                          SwiftlyEditableListViewState viewState,
                          MutableState itemOffsets,
                          SnapshotMutableFloatStateImpl dragOffset,
                          MutableState isDragging) {
        this.itemId = itemId;
        this.viewState = viewState;
        this.itemOffsets = itemOffsets;
        this.dragOffset = dragOffset;
        this.isDragging = isDragging;
    }

    @Override
    public Object invoke() {
        // The start position comes from the view state's current item order, read before any
        // reorder is reported.
        int itemPosition = SwiftlyEditableListKt._access$itemPosition(itemId, viewState);
        float offset = dragOffset.getFloatValue();
        Map itemOffsets = (Map) this.itemOffsets.getValue();
        int finalPosition;
        // Each of the three view state variants gets the same calculation over a copied list of
        // its items. Any other variant throws NoWhenBranchMatchedException, which skips the report
        // and leaves the offset and isDragging unreset.
        if (viewState instanceof SwiftlyEditableListViewState.Cart) {
            finalPosition = SwiftlyEditableListKt.calculateFinalPosition(CollectionsKt.toList(((SwiftlyEditableListViewState.Cart) viewState).getItems()), offset, itemPosition, itemOffsets);
        } else if (viewState instanceof SwiftlyEditableListViewState.OldShoppingList) {
            finalPosition = SwiftlyEditableListKt.calculateFinalPosition(CollectionsKt.toList(((SwiftlyEditableListViewState.OldShoppingList) viewState).getItems()), offset, itemPosition, itemOffsets);
        } else if (viewState instanceof SwiftlyEditableListViewState.ShoppingList) {
            finalPosition = SwiftlyEditableListKt.calculateFinalPosition(CollectionsKt.toList(((SwiftlyEditableListViewState.ShoppingList) viewState).getItems()), offset, itemPosition, itemOffsets);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        Function2<Integer, Integer, Unit> onOrderChanged = viewState.getOnOrderChanged();
        // With no listener the move is not reported, but the drag state below is still reset. The
        // from and to positions may be equal when the item lands where it began, and the listener
        // is still called in that case.
        if (onOrderChanged != null) {
            Integer from = Integer.valueOf(itemPosition);
            Integer to = Integer.valueOf(finalPosition);
            onOrderChanged.invoke(from, to);
        }
        // The offset is zeroed and isDragging cleared on every path that reaches here, so the next
        // drag starts from rest.
        dragOffset.setFloatValue(0f);
        isDragging.setValue(false);
        return Unit.INSTANCE;
    }
}
