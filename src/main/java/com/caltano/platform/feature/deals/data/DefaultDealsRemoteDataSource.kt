package com.caltano.platform.feature.deals.data

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.feature.deals.models.DealCategory
import com.caltano.platform.feature.deals.models.DealFlag
import com.caltano.platform.feature.deals.models.DealType
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto
import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2
import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2Flag
import com.caltano.platform.util.logger
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Fetches deals from the loyalty service and maps them to domain models.
 */
class DefaultDealsRemoteDataSource(
    private val dealsApi: DefaultDealsApi,
    private val appConfigurationProvider: AppConfigurationProvider,
) {

    /**
     * The converters keep no state, so the fetch methods call them without touching instance
     * fields.
     */
    companion object {

        internal fun toDealList(
            dealsDto: DealsDto
        ): List<Deal> {
            return dealsDto.deals.map { toDomain(it) }
        }

        /**
         * Same mapping as toDealList. fetchDealsByLatLng uses this one.
         */
        internal fun toDealListAlt(
            dealsDto: DealsDto
        ): List<Deal> {
            return dealsDto.deals.map { toDomain(it) }
        }

        /**
         * Converts the single offer that fetchDealById decodes.
         */
        internal fun toDeal(
            offerV2: OfferV2
        ): Deal {
            return toDomain(offerV2)
        }

        /**
         * Same mapping as toDealList. fetchDealsByStoreId uses this one.
         */
        internal fun toDealListBackup(
            dealsDto: DealsDto
        ): List<Deal> {
            return dealsDto.deals.map { toDomain(it) }
        }

        /**
         * Converts epoch seconds to "MM/dd" in UTC and drops the year. padStart pads with zeros,
         * so March 7 gives "03/07". A null value gives "".
         */
        private fun epochToFormattedDate(epochSeconds: Long?): String {
            // Seconds are read with zero nanoseconds and shown in UTC rather than the device zone,
            // so near midnight the day shown can differ from the user's local day.
            return epochSeconds?.let { seconds ->
                val localDateTime = Instant.fromEpochSeconds(seconds, 0)
                    .toLocalDateTime(TimeZone.UTC)

                "${
                    localDateTime.monthNumber.toString().padStart(2, '0')
                }/" + localDateTime.dayOfMonth.toString().padStart(2, '0')
            } ?: ""
        }

        /**
         * Absent optional text becomes "", absent lists become empty and a null ageRestricted
         * becomes false. id, title and categoryDisplayNames are copied unchanged. The type match
         * is exact and case-sensitive, so "promotion" gives DealType.UNKNOWN. upcs whose titles
         * are ["A", null] give relatedProductUpcs ["A"], and a null category gives a null
         * Deal.category.
         */
        private fun toDomain(v: OfferV2): Deal {
            return Deal(
                id = v.id,
                title = v.title,
                type = when (v.type) {
                    "PROMOTION" -> { DealType.PROMOTION }
                    else -> { DealType.UNKNOWN }
                },
                summary = v.summary ?: "",
                description = v.description ?: "",
                brand = v.brandName ?: "",
                isAgeRestricted = v.ageRestricted ?: false,
                categoryDisplayNames = v.categoryDisplayNames,
                startDate = epochToFormattedDate(v.beginAt),
                expirationDate = epochToFormattedDate(v.endAt),
                images = v.imageUrls ?: emptyList(),
                warningTitle = v.warningTitle ?: "",
                warningDescription = v.warningDescription ?: "",
                termsAndConditions = v.termsAndConditions ?: "",
                relatedProductUpcs = v.upcs?.mapNotNull { it.title } ?: emptyList(),
                category = v.category?.let { category ->
                    DealCategory(
                        id = category.id,
                        name = category.displayName,
                        imageUrl = category.image,
                        flag = when (category.flag) {
                            // Only FEATURED maps to DealFlag.Featured. Any other flag value, null
                            // included, gives DealFlag.Unknown.
                            OfferV2Flag.FEATURED -> { DealFlag.Featured }
                            else -> { DealFlag.Unknown }
                        }
                    )
                }
            )
        }
    }

    /**
     * Tries to get all deals.
     */
    suspend fun fetchAllDeals(): Outcome<List<Deal>, Error> {
        // The provider must be an AppConfigurationProviderImpl. Otherwise this cast throws
        // ClassCastException before any request, and the try below does not catch it.
        val tenantConfiguration = (appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration
        val bannerId = tenantConfiguration.bannerId

        // The request sits outside the try, so only exceptions raised while mapping the response
        // are turned into Error.Unknown here.
        val outcome = dealsApi.dealRoutesApi.dealsBannerIdListAllGet(bannerId)
        val parsed = try {
            outcome.mapSuccess { response ->
                val parseId = Random.nextInt()
                // The severity check skips building the message when verbose logging is off. The
                // random parseId tags both the start and done lines, so the two can be paired when
                // several parses overlap.
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing started $parseId")
                }
                // A new Json instance is built on each call. ignoreUnknownKeys lets the body carry
                // fields DealsDto does not declare, and isLenient accepts relaxed syntax such as
                // unquoted string values.
                val dto = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                }.decodeFromString(DealsDto.serializer(), response.body)
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing done $parseId")
                }
                dto
            }
        } catch (e: Exception) {
            // The caught exception is kept inside Error.Unknown, so callers still see the cause of
            // a malformed body.
            Outcome.Error(Error.Unknown(e))
        }

        // Domain mapping runs after and outside the try, so an exception thrown by toDealList is
        // not converted into an Outcome error.
        return parsed
            .mapSuccess {
                toDealList(it)
            }
    }

    /**
     * Tries to get a deal by its id.
     */
    suspend fun fetchDealById(dealId: String): Outcome<Deal, Error> {
        val tenantConfiguration = (appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration
        val bannerId = tenantConfiguration.bannerId

        // dealId is passed as given along with the banner. The body holds one offer rather than a
        // list.
        val outcome = dealsApi.dealRoutesApi.dealsBannerIdDealDealIdGet(bannerId, dealId)
        val parsed = try {
            outcome.mapSuccess { response ->
                val parseId = Random.nextInt()
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing started $parseId")
                }
                // Decodes with OfferV2.serializer(), because this route returns a single offer and
                // not a DealsDto wrapper.
                val dto = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                }.decodeFromString(OfferV2.serializer(), response.body)
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing done $parseId")
                }
                dto
            }
        } catch (e: Exception) {
            // A body that does not decode as one OfferV2 ends up here as Error.Unknown.
            Outcome.Error(Error.Unknown(e))
        }

        return parsed
            .mapSuccess {
                toDeal(it)
            }
    }

    /**
     * Tries to get the deals for a location.
     */
    suspend fun fetchDealsByLatLng(
        latitude: Double,
        longitude: Double,
    ): Outcome<List<Deal>, Error> {
        val tenantConfiguration = (appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration
        val bannerId = tenantConfiguration.bannerId

        // Latitude and longitude go to the route as raw doubles, with no range check in this
        // method.
        val outcome = dealsApi.dealRoutesApi.dealsBannerIdLocationLatitudeLongitudeListGet(bannerId, latitude, longitude)
        val parsed = try {
            outcome.mapSuccess { response ->
                val parseId = Random.nextInt()
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing started $parseId")
                }
                val dto = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                }.decodeFromString(DealsDto.serializer(), response.body)
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing done $parseId")
                }
                dto
            }
        } catch (e: Exception) {
            // Decoding failures for the location list are wrapped the same way as in
            // fetchAllDeals.
            Outcome.Error(Error.Unknown(e))
        }

        return parsed
            .mapSuccess {
                // The decoded list is mapped in order, and an empty deals array gives an empty
                // list.
                toDealListAlt(it)
            }
    }

    /**
     * Tries to get all deals of a store.
     */
    suspend fun fetchDealsByStoreId(
        storeId: String,
    ): Outcome<List<Deal>, Error> {
        val tenantConfiguration = (appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration
        val bannerId = tenantConfiguration.bannerId

        // storeId is passed through unchecked along with the banner, and an empty string is sent
        // as is.
        val outcome = dealsApi.dealRoutesApi.dealsBannerIdStoreStoreIdListAllGet(bannerId, storeId)
        val parsed = try {
            outcome.mapSuccess { response ->
                val parseId = Random.nextInt()
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing started $parseId")
                }
                val dto = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                }.decodeFromString(DealsDto.serializer(), response.body)
                if (logger.config.minSeverity <= Severity.Verbose) {
                    logger.processLog(severity = Severity.Verbose, tag = "Timing", throwable = null, message = "HTTP parsing done $parseId")
                }
                dto
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }

        return parsed
            .mapSuccess {
                // The result holds one Deal per offer in the store's list, in response order.
                toDealListBackup(it)
            }
    }
}
