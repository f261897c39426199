/*
 * Wraps one view state as a composable function of composer and change flags, with the drawing
 * chosen by kind. Kind 0 draws the state as an ad placement with section top padding and the
 * bottom hero test tag, and any other value draws it as a vertical list. The drawing lambda is
 * passed, with the given composer and flags, to JavaComposeBridge.
 */
package app.categorymenu

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.util.testTag.TestTag
import kotlin.jvm.functions.Function2

class ViewStateContent(
    val state: ViewState,
    val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * A null composer throws NullPointerException at p1!! before the bridge is called.
     */
    override operator fun invoke(p1: Composer?, p2: Int) = JavaComposeBridge.invoke({ when (kind) {
        // The state must match kind, as a SwiftlyAdPlacementViewState for 0 and a
        // SwiftlyVerticalListViewState otherwise, or the cast throws ClassCastException.
        0 -> SwiftlyAdPlacement(
            state as SwiftlyAdPlacementViewState,
            Modifier.padding(top = SwiftlySpacing.sectionSpacing).testTag(TestTag.SwiftlyAdImageHeroBottom),
        )
        else -> SwiftlyVerticalList(state as SwiftlyVerticalListViewState)
    } }, p1!!, p2)
}
