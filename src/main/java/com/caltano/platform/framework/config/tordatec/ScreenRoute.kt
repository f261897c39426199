package com.caltano.platform.framework.config.tordatec

import kotlinx.serialization.Serializable

/**
 * The screens a routing link can open, each with its path pattern; a `{name}` segment is a path
 * argument. Some handlers match a route by its ordinal, so entries keep their positions: add new
 * ones at the end.
 */
@Serializable
public enum class ScreenRoute(public val value: String) {
    HOME("home"),
    COUPON_CATEGORY("coupons/categories/{categoryId}"),
    CASHBACK_DETAIL_PAGE("cashback"),
    REBATE_DETAILS("rebates/{rebateId}"),
    CHALLENGE_DETAIL_PAGE("challenges/{challengeId}"),
    WALLET("wallet"),
    CLIPPED_COUPONS("coupons/clipped"),
    FREE_ITEM("coupons/free-items"),
    BUY_GET_COUPON_CATEGORY("coupons/buy-get"),
    FLYER_DETAILS("stores/{storeId}/flyers/{flyerId}/pages/{flyerPage}"),
    COUPON_DETAILS("coupons/{couponId}"),
    WEEKLY_FLEYER_DETAILS("stores/{storeId}/weekly-flyers/{flyerId}"),
    FLEYER_DETAILS("flyers"),
    FLYER_TAP_COUPON("stores/{storeId}/flyers/{flyerId}/pages/{flyerPage}/coupons/{couponId}"),
    FLYER_TAP_OFFER("stores/{storeId}/flyers/{flyerId}/pages/{flyerPage}/offers/{tapTargetId}"),
    SHOPPING_LIST("shopping-list"),
    INBOX("inbox"),
    ACCOUNT("account"),
    ACCOUNT_PROFILE("account/profile"),
    CATEGORY_ITEMS("products/categories/{categoryId}"),
    PRODUCT_DETAIL("products/{productId}"),
    SCAN("scan"),
    BRAND_PAGE("brands/{brandPageId}"),
    REDEEMED_COUPONS("coupons/redeemed"),
    PRODUCT_SEARCH("products/search"),
    ACCOUNT_NOTIFICATIONS("account/notifications"),
    WAYS_TO_SHOP("shop"),
    STORE_DETAILS("stores/{storeId}"),
    REWARDS("rewards"),
    REWARD_DETAILS("rewards/{rewardId}"),
    REWARDS_CATALOG("rewards/catalog"),
    ROUTING_LINK_TOOL("routing-link-tool"),
    MEMBER_CARD("wallet/card"),
    ABOUT_REWARDS("rewards/about"),
    ;

    public val path: String get() = value
}
