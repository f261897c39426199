/*
 * Wraps caller-supplied column content in a rectangular band filled with one background color. The
 * band is padded with large spacing on the sides and bottom but only medium spacing on top. Its
 * children are centered horizontally and separated by medium gaps.
 */
package coupon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class TicketBackgroundContainer(
    private val backgroundColor: Color,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Background comes before padding in the chain, so the color also fills the padded margin;
        // reversing the order would leave that margin uncolored.
        Column(
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .padding(
                    start = SwiftlySpacing.large,
                    top = SwiftlySpacing.medium,
                    end = SwiftlySpacing.large,
                    bottom = SwiftlySpacing.large
                ),
            verticalArrangement = Arrangement.spacedBy(space = SwiftlySpacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content runs in this inner Column's scope, so any weight or align it uses applies to
            // this band and not to the caller's column.
            content()
        }
    }
}
