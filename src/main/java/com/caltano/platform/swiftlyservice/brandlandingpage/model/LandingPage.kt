package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * @param id    Unique identifier for the landing page
 * @param advertiser    Advertiser associated with the landing page
 * @param name  Name of the landing page
 * @param campaignId    Campaign associated with the landing page
 * @param targetingRules    Targeting rules for the landing page
 * @param service   Service associated with the landing page
 * @param billingItemId Billing item associated with the landing page
 * @param goalType  Goal type for the landing page
 * @param goalAmount    Goal amount for the landing page
 * @param content   Content items for the landing page
 * @param contentContainerId Content container associated with the landing page
 * @param ads   Ads associated with the landing page
 * @param bid Bid amount for the landing page
 * @param state State of the landing page.
 * @param createdBy (read-only) ID of the user who originally created the landing page.
 * @param modifiedBy    (read-only) ID of the user who last modified the landing page.
 * @param createdTime   (read-only) Unix time when the landing page was originally created.
 * @param modifiedTime  (read-only) Unix time when the landing page was last modified.
 * @param version   (read-only) Version of the landing page.
 */

@Serializable
data class LandingPage(
    val id: String,
    val advertiser: String,
    val name: String,
    val campaignId: String,
    val heroImage: String,
    val title: String,
    val description: String,
    val targetingRules: List<LandingPageTargetingRule>,
    val service: String,
    val billingItemId: String,
    val goalType: String,
    val goalAmount: String,
    val content: List<ContentItem>,
    val ads: List<Ad>,
    val state: String,
    val createdBy: String,
    val modifiedBy: String,
    val contentContainerId: String,
    val bid: Int? = null,
    val revenueMax: Float? = null,
    val version: Int? = null,
    val createdTime: Long? = null,
    val modifiedTime: Long? = null
)
