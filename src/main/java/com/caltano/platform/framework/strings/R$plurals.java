/*
 * Maps each plural resource name to an int constant in static fields that are not final, so code
 * can reassign them at runtime.
 */
package com.caltano.platform.framework.strings;

/**
 * Abstract with only static members, so it acts as a holder and cannot be instantiated directly.
 */
public abstract class R$plurals {
    public static int cart_receipt_subtotal = 2131820544;
    public static int cashback_balance_date_days_ago = 2131820545;
    public static int cashback_balance_date_in_days = 2131820546;
    public static int challenge_list_headline = 2131820547;
    public static int coupon_plural = 2131820548;
    public static int expired_rewards_list_headline = 2131820549;
    /**
     * Values ascend but are not contiguous; consecutive names can skip numbers, as here after
     * expired_rewards_list_headline.
     */
    public static int product_plural = 2131820552;
    public static int product_plural_with_quantity = 2131820553;
    public static int receipt_scan_camera_discard_dialog_description = 2131820554;
    public static int redeemed_rewards_list_headline = 2131820555;
    public static int reward_currency_plural = 2131820556;
    public static int reward_plural = 2131820557;
    public static int reward_use_currency_plural = 2131820558;
    public static int shopping_list_completed_item_quantity = 2131820559;
    public static int shopping_list_item_quantity = 2131820560;
    public static int shopping_list_multi_select = 2131820561;
    public static int transaction_details_submitted_image = 2131820572;
    public static int wallet_garnevio_challenges_activated_count = 2131820576;
    public static int wallet_garnevio_coupons_clipped_count = 2131820577;
    public static int wallet_garnevio_rewards_added_count = 2131820578;
}
