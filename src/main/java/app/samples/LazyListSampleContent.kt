/*
 * Adds two lazy-list items: the output of OnSaleForYouSample's Render, then OnSaleForYouItem.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyListSampleContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.run {
        item {
            with(OnSaleForYouSample()) { Render() }
        }
        item {
            OnSaleForYouItem()
        }
    }
}
