/*
 * Wraps a generated challenges routes client so that each lookup picks a customer-scoped or
 * banner-wide route from one nullable customer id. Every method has the same shape: a non-null
 * customerId calls the customer route, and otherwise the banner-only route runs. The result type
 * of each method is inferred from those route calls.
 */
package com.caltano.platform.data.loyalty.challenges

import com.caltano.platform.swiftlyservice.loyalty.api.ChallengesRoutesApi

class DefaultChallengesApi(
    internal val challengesRoutesApi: ChallengesRoutesApi
) {
    /**
     * radiusInMeters is passed as the route's limit argument and exists only on the customer
     * route, so it is dropped when customerId is null.
     */
    suspend fun getAllChallenges(
        bannerId: String,
        customerId: String?,
        radiusInMeters: Int?,
        isCustomer: Boolean
    ) = customerId?.let {
            // Because of the elvis operator, the banner-wide call also runs if this
            // customer-scoped call itself returns null, and not only when customerId is null.
            challengesRoutesApi.challengesBannerIdCustomerCustomerListGet(
                bannerId = bannerId,
                customer = customerId,
                limit = radiusInMeters,
                swiftlyError = isCustomer
            )
        } ?: challengesRoutesApi.challengesBannerIdGet(
            bannerId = bannerId,
            swiftlyError = isCustomer
        )

    /**
     * The challengeId is sent on both routes, so only the customer scoping changes between them.
     */
    suspend fun getChallengeById(
        bannerId: String,
        challengeId: String,
        customerId: String?,
        isCustomer: Boolean
    ) = customerId?.let {
            challengesRoutesApi.challengesBannerIdChallengeIdCustomerCustomerDetailsGet(
                bannerId = bannerId,
                challengeId = challengeId,
                customer = customerId,
                swiftlyError = isCustomer
            )
        } ?: challengesRoutesApi.challengesBannerIdChallengeIdDetailsGet(
            bannerId = bannerId,
            challengeId = challengeId,
            swiftlyError = isCustomer
        )

    /**
     * Latitude and longitude go to both routes unchanged, and isCustomer is forwarded as it stands
     * on every call here.
     */
    suspend fun getChallengesByLatLong(
        bannerId: String,
        customerId: String?,
        latitude: Double,
        longitude: Double,
        isCustomer: Boolean
    ) = customerId?.let {
            challengesRoutesApi.challengesBannerIdCustomerCustomerLocationLatitudeLongitudeListGet(
                bannerId = bannerId,
                customer = customerId,
                latitude = latitude,
                longitude = longitude,
                swiftlyError = isCustomer
            )
        } ?: challengesRoutesApi.challengesBannerIdLocationLatitudeLongitudeListGet(
            bannerId = bannerId,
            latitude = latitude,
            longitude = longitude,
            swiftlyError = isCustomer
        )

    /**
     * storeId is required on both routes, so a null customerId still gives a store-filtered list.
     */
    suspend fun getChallengesByStoreId(
        bannerId: String,
        customerId: String?,
        storeId: String,
        isCustomer: Boolean
    ) = customerId?.let {
            challengesRoutesApi.challengesBannerIdCustomerCustomerStoreStoreIdListGet(
                bannerId = bannerId,
                customer = customerId,
                storeId = storeId,
                swiftlyError = isCustomer
            )
        } ?: challengesRoutesApi.challengesBannerIdStoreStoreIdListGet(
            bannerId = bannerId,
            storeId = storeId,
            swiftlyError = isCustomer
        )

}
