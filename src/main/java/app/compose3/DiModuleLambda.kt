/*
 * Picks one of three results by lambdaId. Id 0 gives a FractionalThreshold of one half. Id 1
 * renders a LazyColumn spaced by the library item spacing and returns Unit, so p1 must be a
 * Composer and p2 an Int. Any other id gives a new ProductByCategoryMultiplexer.
 */
package app.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.loyalty.ComposeSampleLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.domain.products.ProductByCategoryMultiplexer

class DiModuleLambda(val lambdaId: Int) : Function2<Any?, Any?, Any?> {
    // Compiled to a (Composer, Int) function; invoked that way for lambdaId 1
    private val spacedColumn: @Composable () -> Unit = {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            content = remember { ComposeSampleLambda(1) } as LazyListScope.() -> Unit,
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (lambdaId) {
            0 -> FractionalThreshold(0.5f)
            1 -> {
                (spacedColumn as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
            }
            else -> {
                ProductByCategoryMultiplexer()
            }
        }
    }
}
