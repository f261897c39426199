/*
 * Sends HTTP requests to the ads endpoints of a remote service and returns each reply as an
 * Outcome holding either a SwiftlyHttpResponse or an Error. Each method builds three things in the
 * same order: a query map, an empty header map and a path with any placeholders filled in. It then
 * passes them as a RequestConfig to the inherited request or jsonRequest of ApiClient. Every
 * config sets requiresAuthentication to false, and the caller's authName or apiKey is passed to
 * the inherited call separately.
 */
package com.caltano.platform.swiftlyservice.ads.api

import app.util.maps.MapBooleanUtils
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.ads.model.SponsoredProductRequestDTO
import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * All constructor arguments are forwarded unchanged to ApiClient, and this class adds no state of
 * its own. Because the class and its methods are open, each call can be overridden.
 */
open class DefaultApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    swiftlyError: Boolean = false,
    errorHandler: ErrorHandler,
    basePath: String? = null,
    debugging: Boolean = false,
) : ApiClient(requester, httpClient, swiftlyError, errorHandler, basePath, debugging) {

    /**
     * Fills the path from nid and pid and sends a GET with a null body; for example nid "12" and
     * pid "7" give "/ads/12/7".
     */
    open suspend fun adsNidPidGet(nid: kotlin.String, pid: kotlin.String, authName: kotlin.String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, out Error> {
        val map = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val headerParams = mutableMapOf<kotlin.String, kotlin.String>()
        // The per-call swiftlyError flag goes into the query map under the key "swiftlyerror". It
        // is separate from the constructor's swiftlyError, which goes to ApiClient.
        MapBooleanUtils.putBoolean(swiftlyError, map, "swiftlyerror")
        val path = "/ads/{nid}/{pid}".replace("{"+"nid"+"}", "$nid").replace("{"+"pid"+"}", "$pid")
        return request(
                RequestConfig<Unit>(method = RequestMethod.GET, path = path, headers = headerParams, query = map, requiresAuthentication = false),
                null,
                authName,
        )
    }


    /**
     * In the path, sid sits between nid and pid even though it comes last among the parameters.
     * For example, nid "1", pid "3" and sid "2" give "/ads/1/2/3". The replacement order does not
     * matter because each placeholder appears once.
     */
    open suspend fun adsNidSidPidGet(nid: kotlin.String, pid: kotlin.String, sid: kotlin.String, authName: kotlin.String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, out Error> {
        val map = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val headerParams = mutableMapOf<kotlin.String, kotlin.String>()
        MapBooleanUtils.putBoolean(swiftlyError, map, "swiftlyerror")
        val path = "/ads/{nid}/{sid}/{pid}".replace("{"+"nid"+"}", "$nid").replace("{"+"pid"+"}", "$pid").replace("{"+"sid"+"}", "$sid")
        return request(
                RequestConfig<Unit>(method = RequestMethod.GET, path = path, headers = headerParams, query = map, requiresAuthentication = false),
                null,
                authName,
        )
    }


    /**
     * Sends a GET to the fixed path "/ads/placements/batch", so every parameter travels in the
     * query string instead of the path.
     */
    open suspend fun adsPlacementsBatchGet(asn: kotlin.String, placement: kotlin.String, siteId: kotlin.String, ca: kotlin.String? = null, authName: kotlin.String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, out Error> {
        val map = mutableMapOf<kotlin.String, List<kotlin.String>>()
        // Each value is stored as a one-element list because the query map allows repeated keys.
        if (asn != null) {
            map["asn"] = listOf(asn)
        }
        if (placement != null) {
            map["placement"] = listOf(placement)
        }
        if (siteId != null) {
            map["siteId"] = listOf(siteId)
        }
        // ca is optional, so when it is null the "ca" key is left out of the query entirely.
        if (ca != null) {
            map["ca"] = listOf(ca)
        }
        val headerParams = mutableMapOf<kotlin.String, kotlin.String>()
        // This runs after the named parameters are added, so "swiftlyerror" shares the same query
        // map as them.
        MapBooleanUtils.putBoolean(swiftlyError, map, "swiftlyerror")
        val path = "/ads/placements/batch"
        return request(
                RequestConfig<Unit>(method = RequestMethod.GET, path = path, headers = headerParams, query = map, requiresAuthentication = false),
                null,
                authName,
        )
    }


    /**
     * Works like adsPlacementsBatchGet but targets "/ads/placements" and takes an extra optional
     * idx query value.
     */
    open suspend fun adsPlacementsGet(asn: kotlin.String, placement: kotlin.String, siteId: kotlin.String, ca: kotlin.String? = null, idx: kotlin.String? = null, authName: kotlin.String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, out Error> {
        val map = mutableMapOf<kotlin.String, List<kotlin.String>>()
        if (asn != null) {
            map["asn"] = listOf(asn)
        }
        if (placement != null) {
            map["placement"] = listOf(placement)
        }
        if (siteId != null) {
            map["siteId"] = listOf(siteId)
        }
        if (ca != null) {
            map["ca"] = listOf(ca)
        }
        if (idx != null) {
            map["idx"] = listOf(idx)
        }
        val headerParams = mutableMapOf<kotlin.String, kotlin.String>()
        MapBooleanUtils.putBoolean(swiftlyError, map, "swiftlyerror")
        val path = "/ads/placements"
        return request(
                RequestConfig<Unit>(method = RequestMethod.GET, path = path, headers = headerParams, query = map, requiresAuthentication = false),
                null,
                authName,
        )
    }


    /**
     * This is the only POST here, and it goes through jsonRequest with sponsoredProductRequestDTO
     * as the body. apiKey fills the slot where the other methods pass authName.
     */
    open suspend fun adsSponsoredProductsSiteIdPost(siteId: kotlin.String, sponsoredProductRequestDTO: SponsoredProductRequestDTO, apiKey: kotlin.String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, out Error> {
        val map = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val headerParams = mutableMapOf<kotlin.String, kotlin.String>()
        MapBooleanUtils.putBoolean(swiftlyError, map, "swiftlyerror")
        val path = "/ads/sponsoredProducts/{siteId}".replace("{"+"siteId"+"}", "$siteId")
        return jsonRequest(
                RequestConfig<Unit>(method = RequestMethod.POST, path = path, headers = headerParams, query = map, requiresAuthentication = false),
                sponsoredProductRequestDTO,
                apiKey,
        )
    }


    /**
     * Only ca and search go in the query; the other three values fill the path. For example,
     * siteId "s1", screenName "home" and placementId "top" give "/ads/v2/s1/home/top".
     */
    open suspend fun adsV2SiteIdScreenNamePlacementIdGet(placementId: kotlin.String, screenName: kotlin.String, siteId: kotlin.String, ca: kotlin.String? = null, search: kotlin.String? = null, authName: kotlin.String? = null, swiftlyError: kotlin.Boolean = false) : Outcome<SwiftlyHttpResponse, out Error> {
        val map = mutableMapOf<kotlin.String, List<kotlin.String>>()
        if (ca != null) {
            map["ca"] = listOf(ca)
        }
        if (search != null) {
            map["search"] = listOf(search)
        }
        val headerParams = mutableMapOf<kotlin.String, kotlin.String>()
        MapBooleanUtils.putBoolean(swiftlyError, map, "swiftlyerror")
        val path = "/ads/v2/{siteId}/{screenName}/{placementId}".replace("{"+"placementId"+"}", "$placementId").replace("{"+"screenName"+"}", "$screenName").replace("{"+"siteId"+"}", "$siteId")
        return request(
                RequestConfig<Unit>(method = RequestMethod.GET, path = path, headers = headerParams, query = map, requiresAuthentication = false),
                null,
                authName,
        )
    }

}
