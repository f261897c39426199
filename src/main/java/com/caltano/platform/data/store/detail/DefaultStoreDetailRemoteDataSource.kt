/*
 * Loads one store's details from the stores v2 API and turns the response into a StoreDetailV2 in
 * two stages. First the raw response body is decoded into StoreInformation inside a try, so an
 * exception thrown while decoding becomes an Error.Unknown outcome. Then the decoded value is
 * mapped to StoreDetailV2 through StoreModuleLambda.
 */
package com.caltano.platform.data.store.detail

import app.di4.StoreModuleLambda
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

/**
 * Fetches store details from the stores API.
 */
class DefaultStoreDetailRemoteDataSource(
    storesDetailApi: BannerIdStoresNumberApi,
    private val storesV2Api: StoresApi,
    systemTimeProvider: SystemTimeProvider,
) {
    suspend fun getStoreDetailV2(storeId: String): Outcome<StoreDetailV2, Error> {
        val outcome = storesV2Api.storeApiV2StoresStoreIdGet(storeId = storeId, doSwiftlyErrorResponse = true)
        // A parsing failure is turned into an unknown error instead of being thrown
        val parsedOutcome: Outcome<StoreInformation, Error> = try {
            outcome.mapSuccess {
                // The random id is put in both the start and done log lines so that the two lines
                // of one parse can be matched when several parses overlap.
                val trackId = Random.nextInt()
                logger.v(tag = "Timing", throwable = null) { "HTTP parsing started ${trackId}" }
                // ignoreUnknownKeys skips JSON fields that StoreInformation does not declare, and
                // coerceInputValues uses a property's default value for a null or unknown enum
                // value when the property is not nullable and has a default.
                val response = Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString<StoreInformation>(
                    string = it.body,
                )
                logger.v(tag = "Timing", throwable = null) { "HTTP parsing done ${trackId}" }
                response
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
        // The conversion runs outside the try, so an exception from the store mapping reaches the
        // caller.
        return parsedOutcome.mapSuccess { storeInformation -> StoreModuleLambda(this).invoke(storeInformation) as StoreDetailV2 }
    }
}
