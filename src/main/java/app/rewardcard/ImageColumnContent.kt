/*
 * Lays out caller-supplied composable content in a column of fixed size, as wide as the large
 * image size and 332 dp tall, so every caller gets the same box whatever the content measures.
 */
package app.rewardcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.ui.componentCore.SwiftlyImageSize

@Composable
fun ImageColumnContent(content: @Composable ColumnScope.() -> Unit) {
   Column(
      modifier = Modifier
         .width(SwiftlyImageSize.Large.value)
         .height(332.dp),
   ) {
      // Content runs with the Column's ColumnScope as receiver, so it can use column-only
      // modifiers such as weight and align.
      content()
   }
}
