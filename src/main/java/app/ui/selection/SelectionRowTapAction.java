/*
 * Reports a tap on a row-styled selection by passing the row content's label text to the view
 * state's tap callback.
 */
package app.ui.selection;

import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle;
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionRowTapAction implements Function0<Unit> {
    public final SwiftlySelectionViewState viewState;
    public final SwiftlySelectionContentStyle.Row row;

    public SelectionRowTapAction(SwiftlySelectionViewState swiftlySelectionViewState, SwiftlySelectionContentStyle.Row row) {
        this.viewState = swiftlySelectionViewState;
        this.row = row;
    }

    public final Unit invoke() {
        // The callback receives the row's label text rather than the view state's id, unlike kind
        // 0 of SelectionOrPreferenceDaoProvider.
        this.viewState.getOnTapped().invoke(this.row.getContent().getLabelText());
        return Unit.INSTANCE;
    }
}
