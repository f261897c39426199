/*
 * Acts as a state reducer that returns a copy of the given interactive content state with its
 * featured card list replaced by the one held here, leaving the input state untouched.
 */
package products.content

import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.feature.products.presentation.interactivecontent.InteractiveContentModelState

class FeaturedCardListUpdater(
    private val cardList: SwiftlyFeaturedCardList,
) : (InteractiveContentModelState) -> InteractiveContentModelState {
    override fun invoke(state: InteractiveContentModelState): InteractiveContentModelState =
        state.copy(featuredCardList = cardList)
}
