/*
 * A composable body with two modes chosen by a private kind value. Mode 0 renders a preview of a
 * fake editable list from a view state and a fake. Mode 1 lays out row content followed by a
 * column that takes the remaining width. Only the public constructors set kind together with the
 * untyped fields, so the casts in invoke hold because each constructor pairs its kind with
 * matching argument types.
 */
package app.swipeable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyFakeEditableListViewState
import com.caltano.platform.ui.componentCore.ViewStateFake
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState

// Kind 0 renders a fake preview; kind 1 lays out leading row content beside a weighted column.
class PreviewOrRowLayoutLambda private constructor(
    val kind: Int,
    val p1: Any,
    val p2: Any,
) : @Composable () -> Unit {

    /**
     * Row mode: kind 1, with rowContent in p1 and columnContent in p2.
     */
    constructor(
        rowContent: @Composable RowScope.() -> Unit,
        columnContent: @Composable ColumnScope.() -> Unit,
    ) : this(1, rowContent, columnContent)

    /**
     * Preview mode: kind 0, with viewState in p1 and fake in p2.
     */
    constructor(
        viewState: SwiftlyFakeEditableListViewState,
        fake: ViewStateFake<SwiftlyEditableListViewState>,
        changed: Int,
    ) : this(0, viewState, fake)

    @Composable
    override fun invoke() {
        if (kind == 0) {
            (p1 as SwiftlyFakeEditableListViewState).RenderPreview(p2 as ViewStateFake<SwiftlyEditableListViewState>)
        } else {
            Row(
                modifier = Modifier.padding(SwiftlySpacing.contentSpacing),
                horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.contentSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (p1 as @Composable RowScope.() -> Unit)()
                // weight(1f) gives the column all row width left after the leading content. The
                // row pads its edges and spaces its children by contentSpacing, while the column
                // spaces its children by itemSpacing.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    (p2 as @Composable ColumnScope.() -> Unit)()
                }
            }
        }
    }
}
