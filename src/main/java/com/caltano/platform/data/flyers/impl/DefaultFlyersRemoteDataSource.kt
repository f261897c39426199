package com.caltano.platform.data.flyers.impl

import co.touchlab.kermit.Severity
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.domain.flyers.model.FlyerItemType
import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.flyers.model.InteractiveData
import com.caltano.platform.domain.flyers.model.Rectangle
import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem as FlyerItemDto
import com.caltano.platform.swiftlyservice.contentmanagement.model.InteractiveData as InteractiveDataDto
import com.caltano.platform.swiftlyservice.contentmanagement.model.Rectangle as RectangleDto
import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyer as SwiftlyFlyerDto
import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyerPage as SwiftlyFlyerPageDto
import com.caltano.platform.util.date.toISO8601LocalDate
import com.caltano.platform.util.logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

internal class DefaultFlyersRemoteDataSource(
  private val swiftlyFlyersApi: DefaultFlyersApi
) : FlyersRemoteDataSource {

  /**
   * Returns only the first decoded page, whose pageId is flyerId followed by 0; for example,
   * flyerId "abc" gives "abc0". If the decoded list is empty, first() throws and the caller
   * receives Error.Server.
   */
  override suspend fun getSwiftlyFlyerPage(flyerId: String, pageNumber: Int): Outcome<SwiftlyFlyerPage, Error> {
    val response = swiftlyFlyersApi.getSwiftlyFlyerPage(flyerId, pageNumber)
    // A decoding exception thrown inside the mapSuccess block is caught here and reported as
    // Error.Unknown carrying that exception.
    val parsed: Outcome<List<SwiftlyFlyerPageDto>, Error> = try {
      response.mapSuccess { value ->
        // the random id pairs the start and done timing log lines
        val timingId = Random.nextInt()
        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
        // ignoreUnknownKeys lets extra server fields pass without failing. coerceInputValues uses
        // the property default when a non-null field arrives as null or holds an unknown enum
        // value.
        val jsonParser = Json {
          ignoreUnknownKeys = true
          coerceInputValues = true
        }
        val dtos = jsonParser.decodeFromString<List<SwiftlyFlyerPageDto>>(value.body)
        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
        dtos
      }
    } catch (e: Exception) {
      Outcome.Error(Error.Unknown(e))
    }
    // flatMapSuccess runs the mapping only for a success, so an error from the fetch or the decode
    // passes through unchanged.
    return parsed.flatMapSuccess { dtos ->
      try {
        Outcome.Success(
          dtos.mapIndexed { index, dto ->
            dto.toDomain(pageId = flyerId + index)
          }.first()
        )
      } catch (e: Exception) {
        Outcome.Error(Error.Server)
      }
    }
  }

  /**
   * Decodes the response the same way as the single-page call, but asks the API for all pages
   * using only storeId.
   */
  override suspend fun getSwiftlyFlyerPages(storeId: String): Outcome<List<SwiftlyFlyerPage>, Error> {
    val response = swiftlyFlyersApi.getSwiftlyFlyerPage(storeId)
    val parsed: Outcome<List<SwiftlyFlyerPageDto>, Error> = try {
      response.mapSuccess { value ->
        // the random id pairs the start and done timing log lines
        val timingId = Random.nextInt()
        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
        val jsonParser = Json {
          ignoreUnknownKeys = true
          coerceInputValues = true
        }
        val dtos = jsonParser.decodeFromString<List<SwiftlyFlyerPageDto>>(value.body)
        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
        dtos
      }
    } catch (e: Exception) {
      Outcome.Error(Error.Unknown(e))
    }
    return parsed.flatMapSuccess { dtos ->
      try {
        // Sorts pages by interactiveData.pageNumber before indexing, so page ids follow page
        // order; sortedBy places null keys first. For example, storeId "s1" with pages numbered 2
        // and 1 gives "s10" to page 1 and "s11" to page 2.
        Outcome.Success(
          dtos
            .sortedBy { it.interactiveData?.pageNumber }
            .mapIndexed { index, dto -> dto.toDomain(pageId = storeId + index) }
        )
      } catch (e: Exception) {
        Outcome.Error(Error.Server)
      }
    }
  }

  /**
   * lastUpdate is passed through to getFlyersFromStore unchanged, together with the fixed null and
   * true arguments.
   */
  override suspend fun getSwiftlyFlyers(storeId: String, lastUpdate: String?): Outcome<List<SwiftlyFlyer>, Error> {
    val response = swiftlyFlyersApi.swiftlyFlyerApi.getFlyersFromStore(storeId, lastUpdate, null, true)
    val parsed: Outcome<List<SwiftlyFlyerDto>, Error> = try {
      response.mapSuccess { value ->
        // the random id pairs the start and done timing log lines
        val timingId = Random.nextInt()
        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
        val jsonParser = Json {
          ignoreUnknownKeys = true
          coerceInputValues = true
        }
        val dtos = jsonParser.decodeFromString<List<SwiftlyFlyerDto>>(value.body)
        logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
        dtos
      }
    } catch (e: Exception) {
      Outcome.Error(Error.Unknown(e))
    }
    return parsed.flatMapSuccess { dtos ->
      try {
        // Every DTO must convert, so one flyer with an unparseable date fails the whole list with
        // Error.Server.
        Outcome.Success(
          dtos.map { dto ->
            dto.toDomain(storeId)
          }
        )
      } catch (e: Exception) {
        Outcome.Error(Error.Server)
      }
    }
  }

  /**
   * storeId comes from the caller, not the DTO. requireNotNull throws when a date string does not
   * convert, which the caller turns into Error.Server. hasUpcs defaults to false, and a missing or
   * unrecognised flyerType falls back to STATIC.
   */
  private fun SwiftlyFlyerDto.toDomain(storeId: String): SwiftlyFlyer {
    return SwiftlyFlyer(
      flyerId = this.flyerId,
      storeId = storeId,
      thumbnailUrl = this.thumbnailUrl,
      name = this.name,
      validFrom = requireNotNull(this.validFrom.toISO8601LocalDate()),
      validTo = requireNotNull(this.validTo.toISO8601LocalDate()),
      totalPageCount = this.totalPageCount,
      hasUpcs = this.hasUpcs ?: false,
      flyerType = when (this.flyerType?.value) {
        "STATIC" -> FlyerType.STATIC
        "INTERACTIVE" -> FlyerType.INTERACTIVE
        else -> FlyerType.STATIC
      }
    )
  }

  /**
   * The caller builds pageId from its own key and index. A missing name becomes an empty string, a
   * missing totalPageCount or pageNumber becomes 1, and an unrecognised flyerType maps to STATIC.
   */
  private fun SwiftlyFlyerPageDto.toDomain(pageId: String): SwiftlyFlyerPage {
    return SwiftlyFlyerPage(
      pageId = pageId,
      storeId = this.storeId,
      imageUrl = this.imageUrl,
      name = this.name ?: "",
      validFrom = requireNotNull(this.validFrom.toISO8601LocalDate()),
      validTo = requireNotNull(this.validTo.toISO8601LocalDate()),
      flyerType = when (this.flyerType.value) {
        "STATIC" -> FlyerType.STATIC
        "INTERACTIVE" -> FlyerType.INTERACTIVE
        else -> FlyerType.STATIC
      },
      totalPageCount = this.totalPageCount ?: 1,
      pageNumber = this.pageNumber ?: 1,
      interactiveData = this.interactiveData?.toDomainInteractiveData()
    )
  }

  /**
   * A null rect or item list stays null in the domain model rather than becoming empty.
   */
  private fun InteractiveDataDto.toDomainInteractiveData(): InteractiveData =
    InteractiveData(
      rect = this.rect?.toDomainRectangle(),
      items = this.items?.map { item ->
        item.toDomainItem()
      }
    )

  /**
   * Passes the edges positionally as left, top, right, bottom, so this order must match the
   * Rectangle constructor.
   */
  private fun RectangleDto.toDomainRectangle(): Rectangle =
    Rectangle(
      this.left,
      this.top,
      this.right,
      this.bottom,
    )

  /**
   * Any type value other than URL, VIDEO, PRODUCT or COUPON maps to UNKNOWN; the remaining fields
   * are copied unchanged, and areaRect is converted when present.
   */
  private fun FlyerItemDto.toDomainItem(): FlyerItem =
    FlyerItem(
      type = when(this.type.value) {
        "URL" -> FlyerItemType.URL
        "VIDEO" -> FlyerItemType.VIDEO
        "PRODUCT" -> FlyerItemType.PRODUCT
        "COUPON" -> FlyerItemType.COUPON
        else -> FlyerItemType.UNKNOWN
      },
      itemId = this.itemId,
      areaRect = this.areaRect?.toDomainRectangle(),
      externalUrl = this.externalUrl,
      brand = this.brand,
      name = this.name,
      offerDescription = this.offerDescription,
      regularPrice = this.regularPrice,
      altText = this.altText,
      subtitle = this.subtitle,
      subtitleNote = this.subtitleNote,
      description = this.description,
      tapTargetId = this.tapTargetId
    )
}
