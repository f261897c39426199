/*
 * Renders one navigation tile as a centred horizontal row: a tinted icon taken from the view
 * state, followed by the view state's text.
 */
package dalrero

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyNavTileViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun NavTileContent(
    viewState: SwiftlyNavTileViewState
) {
    Row(
        modifier = Modifier.padding(SwiftlySpacing.contentSpacing),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description, so only the text beside it is read out; the end
        // padding spaces it from that text, and the test tag lets UI tests find it.
        Icon(
            painter = viewState.icon.painter(),
            contentDescription = null,
            modifier = Modifier
                .padding(end = SwiftlySpacing.contentSpacing)
                .testTag(TestTag.NavTileIcon),
            tint = LocalSwiftlyColors.current.valroVanValroVanIcon,
        )
        // All text content and styling come from the nested text view state.
        SwiftlyText(viewState = viewState.textViewState)
    }
}
