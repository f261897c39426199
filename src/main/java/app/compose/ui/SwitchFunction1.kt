/*
 * Serves four callbacks by kind. Kind 0 draws only the node's content, and kind 1 maps a bonus
 * offers response to its domain form through the bound rebates source. Kind 2 does nothing, and
 * any other kind returns a shopper output's segment ids.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.node.LayoutNodeDrawScope
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperOutput
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse

internal class SwitchFunction1(private val kind: Int) : (Any?) -> Any? {

    // Bound to a rebates data source; always maps bonus offer responses.
    private var source: DefaultRebatesRemoteDataSource? = null

    /**
     * This constructor fixes kind to 1 and binds the source that branch needs.
     */
    constructor(source: DefaultRebatesRemoteDataSource) : this(1) {
        this.source = source
    }

    override fun invoke(receiver: Any?): Any? =
        when (kind) {
            // Corresponds to: { scope -> scope.drawContent() }
            0 -> (receiver as LayoutNodeDrawScope).drawContent()
            // A kind 1 instance built with the primary constructor leaves source null, so this
            // throws NullPointerException.
            1 -> with(source!!) {
                (receiver as BonusOffersResponse).toDomain()
            }
            // Ignores the string
            2 -> Unit
            // Corresponds to: GetSegmentIdsForShopperOutput::getSegmentIds
            else -> (receiver as GetSegmentIdsForShopperOutput).segmentIds
        }
}
