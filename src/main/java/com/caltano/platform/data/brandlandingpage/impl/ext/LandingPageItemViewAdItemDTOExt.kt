/*
 * Converts a brand landing page ad item into the feature layer's AdPlacement. It rebuilds the item
 * as the ads service's AdServeOutput, then passes that through toSwiftlyAdPlacement. toAdPlacement
 * chooses either the image ad or the rounded image ad. Two private helpers copy that ad's image
 * asset and telemetry, and each enum value is mapped by name between the two model packages.
 */
package com.caltano.platform.data.brandlandingpage.impl.ext

import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacement
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageContent.AdPlacement
import com.caltano.platform.swiftlyservice.ads.model.AdServeOutput
import com.caltano.platform.swiftlyservice.ads.model.AdServerAd
import com.caltano.platform.swiftlyservice.ads.model.AdServerAdAd
import com.caltano.platform.swiftlyservice.ads.model.AdSource
import com.caltano.platform.swiftlyservice.ads.model.AdTelemetry
import com.caltano.platform.swiftlyservice.ads.model.ImageAsset
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdActionType
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewAdItemDTO

/**
 * The ads list holds at most one entry. It is empty when ad is null or has neither image variant;
 * otherwise it holds one ad built from imageAdDTO, or from roundedImageAdDTO when imageAdDTO is
 * null. A null adRef becomes an empty requestId.
 */
fun LandingPageItemViewAdItemDTO.toAdPlacement(): AdPlacement {
    // If both variants are set, imageAdDTO wins, because the elvis below runs only when the image
    // chain yields null.
    val ad = ad?.let { dto ->
        dto.imageAdDTO?.let { imageAdDto ->
            AdServerAdAd(
                version = imageAdDto.version,
                aid = imageAdDto.aid,
                aiid = imageAdDto.aiid,
                pid = imageAdDto.pid,
                type = imageAdDto.type,
                width = imageAdDto.width,
                height = imageAdDto.height,
                image = imageAdDto.image.toImageAsset(),
                adTelemetry = imageAdDto.adTelemetry.toAdTelemetry(),
            )
        }?.let {
            // Placement-level fields such as auctionId and position come from the outer dto, so
            // both branches copy identical values.
            AdServerAd(
                placementId = dto.placementId,
                ad = it,
                auctionId = dto.auctionId,
                lineItemId = dto.lineItemId,
                billable = dto.billable,
                adSource = dto.adSource?.let { type ->
                    when (type) {
                        // This when has no else branch, so a new source AdSource value will not
                        // compile until it is mapped here. A null adSource stays null.
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.EMPTY -> AdSource.EMPTY
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.CONTAINER -> AdSource.CONTAINER
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.CACHE -> AdSource.CACHE
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.XANDR -> AdSource.XANDR
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.HARD_BACKUP -> AdSource.HARD_BACKUP
                    }
                },
                position = dto.position,
            )
        } ?: dto.roundedImageAdDTO?.let { roundedImageAdDto ->
            AdServerAdAd(
                version = roundedImageAdDto.version,
                aid = roundedImageAdDto.aid,
                aiid = roundedImageAdDto.aiid,
                pid = roundedImageAdDto.pid,
                type = roundedImageAdDto.type,
                width = roundedImageAdDto.width,
                height = roundedImageAdDto.height,
                image = roundedImageAdDto.image.toImageAsset(),
                adTelemetry = roundedImageAdDto.adTelemetry.toAdTelemetry(),
                aspectRatio = roundedImageAdDto.aspectRatio,
            )
        }?.let {
            // This wrapping matches the image branch. Only the inner ad differs: it carries
            // aspectRatio, which the image branch does not pass.
            AdServerAd(
                placementId = dto.placementId,
                ad = it,
                auctionId = dto.auctionId,
                lineItemId = dto.lineItemId,
                billable = dto.billable,
                adSource = dto.adSource?.let { type ->
                    when (type) {
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.EMPTY -> AdSource.EMPTY
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.CONTAINER -> AdSource.CONTAINER
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.CACHE -> AdSource.CACHE
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.XANDR -> AdSource.XANDR
                        com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource.HARD_BACKUP -> AdSource.HARD_BACKUP
                    }
                },
                position = dto.position,
            )
        }
    }?.let {
        // With the emptyList fallback, AdServeOutput always receives a non-null list, even when
        // there is no usable ad.
        listOf(it)
    } ?: emptyList()
    // Turning the result into the feature model is left to toSwiftlyAdPlacement; this function
    // only assembles the ads-service shapes it takes.
    return AdPlacement(
        ad = AdServeOutput(
            ads = ad,
            requestId = adRef ?: "",
        ).toSwiftlyAdPlacement(),
    )
}

/**
 * Each dimensions entry becomes one AdTelemetryDimension with its key and value, in the map's
 * iteration order.
 */
private fun com.caltano.platform.swiftlyservice.brandlandingpage.model.AdTelemetry.toAdTelemetry(): AdTelemetry {
    return AdTelemetry(
        aid = aid,
        aiid = aiid,
        dimensions = dimensions.map { dimension ->
            com.caltano.platform.swiftlyservice.ads.model.AdTelemetryDimension(
                key = dimension.key,
                value = dimension.value,
            )
        },
    )
}

/**
 * Copies the asset field by field. Densities keep their list order, and the single action is
 * rebuilt with its type translated by name.
 */
private fun com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageAsset.toImageAsset(): ImageAsset {
    return ImageAsset(
        id = id,
        densities = densities.map { density ->
            com.caltano.platform.swiftlyservice.ads.model.SwiftlyImageDensityUrl(
                density = density.density,
                url = density.url,
            )
        },
        action = action.let { action ->
            com.caltano.platform.swiftlyservice.ads.model.AdAction(
                name = action.name,
                action = action.action.let { type ->
                    when (type) {
                        // This when is exhaustive with no else, so any new source AdActionType
                        // value must get a branch here before the code compiles.
                        AdActionType.NONE -> com.caltano.platform.swiftlyservice.ads.model.AdActionType.NONE
                        AdActionType.NAVIGATE_URL -> com.caltano.platform.swiftlyservice.ads.model.AdActionType.NAVIGATE_URL
                        AdActionType.NAVIGATE_DEEP -> com.caltano.platform.swiftlyservice.ads.model.AdActionType.NAVIGATE_DEEP
                    }
                },
                target = action.target,
            )
        },
        altText = altText,
        revision = revision,
    )
}
