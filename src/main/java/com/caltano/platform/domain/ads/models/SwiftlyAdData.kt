/*
 * Holds one ad's display, action and tracking fields, with value equality, hashing and text form
 * written by hand. A second comparison ignores the per-instance id so repeated showings of the
 * same ad can be matched.
 */
package com.caltano.platform.domain.ads.models

import com.caltano.platform.objects.DefaultListOfPairs

/**
 * A plain class rather than a data class, so equals, hashCode and toString below are the only
 * value semantics it has.
 */
class SwiftlyAdData(
    val imageId: String,
    val altText: String,
    val url: String,
    val actionType: SwiftlyAdActionType,
    val actionName: String,
    val actionTarget: String,
    val adId: String,
    val adInstanceId: String,
    val placementId: String,
    val aspectRatio: String,
    val telemetryDimensions: DefaultListOfPairs<String, String>
) {
    /**
     * Two objects are equal only when all eleven fields match, adInstanceId included.
     */
    override fun equals(other: Any?): Boolean =
        other is SwiftlyAdData &&
                imageId == other.imageId &&
                altText == other.altText &&
                url == other.url &&
                actionType == other.actionType &&
                actionName == other.actionName &&
                actionTarget == other.actionTarget &&
                adId == other.adId &&
                adInstanceId == other.adInstanceId &&
                placementId == other.placementId &&
                aspectRatio == other.aspectRatio &&
                telemetryDimensions == other.telemetryDimensions

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, letting Int
     * overflow wrap. Because of this, the field order changes the result.
     */
    override fun hashCode(): Int {
        var result = imageId.hashCode()
        result = 31 * result + altText.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + actionType.hashCode()
        result = 31 * result + actionName.hashCode()
        result = 31 * result + actionTarget.hashCode()
        result = 31 * result + adId.hashCode()
        result = 31 * result + adInstanceId.hashCode()
        result = 31 * result + placementId.hashCode()
        result = 31 * result + aspectRatio.hashCode()
        // This mixes in a constant, the same for every instance, so objects that are equal still
        // hash equally.
        result = 31 * result + SwiftlyAdSource.XANDR.hashCode()
        result = 31 * result + telemetryDimensions.hashCode()
        return result
    }

    /**
     * Matches every field except adInstanceId. Two objects differing only in instance id return
     * true here, while equals returns false for them.
     */
    fun isEqualsExceptAdInstanceId(other: SwiftlyAdData) =
        other.actionName == actionName &&
                other.actionTarget == actionTarget &&
                other.actionType == actionType &&
                other.adId == adId &&
                other.altText == altText &&
                other.aspectRatio == aspectRatio &&
                other.imageId == imageId &&
                other.placementId == placementId &&
                other.telemetryDimensions == telemetryDimensions &&
                other.url == url

    /**
     * Reports adSource as XANDR for every instance, although no field holds a source.
     */
    override fun toString(): String {
        return "SwiftlyAdData(" +
                "imageId=$imageId, " +
                "altText=$altText, " +
                "url=$url, " +
                "actionType=$actionType, " +
                "actionName=$actionName, " +
                "actionTarget=$actionTarget, " +
                "adId=$adId, " +
                "adInstanceId=$adInstanceId, " +
                "placementId=$placementId, " +
                "aspectRatio=$aspectRatio, " +
                "adSource=${SwiftlyAdSource.XANDR}, " +
                "telemetryDimensions=$telemetryDimensions" +
                ")"
    }
}
