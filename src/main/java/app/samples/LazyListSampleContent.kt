package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.compose.lanrarel.ui.onSaleForYouSample1
import com.caltano.platform.compose.lanrarel.ui.onSaleForYouSample2

internal class LazyListSampleContent : (LazyListScope) -> Unit {
    /**
     * scope.run makes the given LazyListScope the receiver, so both items are added to it in
     * order.
     */
    override fun invoke(scope: LazyListScope) = scope.run {
        item {
            onSaleForYouSample1()
        }
        item {
            onSaleForYouSample2()
        }
    }
}
