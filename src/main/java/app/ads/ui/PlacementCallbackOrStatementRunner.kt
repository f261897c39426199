/*
 * Holds two function objects. One reports an ad placement click together with the banner state's
 * id. The other runs one SQL statement on a connection, binding each string in a set as text.
 */
package app.ads.ui

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState

internal class SwiftlyBannerAdListener(
    private val onClicked: (String, String) -> Unit,
    private val bannerAdViewState: SwiftlyBannerAdViewState,
) : (String) -> Unit {
    override fun invoke(adPlacementId: String) {
        onClicked(adPlacementId, bannerAdViewState.id)
    }
}

internal class AdaptLambda(
    private val sql: String,
    private val values: Set<String>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(it: SQLiteConnection) {
        val cursor = it.prepare(sql)
        try {
            // Placeholders are 1-based and filled in the set's iteration order.
            var index = 1
            // For a set {"a", "b"}, "a" is bound to placeholder 1 and "b" to placeholder 2.
            for (value in values) {
                cursor.bindText(index, value)
                index++
            }
            // There is a single step, so the statement runs once and no rows are read. The finally
            // block closes the statement even if binding or stepping throws.
            cursor.step()
        } finally {
            cursor.close()
        }
    }
}
