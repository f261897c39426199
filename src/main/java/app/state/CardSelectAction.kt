package app.state

import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCard
import com.caltano.platform.feature.bannerlist.presentation.BannerListExternalEvent
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListViewModel

/**
 * Card click handler usable as a (String) -> Unit callback. The passed value is ignored, and only
 * the card's icon visibility and external link choose the event.
 */
class CardSelectAction(
    private val viewModel: DefaultBannerListViewModel,
    private val card: SwiftlyFeaturedCard,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val iconVisible = card.iconIsVisible
        // An empty extLink always ends in screen navigation by card.id, whatever iconIsVisible is.
        val hasExtLink = card.extLink.isNotEmpty()

        // Determine navigation type based on card properties
        when {
            iconVisible && hasExtLink -> {
                // If icon is visible AND external link exists:
                // Trigger external navigation
                viewModel.handleExternalEvent(
                    BannerListExternalEvent.DidSelectCardExtNav(
                        url = card.extLink,
                    ),
                )
            }

            // Unlike external navigation, the web view event also carries the card title.
            !iconVisible && hasExtLink -> {
                // If icon is NOT visible but external link exists:
                // Trigger WebView navigation
                viewModel.handleExternalEvent(
                    BannerListExternalEvent.DidSelectCardWebViewNav(
                        url = card.extLink,
                        title = card.title,
                    ),
                )
            }

            else -> {
                // Default to screen navigation
                viewModel.handleExternalEvent(
                    BannerListExternalEvent.DidSelectCardScreenNav(
                        id = card.id,
                    ),
                )
            }
        }
    }
}
