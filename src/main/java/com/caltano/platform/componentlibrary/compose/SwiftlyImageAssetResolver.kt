/*
 * Resolves a platform-agnostic SemanticImage to something Android can draw. The composable
 * painter() first looks the image up in the shared SwiftlyImageResources bundle, and uses that
 * entry's resId only when the entry is a SwiftlyAndroidImage. Otherwise resID() supplies a
 * drawable from a fixed table compiled into the app. The bundle therefore overrides the table
 * image by image, and the table is the fallback that gives every SemanticImage a drawable. Several
 * cases in the table share one drawable.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.resources.images.SwiftlyImageResources

/**
 * Returns a Painter for this image in the current composition, so it must be called from
 * composable code. Both branches end in painterResource. For example, if the bundle holds a
 * SwiftlyAndroidImage under BrandLogoDark, its resId is drawn and ia_brand_logo_dark from resID()
 * is never consulted.
 */
@Composable
fun SemanticImage.painter(): Painter {
    // The bundle is read on every call instead of being captured, so each composition sees
    // whatever instance holds at that moment.
    val bundle = SwiftlyImageResources.instance
    // The safe cast gives null in two cases: when there is no entry for this key, and when the
    // entry is some other image type. Both cases fall through to the static table instead of
    // throwing.
    val imageInstance = bundle.imagesByKey[this] as? SwiftlyAndroidImage
    // this@painter names the SemanticImage receiver explicitly, because inside the let lambda it
    // is the looked-up image, not the key. A missing or non-Android bundle entry still produces a
    // painter from resID().
    return imageInstance?.let { painterResource(id = it.resId) } ?: painterResource(id = this@painter.resID())
}

/**
 * Maps the platform-agnostic SemanticImage model to the Android R.drawable resources.
 */
fun SemanticImage.resID(): Int =
    when (this) {
        // The when has no else branch, so it compiles only while it covers every SemanticImage
        // case. Adding a case to SemanticImage requires a matching line here, which means a gap is
        // caught at compile time rather than at runtime.
        SemanticImage.AddedNoRewards -> sysnify.com.smrelationshop.R.drawable.ia_added_no_rewards
        SemanticImage.BrandLogoDark -> sysnify.com.smrelationshop.R.drawable.ia_brand_logo_dark
        SemanticImage.BrandLogoLight -> sysnify.com.smrelationshop.R.drawable.ia_brand_logo_light
        SemanticImage.BrowseNoRewards -> sysnify.com.smrelationshop.R.drawable.ia_browse_no_rewards
        SemanticImage.CardBannerOverThreshold -> sysnify.com.smrelationshop.R.drawable.ia_card_banner_over_threshold
        SemanticImage.CardBannerUpToThreshold -> sysnify.com.smrelationshop.R.drawable.ia_card_banner_up_to_threshold
        SemanticImage.CashbackBalanceExplainer -> sysnify.com.smrelationshop.R.drawable.ia_cashback_balance_explainer
        SemanticImage.GarnevioCashback -> sysnify.com.smrelationshop.R.drawable.ia_garnevio_cashback
        SemanticImage.GarnevioChallenges -> sysnify.com.smrelationshop.R.drawable.ia_garnevio_challenges
        SemanticImage.GarnevioCoupons -> sysnify.com.smrelationshop.R.drawable.ia_garnevio_coupons
        SemanticImage.GarnevioPointsBalance -> sysnify.com.smrelationshop.R.drawable.ia_garnevio_points_balance
        SemanticImage.GarnevioRewards -> sysnify.com.smrelationshop.R.drawable.ia_garnevio_rewards
        SemanticImage.GarnevioSavedOffers -> sysnify.com.smrelationshop.R.drawable.ia_garnevio_saved_offers
        SemanticImage.ClipNoCoupons -> sysnify.com.smrelationshop.R.drawable.ia_clip_no_coupons
        SemanticImage.FsaBadge -> sysnify.com.smrelationshop.R.drawable.ia_fsa_badge
        SemanticImage.HsaBadge -> sysnify.com.smrelationshop.R.drawable.ia_hsa_badge
        SemanticImage.ImageZoom -> sysnify.com.smrelationshop.R.drawable.ia_image_zoom
        SemanticImage.LoyaltyCardBannerLeading -> sysnify.com.smrelationshop.R.drawable.ia_loyalty_card_banner_leading
        SemanticImage.LoyaltyCardBannerTrailing -> sysnify.com.smrelationshop.R.drawable.ia_loyalty_card_banner_trailing
        SemanticImage.LoyaltyCardConnect -> sysnify.com.smrelationshop.R.drawable.ia_loyalty_card_connect
        SemanticImage.OrderBakeryBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_bakery_banner
        SemanticImage.OrderCateringBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_catering_banner
        SemanticImage.OrderDeliveryBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_delivery_banner
        SemanticImage.OrderFlowersBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_flowers_banner
        SemanticImage.OrderGroceryBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_grocery_banner
        SemanticImage.OrderDoordashBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_doordash_banner
        SemanticImage.OrderShiptBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_shipt_banner
        SemanticImage.OrderBagBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_bakery_banner
        SemanticImage.OrderPickupBanner -> sysnify.com.smrelationshop.R.drawable.ia_order_pickup_banner
        // OrderCateringCard and OrderFlowersCard reuse the catering and flowers banner drawables,
        // so replacing those banner files changes the card images as well.
        SemanticImage.OrderCateringCard -> sysnify.com.smrelationshop.R.drawable.ia_order_catering_banner
        SemanticImage.OrderFlowersCard -> sysnify.com.smrelationshop.R.drawable.ia_order_flowers_banner
        SemanticImage.Paypal -> sysnify.com.smrelationshop.R.drawable.ia_paypal
        SemanticImage.PinMyStore -> sysnify.com.smrelationshop.R.drawable.ia_pin_my_store
        SemanticImage.PinMyStoreFocused -> sysnify.com.smrelationshop.R.drawable.ia_pin_my_store_focused
        SemanticImage.PinStandard -> sysnify.com.smrelationshop.R.drawable.ia_pin_standard
        SemanticImage.PinStandardFocused -> sysnify.com.smrelationshop.R.drawable.ia_pin_standard_focused
        SemanticImage.WalletPlastic -> sysnify.com.smrelationshop.R.drawable.ia_wallet_plastic
        SemanticImage.WalletPlasticLeft -> sysnify.com.smrelationshop.R.drawable.ia_wallet_plastic_left
        SemanticImage.WalletPlasticRight -> sysnify.com.smrelationshop.R.drawable.ia_wallet_plastic_right
        SemanticImage.RedeemedNoCoupons -> sysnify.com.smrelationshop.R.drawable.ia_redeemed_no_coupons
        SemanticImage.RedeemedNoRewards -> sysnify.com.smrelationshop.R.drawable.ia_redeemed_no_rewards
        SemanticImage.SetYourStore -> sysnify.com.smrelationshop.R.drawable.ia_set_your_store
        SemanticImage.ShareYourLocation -> sysnify.com.smrelationshop.R.drawable.ia_share_your_location
        // The three shopping-list onboarding cases map to drawables with the same trailing number,
        // so the case numbers and resource numbers have to stay aligned.
        SemanticImage.ShoppingListOnboardingNarrative1 -> sysnify.com.smrelationshop.R.drawable.ia_shopping_list_onboarding_narrative_1
        SemanticImage.ShoppingListOnboardingNarrative2 -> sysnify.com.smrelationshop.R.drawable.ia_shopping_list_onboarding_narrative_2
        SemanticImage.ShoppingListOnboardingNarrative3 -> sysnify.com.smrelationshop.R.drawable.ia_shopping_list_onboarding_narrative_3
        SemanticImage.SnapBadge -> sysnify.com.smrelationshop.R.drawable.ia_snap_badge
        // This entry points at ic_add rather than an ia_ image, so renaming or removing that icon
        // resource stops this file from compiling.
        SemanticImage.SwiftlyActionButtonDefault -> sysnify.com.smrelationshop.R.drawable.ic_add
        SemanticImage.SwiftlyProductImage -> sysnify.com.smrelationshop.R.drawable.ia_swiftly_product_image
        SemanticImage.SwiftlyRewardImage -> sysnify.com.smrelationshop.R.drawable.ia_swiftly_reward_image
        SemanticImage.Venmo -> sysnify.com.smrelationshop.R.drawable.ia_venmo
        SemanticImage.WalletAnonymousBanner -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_banner
        // WalletAnonymousNarrative1 through 15 each map to the drawable with the same number. The
        // wallet explainer cases from 1 to 15 and the welcome pages from 1 to 10 below follow the
        // same pattern.
        SemanticImage.WalletAnonymousNarrative1 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_1
        SemanticImage.WalletAnonymousNarrative2 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_2
        SemanticImage.WalletAnonymousNarrative3 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_3
        SemanticImage.WalletAnonymousNarrative4 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_4
        SemanticImage.WalletAnonymousNarrative5 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_5
        SemanticImage.WalletAnonymousNarrative6 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_6
        SemanticImage.WalletAnonymousNarrative7 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_7
        SemanticImage.WalletAnonymousNarrative8 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_8
        SemanticImage.WalletAnonymousNarrative9 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_9
        SemanticImage.WalletAnonymousNarrative10 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_10
        SemanticImage.WalletAnonymousNarrative11 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_11
        SemanticImage.WalletAnonymousNarrative12 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_12
        SemanticImage.WalletAnonymousNarrative13 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_13
        SemanticImage.WalletAnonymousNarrative14 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_14
        SemanticImage.WalletAnonymousNarrative15 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_anonymous_narrative_15
        SemanticImage.WalletExplainerBanner -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_banner
        SemanticImage.WalletExplainerNarrative1 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_1
        SemanticImage.WalletExplainerNarrative2 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_2
        SemanticImage.WalletExplainerNarrative3 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_3
        SemanticImage.WalletExplainerNarrative4 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_4
        SemanticImage.WalletExplainerNarrative5 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_5
        SemanticImage.WalletExplainerNarrative6 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_6
        SemanticImage.WalletExplainerNarrative7 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_7
        SemanticImage.WalletExplainerNarrative8 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_8
        SemanticImage.WalletExplainerNarrative9 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_9
        SemanticImage.WalletExplainerNarrative10 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_10
        SemanticImage.WalletExplainerNarrative11 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_11
        SemanticImage.WalletExplainerNarrative12 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_12
        SemanticImage.WalletExplainerNarrative13 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_13
        SemanticImage.WalletExplainerNarrative14 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_14
        SemanticImage.WalletExplainerNarrative15 -> sysnify.com.smrelationshop.R.drawable.ia_wallet_explainer_narrative_15
        // WarningIcon and the later Warning65 both resolve to ic_warning65.
        SemanticImage.WarningIcon -> sysnify.com.smrelationshop.R.drawable.ic_warning65
        SemanticImage.WelcomePage1 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_1
        SemanticImage.WelcomePage2 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_2
        SemanticImage.WelcomePage3 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_3
        SemanticImage.WelcomePage4 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_4
        SemanticImage.WelcomePage5 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_5
        SemanticImage.WelcomePage6 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_6
        SemanticImage.WelcomePage7 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_7
        SemanticImage.WelcomePage8 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_8
        SemanticImage.WelcomePage9 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_9
        SemanticImage.WelcomePage10 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_10
        // Every entry from here to the end is an alias of a drawable already mapped above.
        // SwiftlyCouponImage uses the product image, FSABadge and HSABadge use the same badges as
        // FsaBadge and HsaBadge, and so on. These pairs draw the same through this table, but
        // painter() can still tell them apart because the bundle is keyed by the case itself.
        SemanticImage.SwiftlyCouponImage -> sysnify.com.smrelationshop.R.drawable.ia_swiftly_product_image
        SemanticImage.FSABadge -> sysnify.com.smrelationshop.R.drawable.ia_fsa_badge
        SemanticImage.HSABadge -> sysnify.com.smrelationshop.R.drawable.ia_hsa_badge
        SemanticImage.PlasticSurfaceLeft -> sysnify.com.smrelationshop.R.drawable.ia_wallet_plastic_left
        SemanticImage.PlasticSurfaceRight -> sysnify.com.smrelationshop.R.drawable.ia_wallet_plastic_right
        SemanticImage.Warning65 -> sysnify.com.smrelationshop.R.drawable.ic_warning65
        // Only the first two welcome pages have carousel aliases; WelcomePage3 to WelcomePage10
        // are reachable only through their own cases.
        SemanticImage.WelcomeCarouselPage1 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_1
        SemanticImage.WelcomeCarouselPage2 -> sysnify.com.smrelationshop.R.drawable.ia_welcome_page_2
    }
