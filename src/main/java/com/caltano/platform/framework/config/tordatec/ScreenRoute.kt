package com.caltano.platform.framework.config.tordatec

import kotlinx.serialization.Serializable

/**
 * The screens a routing link can open, each with its path pattern; a `{name}` segment is a path
 * argument. Some handlers match a route by its ordinal, so entries keep their positions: add new
 * ones at the end. A link takes the first route, in this order, whose pattern it matches, so a
 * path never matches an earlier route's pattern (`products/{productId}` would take
 * `products/search`). Coupon and rebate links carry the offer id that their share links fill in.
 */
@Serializable
public enum class ScreenRoute(public val value: String) {
    HOME("home"),
    COUPON_CATEGORY("coupons/categories/{categoryId}"),
    CASHBACK_DETAIL_PAGE("cashback"),
    REBATE_DETAILS("rebates/{offerId}"),
    CHALLENGE_DETAIL_PAGE("challenges/{challengeId}"),
    WALLET("wallet"),
    CLIPPED_COUPONS("coupons/clipped"),
    FREE_ITEM("coupons/free-items"),
    BUY_GET_COUPON_CATEGORY("coupons/buy-get"),
    FLYER_DETAILS("stores/{storeId}/flyers/{flyerId}/pages/{flyerPage}"),
    COUPON_DETAILS("coupons/{offerId}"),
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
    REDEEMED_COUPONS("redeemed-coupons"),
    PRODUCT_SEARCH("search"),
    ACCOUNT_NOTIFICATIONS("account/notifications"),
    WAYS_TO_SHOP("shop"),
    STORE_DETAILS("stores/{storeId}"),
    REWARDS("rewards"),
    REWARD_DETAILS("rewards/{rewardId}"),
    REWARDS_CATALOG("rewards-catalog"),
    ROUTING_LINK_TOOL("routing-link-tool"),
    MEMBER_CARD("wallet/card"),
    ABOUT_REWARDS("about-rewards"),
    SIGN_IN("sign-in"),
    ORDERS("orders"),
    COMPONENT_LIBRARY("component-library"),
    ;

    public val path: String get() = value
}
