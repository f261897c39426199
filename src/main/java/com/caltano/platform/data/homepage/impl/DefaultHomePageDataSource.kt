package com.caltano.platform.data.homepage.impl

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.core.homepage.model.HomePageContent
import com.caltano.platform.feature.core.homepage.model.HomePageContentType
import com.caltano.platform.feature.core.homepage.model.HomePageDisplayIntent
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import com.caltano.platform.swiftlyservice.homepage.model.Ad
import com.caltano.platform.swiftlyservice.homepage.model.ContentResponse
import com.caltano.platform.swiftlyservice.homepage.model.ContentType
import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent
import com.caltano.platform.util.logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

class DefaultHomePageDataSource(
    private val homepageApi: HomepageRoutesApi
) {
    /**
     * Built once per instance and sent as the contentTypes argument of every request.
     * SponsoredProductPreview and TeaserBlock are left out of it, and mapResponse maps those types
     * to null.
     */
    private val contentTypes: String = listOf(
        ContentType.ProductPreview.value,
        ContentType.CouponPreview.value,
        ContentType.Ad.value,
        ContentType.TopCategories.value,
        ContentType.OnSaleForYou.value,
        ContentType.InteractiveContent.value,
        ContentType.Error
    ).joinToString(separator = ",")

    private companion object {
        // Returns null when placementId or screenName is missing, so such an ad yields no domain
        // ad. Only standalone ad items pass their ordinal here, while ads nested in product or
        // coupon previews get null.
        fun toDomain(ad: Ad, ordinalIndex: Int?): HomePageContent.Ad? {
            val placementId = ad.placementId ?: return null
            val screenName = ad.screenName ?: return null
            return HomePageContent.Ad(
                placementId = placementId,
                screenName = screenName,
                ordinal = ordinalIndex,
                categoryId = ad.categoryId
            )
        }

        // Matches each enum constant's name against the wire value exactly and case-sensitively,
        // so any value with no same-named constant becomes UNKNOWN instead of throwing.
        fun toDomain(intent: RetailerDisplayIntent): HomePageDisplayIntent = HomePageDisplayIntent.entries
            .find { it.name == intent.value }
            ?: HomePageDisplayIntent.UNKNOWN

        fun mapResponse(
            source: DefaultHomePageDataSource,
            response: ContentResponse
        ): List<HomePageContent?> {
            // Items are sorted by ordinal before mapping, so the result follows ordinal order
            // rather than response order. There is one output entry per item, with null where
            // nothing could be mapped.
            return response.items
                .sortedBy { it.ordinal }
                .map { content ->
                    when (content.type) {
                        ContentType.ProductPreview -> content.productPreview?.let {
                            HomePageContent.ContentPreview(
                                displayIntent = toDomain(it.displayIntent ?: RetailerDisplayIntent.ShowAlways),
                                contentType = HomePageContentType.ProductPreview,
                                title = it.title,
                                categoryId = it.categoryId,
                                ad = it.ad?.let { ad -> toDomain(ad, null) }
                            )
                        }

                        ContentType.CouponPreview -> content.couponPreview?.let {
                            HomePageContent.ContentPreview(
                                displayIntent = toDomain(it.displayIntent ?: RetailerDisplayIntent.ShowAlways),
                                contentType = HomePageContentType.CouponPreview,
                                title = it.title,
                                categoryId = it.categoryId,
                                ad = it.ad?.let { ad -> toDomain(ad, null) }
                            )
                        }

                        ContentType.Ad -> content.ad?.let { toDomain(it, content.ordinal) }

                        ContentType.TopCategories -> content.topCategories?.let {
                            HomePageContent.TopCategories(
                                displayIntent = toDomain(it.displayIntent ?: RetailerDisplayIntent.ShowAlways),
                                categoryIds = it.categoryIds
                            )
                        }

                        ContentType.OnSaleForYou -> content.onSaleForYou?.let {
                            HomePageContent.OnSaleForYou(
                                displayIntent = toDomain(it.displayIntent ?: RetailerDisplayIntent.ShowAlways),
                                title = it.title
                            )
                        }

                        ContentType.InteractiveContent -> content.interactiveContent?.let {
                            HomePageContent.InteractiveContent(
                                displayIntent = toDomain(it.displayIntent ?: RetailerDisplayIntent.ShowAlways),
                                landingPageIds = it.landingPageIds,
                                title = it.title
                            )
                        }

                        ContentType.Error -> content.error?.let {
                            HomePageContent.ContentError(
                                message = it.message,
                                info = it.info,
                                expectedContentType = it.expectedContentType?.toString()
                            )
                        }

                        // Not among the requested content types.
                        ContentType.SponsoredProductPreview, ContentType.TeaserBlock, null -> null
                    }
                }
        }
    }

    suspend fun getHomePageContent(): Outcome<List<HomePageContent?>, Error> {
        val outcome = homepageApi.getActiveContent(
            contentTypes = contentTypes,
            swiftlyerror = true
        )
        // Exceptions thrown while decoding inside mapSuccess are caught here and returned as
        // Error.Unknown wrapping the exception.
        val parsed: Outcome<ContentResponse, Error> = try {
            outcome.mapSuccess { httpResponse: SwiftlyHttpResponse ->
                // A random id pairs the start and end timing log entries
                val timingId = Random.nextInt()
                // Verbose is Kermit's lowest severity, so this check passes only when verbose
                // logging is enabled; otherwise the log call and its message are skipped.
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(Severity.Verbose, "Timing", null, "HTTP parsing started $timingId")
                }
                val body = httpResponse.body
                // With ignoreUnknownKeys, fields not declared in ContentResponse are skipped
                // instead of failing the decode. With coerceInputValues, nulls for non-null
                // properties and unknown enum values are replaced by the property defaults where
                // defaults exist.
                val json = Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }
                val contentResponse = json.decodeFromString<ContentResponse>(body)
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(Severity.Verbose, "Timing", null, "HTTP parsing done $timingId")
                }
                contentResponse
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // Mapping keeps null entries so positions match the sorted items;
        // DefaultHomePageRepository later drops them with filterNotNull.
        return parsed.mapSuccess { response -> mapResponse(this, response) }
    }
}
