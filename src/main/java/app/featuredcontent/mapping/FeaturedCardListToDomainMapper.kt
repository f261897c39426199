package app.featuredcontent.mapping

import com.caltano.platform.data.federatedcontent.impl.toDomain
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCardList

class FeaturedCardListToDomainMapper : (SwiftlyFeaturedCardList) -> Any {
    /**
     * Declared as Any, so callers get no typed domain result and must cast.
     */
    override fun invoke(response: SwiftlyFeaturedCardList) = response.toDomain()
}
