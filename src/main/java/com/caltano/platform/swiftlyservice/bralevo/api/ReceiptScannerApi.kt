/*
 * Sends receipt images to the receipt scanner service as a single multipart POST. For each entry
 * of the image map, the upload method adds a format field and an image part. It can also add offer
 * fields. The upload goes through the inherited multipartFormRequest together with an optional
 * token and a progress callback. The private extension helper is the only other member the upload
 * uses, and the class keeps no state between calls.
 */
package com.caltano.platform.swiftlyservice.bralevo.api

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.swiftlyservice.multipart.infraestructure.MultiPartApi
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

/**
 * API client for receipt scanner routes
 */
class ReceiptScannerApi(
    requester: AuthorizedRequester?,
    httpClient: SwiftlyHttpClient,
    isVerbose: Boolean = false,
    errorHandler: ErrorHandler,
    basePath: String? = null,
    isBearerToken: Boolean = false,
) : MultiPartApi(requester, httpClient, isVerbose, errorHandler, basePath, isBearerToken) {
    /**
     * Form field names and fixed values for the scan route; the upload method reads them all to
     * build its parts.
     */
    companion object {
        private const val SERVICE_PATH = "/receipt-scanner/api/scan"
        private const val IMAGES_PARAM_NAME = "images"
        private const val FORMAT_PARAM_NAME = "format"
        /**
         * Extension used when a file name contains no dot.
         */
        private const val FORMAT_PARAM_DEFAULT_VALUE = "jpg"
        private const val FILE_NAME_CONTENT_DISPOSITION_HEADER = "filename"
        /**
         * Content type sent on every image part, whatever extension the file name has.
         */
        private const val IMAGE_JPG_CONTENT_TYPE_HEADER = "image/JPG"
        private const val OFFER_ID_PARAM_NAME = "itemId"
        private const val OFFER_TYPE_PARAM_NAME = "itemType"
    }

    // Falls back to "jpg" when the file name has no extension
    private fun fileExtension(filename: String): String =
        filename.substringAfterLast('.', FORMAT_PARAM_DEFAULT_VALUE)

    /**
     * Uploads receipt scan images as a multipart form
     */
    suspend fun uploadReceiptScans(
        imagesChunk: Map<String, ByteArray>,
        offerData: OfferDataDto? = null,
        tokenId: String? = null,
        progressListener: ((bytesSentTotal: Long, contentLength: Long) -> Unit)? = null,
    ): Outcome<SwiftlyHttpResponse, Error> {
        // Parts are added in this order: a format and image pair for each map entry, then the
        // offer fields.
        val localVariableBody =
            formData {
                // Parts follow the map's iteration order, and the map key becomes both the format
                // source and the disposition file name. For example, "a.png" gives format "png",
                // while "receipt" gives format "jpg". An empty map adds no image parts.
                imagesChunk.forEach { (filename, bytes) ->
                    append(FORMAT_PARAM_NAME, fileExtension(filename))

                    // Builds headers per image so that each part carries its own file name.
                    val headers =
                        Headers.build {
                            append(HttpHeaders.ContentType, IMAGE_JPG_CONTENT_TYPE_HEADER)
                            // The value is written as filename="<key>", with the map key quoted
                            // verbatim.
                            append(
                                HttpHeaders.ContentDisposition,
                                "$FILE_NAME_CONTENT_DISPOSITION_HEADER=\"$filename\"",
                            )
                        }
                    append(
                        IMAGES_PARAM_NAME,
                        bytes,
                        headers,
                    )
                }
                // Offer fields are skipped when offerData or its offerId is null.
                offerData?.offerId?.let { offerId ->
                    append(OFFER_ID_PARAM_NAME, offerId)

                    // offerType is sent only when an offerId was sent, so a type without an id is
                    // dropped.
                    offerData.offerType?.let { offerType ->
                        append(OFFER_TYPE_PARAM_NAME, offerType)
                    }
                }
            }
        // No query parameters or extra headers are added for this route.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The request is sent with requiresAuthentication false, while tokenId is still handed to
        // the base class alongside the body and listener.
        return multipartFormRequest(
                RequestConfig<Unit>(
                    method = RequestMethod.POST,
                    path = SERVICE_PATH,
                    query = localVariableQuery,
                    headers = localVariableHeaders,
                    requiresAuthentication = false,
                ),
            localVariableBody,
            tokenId,
            progressListener,
        )
    }
}
