package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.BackgroundSerializer
import com.caltano.platform.framework.config.serialization.BottomSerializer
import com.caltano.platform.framework.config.serialization.MiddleSerializer
import com.caltano.platform.framework.config.serialization.TopSerializer

import kotlinx.serialization.Serializable

/**
 * Configuration for the Card.
 *
 * @param topConfig Controls top section of the card, containing progress wheel, coupons and expiry date.
 * @param middleConfig Controls the middle section of the card, containing progress bar, expiry date and "Reward(s) earned".
 * @param bottomConfig Controls the bottom section of the card. There is only one visible section at a time either barcode,
 * store id or call to action banner.
 * @param backgroundConfig Define if we should use default card background or dynamic image background (when available) like banners or rewards
 */
@Serializable
data class CardConfig(
    val topConfig: Top = Top.NoRewards,
    val middleConfig: Middle = Middle.None,
    val bottomConfig: Bottom = Bottom.Id,
    val backgroundConfig: Background = Background.DefaultCard,
) {

    /**
     * Control top section of the card, containing progress wheel, coupons and expiry date.
     */
    @Serializable(with = TopSerializer::class)
    sealed class Top {
        /** Render all elements in "Top section" - progress wheel, coupons and expiry date*/
        data object AllElements : Top() {
            /**
             * The string is the bare object name, the same one Middle.AllElements returns, so it
             * alone does not show which section it belongs to. The enclosing sealed type does.
             */
            override fun toString(): String = "AllElements"
        }

        /** Do not show coupon icon and coupon count.*/
        data object NoCoupons : Top() {
            /**
             * This is a fixed literal, so renaming the object does not change what toString
             * returns.
             */
            override fun toString(): String = "NoCoupons"
        }

        /**
         * Render "Top section" without "Reward(s) earned" and without "Coupon" block.
         */
        data object NoRewardsAndNoCoupons : Top() {
            override fun toString(): String = "NoRewardsAndNoCoupons"
        }

        /**
         * Render "Top section" without "Reward(s) earned" block.
         * This is the default behaviour for [CardConfig.topConfig].
         */
        data object NoRewards : Top() {
            /**
             * CardConfig uses this value when topConfig is not given.
             */
            override fun toString(): String = "NoRewards"
        }
    }

    /**
     * Control middle section of the card, containing progress bar, expiry date and "Reward(s) earned"
     */
    @Serializable(with = MiddleSerializer::class)
    sealed class Middle {
        /** Render all elements, including progress bar and "Reward(s) earned".*/
        data object AllElements : Middle() {
            /**
             * This has the same text as Top.AllElements. Only the sealed parent tells the two
             * apart.
             */
            override fun toString(): String = "AllElements"
        }

        /** Do not include expiry date.*/
        data object NoExpiry : Middle() {
            override fun toString(): String = "NoExpiry"
        }

        /** Do not include progress bar.*/
        data object NoProgressBar : Middle() {
            override fun toString(): String = "NoProgressBar"
        }

        /**
         * Render "Middle section" without any elements.
         * This is the default behaviour for [CardConfig.middleConfig].
         */
        data object None : Middle() {
            /**
             * This is the default for middleConfig, so a CardConfig built with no arguments
             * renders no middle elements.
             */
            override fun toString(): String = "None"
        }
    }

    /**
     * Customize the content displayed on the Bottom section of the card.
     */
    @Serializable(with = BottomSerializer::class)
    sealed class Bottom {
        /** Render barcode data. */
        data object Barcode : Bottom() {
            /**
             * Barcode and Id return fixed names. Banner and DynamicBanner keep the generated data
             * class toString, which includes the threshold, for example
             * "Banner(pointsThreshold=100)".
             */
            override fun toString(): String = "Barcode"
        }

        /**
         * Render card id text. This is the default behaviour.
         */
        data object Id : Bottom() {
            /**
             * This is the default for bottomConfig.
             */
            override fun toString(): String = "Id"
        }

        /**
         * Render call to action banner.
         *
         * @param pointsThreshold points threshold used by the banner
         * */
        data class Banner(val pointsThreshold: Int) : Bottom()

        /**
         * Render changing call to action banner based on user point balance.
         *
         * @param pointsThreshold defines threshold which splits card into 2 ranges
         * */
        data class DynamicBanner(val pointsThreshold: Int) : Bottom()
    }

    /**
     * Control if card should use default card background or dynamic image background (when available) like banners or rewards
     */
    @Serializable(with = BackgroundSerializer::class)
    sealed class Background {

        /** Render default card background. This is the default behaviour. */
        data object DefaultCard : Background() {
            /**
             * This is the default for backgroundConfig.
             */
            override fun toString(): String = "DefaultCard"
        }

        /** Render dynamic image background (when available) like banners or rewards */
        data object Image : Background() {
            override fun toString(): String = "Image"
        }
    }
}
