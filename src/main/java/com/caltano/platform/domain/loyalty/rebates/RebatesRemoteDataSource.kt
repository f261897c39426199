/*
 * Declares the rebate and bonus offer service calls, each returning an Outcome with an Error on
 * failure. Several come in pairs with and without a customerId, so the same lookup serves with or
 * without a known customer; lookups also go by id, store, coordinates or US state code.
 */
package com.caltano.platform.domain.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.rebates.ClipSource
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * The rebates and bonus offers service: [com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource].
 */
interface RebatesRemoteDataSource {
    suspend fun getRebateById(rebateId: String, customerId: String): Outcome<Rebate, Error>

    /**
     * cursor and limit may both be null; states lists the rebate states asked for.
     */
    suspend fun getRebates(storeId: String?, customerId: String, states: List<RebateState>, cursor: String?, limit: Int?): Outcome<List<Rebate>, Error>

    suspend fun getRebatesByIds(customerId: String, rebateIds: List<String>): Outcome<List<Rebate>, Error>

    /**
     * Same lookup as the overload above, without a customerId.
     */
    suspend fun getRebatesByIds(rebateIds: List<String>): Outcome<List<Rebate>, Error>

    suspend fun getRebateById(rebateId: String): Outcome<Rebate, Error>

    suspend fun getRebates(storeId: String?, states: List<RebateState>, cursor: String?, limit: Int?): Outcome<List<Rebate>, Error>

    /**
     * source may be null.
     */
    suspend fun clipRebate(customerId: String, rebateId: String, source: ClipSource?): Outcome<Unit, Error>

    /**
     * Returns a String on success; rebateId and offerName may be null, while every other field is
     * required.
     */
    suspend fun fileClaim(customerId: String, email: String, cashAccountLookupData: String, rebateId: String?, offerName: String?, rebateActivityType: String, productCode: String): Outcome<String, Error>

    suspend fun getBonusCpgOfferById(bonusOfferId: String): Outcome<Rebate, Error>

    suspend fun getBonusCpgOffers(): Outcome<List<Rebate>, Error>

    suspend fun getCpgBonusOffersByLatLong(latitude: Double, longitude: Double): Outcome<List<Rebate>, Error>

    suspend fun getCpgBonusOffersByUSAState(stateCode: String): Outcome<List<Rebate>, Error>

    /**
     * customerId may be null; itemCode is always required.
     */
    suspend fun getQualifyingRebates(customerId: String?, itemCode: String): Outcome<List<Rebate>, Error>

    suspend fun getRebatesByLatLong(latitude: Double, longitude: Double): Outcome<List<Rebate>, Error>

    suspend fun getRebatesByStoreId(storeId: String): Outcome<List<Rebate>, Error>

    suspend fun getRebatesByUsaStateWithCustomerId(customerId: String, stateCode: String): Outcome<List<Rebate>, Error>

    suspend fun getRebatesByUsaStateWithoutCustomerId(stateCode: String): Outcome<List<Rebate>, Error>

    suspend fun getRedeemedCpgBonusOffers(customerId: String): Outcome<List<Rebate>, Error>
}
