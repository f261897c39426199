package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A component library sample that draws itself as one row of a lazy list.
 */
internal abstract class LazyComponentSample {
    @Composable
    abstract fun LazyItemScope.Render()
}
