/*
 * Supplies a lazy-list item showing one animated icon loaded from a remote source, followed by
 * section-sized vertical space.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.compose.lanrarel.ui.IconRow
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource

/**
 * The Spacer comes after the icon so the next list item starts one section spacing lower.
 */
internal val animatedIconItem: @Composable LazyItemScope.() -> Unit = {
    IconRow("2", SwiftlyAnimatedIconSource.Remote("https://assets-v2.lottiefiles.com/a/810e21a8-1164-11ee-80f9-5747368d3df5/sgiMd2epvD.gif"), SwiftlyAnimatedIconShape.Default)
    Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))
}
