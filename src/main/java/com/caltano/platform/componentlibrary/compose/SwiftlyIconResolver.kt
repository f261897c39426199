/*
 * Turns a SemanticIcon into a Compose Painter. The painter() function first asks the shared
 * SwiftlyImageResources catalog to resolve the icon. If the catalog returns a SwiftlyAndroidIcon,
 * that icon's drawable id is used. Otherwise painter() falls back to resID(), which maps every
 * SemanticIcon value to a drawable bundled in this module's R class.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SwiftlyImageResources
import sysnify.com.smrelationshop.R

/**
 * Must run inside composition because painterResource is itself composable, so painter() cannot be
 * called from plain code. Plain code can call resID() instead.
 */
@Composable
fun SemanticIcon.painter(): Painter {
    // An Android icon registered for this semantic icon wins over the built-in drawable
    val catalog = SwiftlyImageResources.instance
    // The catalog is consulted on every recomposition. Its answer can change which drawable
    // appears without any change to this file.
    val resolved = catalog.resolve(this)
    // The type check also smart-casts resolved, which is what makes resId readable on the next
    // line. Any other result type is ignored and falls through to the bundled drawable.
    if (resolved is SwiftlyAndroidIcon) {
        // resId has to name a drawable resource; painterResource loads whatever id it is handed.
        return painterResource(resolved.resId)
    }
    // Reached whenever the catalog has no Android-specific icon, so resID() has to cover every
    // value.
    return painterResource(resID())
}

/**
 * The annotation lets lint flag callers that pass the result where a non-drawable resource id is
 * expected.
 */
@DrawableRes
fun SemanticIcon.resID(): Int = when (this) {
    SemanticIcon.Camera -> R.drawable.ic_camera
    SemanticIcon.CheckBoxOutline -> R.drawable.ic_check_box_outline
    SemanticIcon.CheckBoxFilled -> R.drawable.ic_check_box_filled
    // Shares ic_tab_bar_account with TabAccount, so replacing that drawable changes both icons.
    SemanticIcon.Account -> R.drawable.ic_tab_bar_account
    SemanticIcon.Add -> R.drawable.ic_add
    SemanticIcon.Added -> R.drawable.ic_added
    SemanticIcon.AddToCart -> R.drawable.ic_add_to_cart
    SemanticIcon.Aisle -> R.drawable.ic_aisle
    SemanticIcon.Amenities -> R.drawable.ic_amenities
    SemanticIcon.ArrowBack -> R.drawable.ic_arrow_back
    SemanticIcon.ArrowDropDown -> R.drawable.ic_arrow_drop_down
    SemanticIcon.ArrowDropUp -> R.drawable.ic_arrow_drop_up
    SemanticIcon.ArrowLeft -> R.drawable.ic_arrow_left
    SemanticIcon.ArrowNext -> R.drawable.ic_arrow_next
    SemanticIcon.ArrowOut -> R.drawable.ic_arrow_out
    SemanticIcon.ArrowPrevious -> R.drawable.ic_arrow_previous
    SemanticIcon.ArrowRight -> R.drawable.ic_arrow_right
    SemanticIcon.Basket -> R.drawable.ic_basket
    SemanticIcon.Cancel -> R.drawable.ic_cancel
    SemanticIcon.CashBack -> R.drawable.ic_cashback
    SemanticIcon.Check -> R.drawable.ic_check
    // Clip intentionally draws ic_cut, so the drawable name and the semantic name differ here.
    SemanticIcon.Clip -> R.drawable.ic_cut
    SemanticIcon.Close -> R.drawable.ic_close
    SemanticIcon.Copy -> R.drawable.ic_copy
    SemanticIcon.CouponExpires -> R.drawable.ic_coupon_expires
    SemanticIcon.CouponFeatured -> R.drawable.ic_coupon_featured
    SemanticIcon.CouponNew -> R.drawable.ic_coupon_new
    // Coupons, KeyCoupons and RedeemedRewards all resolve to ic_local_offer.
    SemanticIcon.Coupons -> R.drawable.ic_local_offer
    SemanticIcon.Delete -> R.drawable.ic_delete
    SemanticIcon.Delivery -> R.drawable.ic_delivery
    SemanticIcon.Directions -> R.drawable.ic_directions
    SemanticIcon.Error -> R.drawable.ic_error
    SemanticIcon.Filter -> R.drawable.ic_filter
    SemanticIcon.FlashOff -> R.drawable.ic_flash_off
    SemanticIcon.FlashOn -> R.drawable.ic_flash_on
    // The seven PointHist entries use point_hist_ drawables rather than the ic_ naming used
    // elsewhere.
    SemanticIcon.PointHistBalance -> R.drawable.point_hist_balance
    SemanticIcon.PointHistCashed -> R.drawable.point_hist_cashed
    SemanticIcon.PointHistChallenge -> R.drawable.point_hist_challenge
    SemanticIcon.PointHistExpired -> R.drawable.point_hist_expired
    SemanticIcon.PointHistGeneric -> R.drawable.point_hist_generic
    SemanticIcon.PointHistPurchase -> R.drawable.point_hist_purchase
    SemanticIcon.PointHistReward -> R.drawable.point_hist_reward
    SemanticIcon.Help -> R.drawable.ic_help
    SemanticIcon.History -> R.drawable.ic_history
    SemanticIcon.Inbox -> R.drawable.ic_notifications
    SemanticIcon.InboxNotification -> R.drawable.ic_notifications_badge
    // All five wallet entries share ic_history with History. They only look different if the
    // catalog supplies a SwiftlyAndroidIcon for them in painter().
    SemanticIcon.WalletBottomExternalUrl1,
    SemanticIcon.WalletBottomExternalUrl2,
    SemanticIcon.WalletBottomExternalUrl3,
    SemanticIcon.WalletBottomExternalUrl4,
    SemanticIcon.WalletBottomExternalUrl5 -> R.drawable.ic_history
    SemanticIcon.InStore -> R.drawable.ic_instore
    SemanticIcon.Info -> R.drawable.ic_info
    SemanticIcon.KeyCoupons -> R.drawable.ic_local_offer
    SemanticIcon.KeyShop -> R.drawable.ic_shopping_cart
    // KeyFlyer and KeyList draw the same ic_ballot asset.
    SemanticIcon.KeyFlyer,
    SemanticIcon.KeyList -> R.drawable.ic_ballot
    SemanticIcon.KeyProducts -> R.drawable.ic_grid_view
    SemanticIcon.Location -> R.drawable.ic_location
    SemanticIcon.Lock -> R.drawable.ic_lock
    SemanticIcon.MapStore -> R.drawable.ic_pin_circle_fill
    SemanticIcon.Minus -> R.drawable.ic_minus
    SemanticIcon.More -> R.drawable.ic_more
    SemanticIcon.MyLocation -> R.drawable.ic_my_location
    SemanticIcon.MyStore -> R.drawable.ic_pin_star_fill
    SemanticIcon.NoResults -> R.drawable.ic_no_results
    SemanticIcon.NoWifi -> R.drawable.ic_no_wifi
    SemanticIcon.PaymentMethods -> R.drawable.ic_payment_methods
    SemanticIcon.Pencil -> R.drawable.ic_pencil
    SemanticIcon.Pending -> R.drawable.ic_pending
    SemanticIcon.Phone -> R.drawable.ic_phone
    SemanticIcon.Pickup -> R.drawable.ic_pickup
    SemanticIcon.Plus -> R.drawable.ic_plus
    SemanticIcon.ProductAttribute -> R.drawable.ic_product_attribute
    SemanticIcon.ProductCurrency -> R.drawable.ic_product_currency
    SemanticIcon.ProductLoyalty -> R.drawable.ic_product_loyalty
    SemanticIcon.ProductSale -> R.drawable.ic_product_sale
    SemanticIcon.RadioChecked -> R.drawable.ic_radio_checked
    SemanticIcon.RadioUnchecked -> R.drawable.ic_radio_unchecked
    SemanticIcon.Receipt -> R.drawable.ic_receipt
    SemanticIcon.RedeemedCoupons -> R.drawable.ic_redeemed_coupons
    SemanticIcon.RedeemedRewards -> R.drawable.ic_local_offer
    SemanticIcon.Refresh -> R.drawable.ic_refresh
    // Refine draws ic_swap, so the drawable name does not match the semantic name.
    SemanticIcon.Refine -> R.drawable.ic_swap
    SemanticIcon.Rewards -> R.drawable.ic_rewards
    SemanticIcon.Scan -> R.drawable.ic_document_scanner
    SemanticIcon.Search -> R.drawable.ic_search
    SemanticIcon.Share -> R.drawable.ic_share
    SemanticIcon.Shop -> R.drawable.ic_shop
    SemanticIcon.ShoppingBag -> R.drawable.ic_shopping_bag
    SemanticIcon.Sun -> R.drawable.ic_sun
    SemanticIcon.TabAccount -> R.drawable.ic_tab_bar_account
    SemanticIcon.TabCircular -> R.drawable.ic_tab_bar_circular
    SemanticIcon.TabHome -> R.drawable.ic_tab_bar_home
    SemanticIcon.TabList -> R.drawable.ic_tab_bar_list
    // TabPharmacy uses ic_tab_pharmacy, outside the ic_tab_bar_ set used by the other tab icons.
    SemanticIcon.TabPharmacy -> R.drawable.ic_tab_pharmacy
    SemanticIcon.TabRewards -> R.drawable.ic_tab_bar_rewards
    SemanticIcon.TabScan -> R.drawable.ic_tab_bar_scan
    // TabShop reuses ic_shopping_cart from KeyShop rather than a tab-bar drawable, so a
    // tab-specific look needs a new drawable and a change here.
    SemanticIcon.TabShop -> R.drawable.ic_shopping_cart
    SemanticIcon.Trophy -> R.drawable.ic_trophy
    SemanticIcon.TrophyFilled -> R.drawable.ic_trophy_filled
    SemanticIcon.ViewFinder -> R.drawable.ic_viewfinder
    SemanticIcon.Visibility -> R.drawable.ic_visibility
    SemanticIcon.VisibilityOff -> R.drawable.ic_visibility_off
    // Warning maps to the amber variant, ic_warning_amber.
    SemanticIcon.Warning -> R.drawable.ic_warning_amber
    SemanticIcon.Wallet -> R.drawable.ic_wallet
    SemanticIcon.WrongDate -> R.drawable.ic_wrong_date
    SemanticIcon.WrongLocation -> R.drawable.ic_wrong_location
    SemanticIcon.Xmark -> R.drawable.ic_x_mark
    // Ends the mapping with ZoomOut. New values go here or anywhere in the list, since branch
    // order does not matter once every value has a branch.
    SemanticIcon.ZoomOut -> R.drawable.ic_zoom_out
}
