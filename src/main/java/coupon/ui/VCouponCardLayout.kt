/*
 * Builds a fixed-size coupon card that pins one group of content to the top and another to the
 * bottom. The width always matches the large image size, and the `compact` flag picks the height.
 * A weighted spacer between the two groups takes up whatever height is left.
 */
package coupon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.CardHeight
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.CardWidth
import com.caltano.platform.ui.componentCore.SwiftlyImageSize

class VCouponCardLayout(
    private val compact: Boolean,
    private val topContent: @Composable ColumnScope.() -> Unit,
    private val bottomContent: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Padding follows the size modifiers, so it eats into the fixed box rather than enlarging
        // it. A compact card uses CardHeight, and any other card uses CardWidth as its height.
        Column(
            modifier = Modifier
                .width(width = SwiftlyImageSize.Large.value)
                .height(if (compact) CardHeight else CardWidth)
                .padding(all = SwiftlySpacing.large),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            topContent()
            // With fill = true the spacer claims all remaining height, keeping topContent at the
            // top and the bottom group at the bottom. If the content overflows the card, the
            // spacer shrinks to zero. The outer spacedBy still adds a medium gap on each side of
            // it.
            Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            // Nesting makes the bottom items a single child, so the spacer can't split them. This
            // column's own spacedBy restores the medium gaps between them.
            Column(
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                bottomContent()
            }
        }
    }
}
