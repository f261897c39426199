/*
 * Renders one row of the routing-links list for a given index: a label with the route's name, a
 * bordered text input holding its link, a share button and a clickable open icon. The class is
 * built once with the route/input-state pairs, a URI handler and the view model, then invoked per
 * row from a lazy list. The input's text feeds both the share button and the open action. Edits go
 * to a TordaTecEditHandler built from the view model and the route.
 */
package com.caltano.platform.feature.routinglinktool.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlin.Pair
import java.util.AbstractMap
import com.caltano.platform.feature.routinglinktool.alllinks.DefaultTordaTecToolViewLinksViewModel
import tordatec.edit.TordaTecEditHandler

/**
 * Each pair links a route to the input state that holds its link text, and invoke indexes straight
 * into this list.
 */
internal class SwiftlyViewRoutingLinksItemContent(
    private val items: List<Pair<ScreenRoute, SwiftlyTextInputViewState>>,
    private val uriHandler: AndroidUriHandler,
    private val viewModel: DefaultTordaTecToolViewLinksViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside 0 until items.size throws IndexOutOfBoundsException, so the caller's
        // item count must match items.
        val item = items[index]
        val (route, state) = item
        Column {
            // Shows the route name with a trailing colon, so a route named Home reads "Home:".
            SwiftlyText(
                viewState = SwiftlyTextViewState(
                    semanticText = SemanticText.Raw("${route.name}:"),
                    typography = SemanticTypography.BodyRegular,
                    color = SemanticColor.TextInputTextColor,
                ),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SwiftlySpacing.rowBottomPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The handler is remembered with route as its only key, so the entry it receives
                // keeps state.text as it was read when this route was first composed.
                SwiftlyTextInput(
                    state = state,
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(end = SwiftlySpacing.inputEndPadding)
                        .border(
                            width = SwiftlyStroke.strokeRegular.dp,
                            color = LocalSwiftlyColors.current.layoutStrokes,
                            shape = LocalSwiftlyShapes.current.roundedCornerStandard,
                        ),
                    // An edit replaces the route's link in the view model, so the next state's
                    // text is the one that the open icon opens.
                    onValueChanged = remember(route) { TordaTecEditHandler(viewModel, AbstractMap.SimpleEntry(route, state.text)) },
                )

                // Passes the text read in this composition, so the share sheet gets the link as it
                // is currently shown.
                ShareButton(text = state.text)

                // Keyed on the pair and the handler, and the lambda reads the text when clicked
                // rather than when composed.
                val onClick = remember(item, uriHandler) {
                    {
                        val url = item.second.text
                        // Blank text, such as an empty or all-space link, opens nothing.
                        if (url.isNotBlank()) {
                            uriHandler.openUri(url)
                        }
                    }
                }
                Icon(
                    painter = SemanticIcon.ArrowOut.painter(),
                    contentDescription = "ArrowOut",
                    modifier = Modifier
                        .size(32.dp)
                        .clickable(onClick = onClick),
                    tint = LocalSwiftlyColors.current.additionalSuccess,
                )
            }
        }
    }
}
