/*
 * Lays out the card's inside as one column: a box holding a padded row with the image and
 * bodyContent side by side, an optional divider over the box's bottom edge, and titleContent
 * beneath the box. The column is painted with layoutSurfaceHigh on a rectangle and centres its
 * children horizontally.
 */
package app.challenge.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState

class ChallengeCardLayoutContent(
    val minWidth: Dp?,
    val titleContent: @Composable ColumnScope.() -> Unit,
    val divider: SwiftlyDividerViewState?,
    val image: SwiftlyImageViewState,
    val bodyContent: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        run {
            // A non-null minWidth fixes the column to exactly that width; null makes it fill the
            // available width. ChallengeCardBoxContent passes its capped width here.
            val width = minWidth?.let { Modifier.width(it) } ?:
                Modifier.fillMaxWidth(1.0f)
            val colors = LocalSwiftlyColors.current

            Column(
                modifier = width.background(
                    color = colors.layoutSurfaceHigh,
                    shape = RectangleShape
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Padding is spacingXLarge at the start, top and end but only spacingLarge at
                    // the bottom, and spacingLarge also separates the image from the text.
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(
                            start = SwiftlySpacing.spacingXLarge,
                            top = SwiftlySpacing.spacingXLarge,
                            end = SwiftlySpacing.spacingXLarge,
                            bottom = SwiftlySpacing.spacingLarge
                        ),
                        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.spacingLarge),
                        verticalAlignment = Alignment.Top
                    ) {
                        SwiftlyImage(image)

                        // Weight 1 with fill gives this column all the width left after the image,
                        // so long body text wraps instead of pushing the image away.
                        Column(
                            modifier = Modifier.weight(1.0f, true),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            bodyContent()
                        }
                    }
                    // Drawn only when a divider state is given; aligned BottomCenter inside the
                    // Box, it overlays the row's lower edge instead of adding height.
                    divider?.let {
                        Box(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            contentAlignment = Alignment.TopStart
                        ) {
                            SwiftlyDivider(it)
                        }
                    }
                }

                titleContent()
            }
        }
    }
}
