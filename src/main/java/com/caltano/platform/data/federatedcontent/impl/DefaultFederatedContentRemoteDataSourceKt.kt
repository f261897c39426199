/*
 * Converts the service-layer featured card list DTO into the domain model, copying each card field
 * as is and translating the image alignment enum between the two layers.
 */
package com.caltano.platform.data.federatedcontent.impl

import com.caltano.platform.domain.federatedcontent.model.ImageAlignment
import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCard
import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.swiftlyservice.federatedcontent.model.ImageHorizontalAlignment
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCardList as SwiftlyFeaturedCardListDto

internal fun SwiftlyFeaturedCardListDto.toDomain(): SwiftlyFeaturedCardList = SwiftlyFeaturedCardList(
    title = title,
    cards = cards.map { card ->
        with(card) {
            SwiftlyFeaturedCard(
                id = id,
                title = title,
                description = description,
                image = image,
                imageAlignment = when (imageAlignment) {
                    ImageHorizontalAlignment.Left -> ImageAlignment.Left
                    ImageHorizontalAlignment.Right -> ImageAlignment.Right
                },
                extLink = extLink,
                iconIsVisible = iconIsVisible,
                authIsRequired = authIsRequired,
            )
        }
    },
)
