/*
 * Fetches a brand landing page, decodes the response body as JSON into a LandingPageView, and maps
 * it into BriveTecPageDetails. The request always passes the fixed "slp" between the name and the
 * placement. Exceptions thrown while decoding become Error.Unknown.
 */
package com.caltano.platform.data.brandlandingpage.impl

import app.callbacks5.MaximalCircularOrLandingPageMapper
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.brandlandingpage.api.DefaultApi
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView
import com.caltano.platform.util.logger
import co.touchlab.kermit.Severity
import kotlin.random.Random
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * A remote data source for brand landing pages
 */
public class DefaultBriveTecPageRemoteDataSource(
  private val briveTecPageApi: DefaultApi
) {
  public suspend fun getBriveTecPageDetails(
        brandsUrl: String, slpPlacement: String) =
    briveTecPageApi.adsLandingPageNameNamePlacementPlacementGet(
        brandsUrl, "slp", slpPlacement
    ).let { outcome ->
      val parsed: Outcome<LandingPageView, Error> = try {
        outcome.mapSuccess { response: SwiftlyHttpResponse ->
          // The same random id tags the start and end log lines of one parse
          val timingId = Random.nextInt()
          logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $timingId" }
          // ignoreUnknownKeys lets extra response fields through without failing the decode, and
          // isLenient accepts relaxed JSON syntax; a new Json instance is built for each parse.
          val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
          }
          val view = json.decodeFromString<LandingPageView>(response.body)
          logger.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $timingId" }
          view
        }
      } catch (e: Exception) {
        // Only the decoding step is inside this try; the later mapping to BriveTecPageDetails runs
        // outside it.
        Outcome.Error(Error.Unknown(e))
      }
      parsed
    }.mapSuccess { MaximalCircularOrLandingPageMapper(1)(it) as BriveTecPageDetails }
}
