/*
 * Assembles a LoyaltyConfiguration on demand by layering three sources for each setting: an
 * in-memory map of override values, the remote config source, and the bundled AppConfiguration.
 * The loyaltyConfiguration getter reads the wallet, rewards, challenges, coupons, rebates and
 * deals sections of the app configuration. It then fills a fresh builder or constructor for each
 * section and builds the whole result. Structured settings arrive from the remote source as JSON
 * text or enum names and are decoded here, and a failed decode drops to the next layer. Nothing is
 * cached, so every read of the getter consults the override map and the remote source again.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * overrideValues is only looked up by key, so its insertion order has no effect on results. A key
 * mapped to null behaves exactly like an absent key, because the safe cast yields null in both
 * cases and the chain moves on to the remote layer.
 */
internal class AppConfigurationProviderImpl(
  private val remoteConfigSource: RemoteConfigSource,
  private var appConfiguration: AppConfiguration,
  private val overrideValues: LinkedHashMap<String, Any?>,
) : AppConfigurationProvider {
  // Builds the loyalty configuration: each value comes from the override values, else from the
  // remote config source, else from the app configuration.
  override val loyaltyConfiguration: LoyaltyConfiguration
    get() {
      // Each section is read once into a local before any builder runs. These locals are the
      // last-resort fallbacks used inside the builders below, and appConfiguration is read afresh
      // on every access of the getter.
      val appLoyaltyConfiguration = appConfiguration.loyaltyConfiguration
      val walletConfiguration = appLoyaltyConfiguration.walletConfig
      val rewardsConfiguration = appLoyaltyConfiguration.rewardsConfiguration
      val challengesConfiguration = appLoyaltyConfiguration.challengesConfiguration
      val couponsConfiguration = appLoyaltyConfiguration.couponsConfiguration
      val rebatesConfiguration = appLoyaltyConfiguration.rebatesConfiguration
      val dealsConfiguration = appLoyaltyConfiguration.dealsConfiguration

      // New builders are created on every call, so two reads return independently built objects.
      // The elvis chain falls through only on null. An override of false therefore beats a remote
      // true. An override stored with the wrong type, for example 30L where an Int is expected,
      // fails the as? cast and lets the remote value win.
      return LoyaltyConfigurationBuilder().apply {
        walletConfig = WalletConfigBuilder().apply {
          // The override map and the remote source share the same key string, so one key name
          // controls both layers for this flag.
          ffWalletV2Enabled =
            overrideValues["ff_walletv2_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("ff_walletv2_enabled")
              ?: walletConfiguration.ffWalletV2Enabled
          // The outer parentheses add a fourth layer for each card part. When the app
          // configuration's part is also null, a new default CardConfig is constructed just to
          // read that part, once per part.
          cardConfig = CardConfig(
            topConfig =
              (
                overrideValues["wallet_card_top"] as? CardConfig.Top
                  ?: remoteConfigSource.getStringOrNull("wallet_card_top")?.let {
                    try {
                      // Malformed JSON, or JSON that does not match the serializer, throws here.
                      // The exception is turned into null, so a bad remote value falls back to the
                      // app configuration instead of failing the whole getter.
                      Json.decodeFromString(CardConfig.Top.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.topConfig
                ) ?: CardConfig().topConfig,
            middleConfig =
              (
                overrideValues["wallet_card_middle"] as? CardConfig.Middle
                  ?: remoteConfigSource.getStringOrNull("wallet_card_middle")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Middle.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.middleConfig
                ) ?: CardConfig().middleConfig,
            bottomConfig =
              (
                overrideValues["wallet_card_bottom"] as? CardConfig.Bottom
                  ?: remoteConfigSource.getStringOrNull("wallet_card_bottom")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Bottom.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.bottomConfig
                ) ?: CardConfig().bottomConfig,
            backgroundConfig =
              (
                overrideValues["wallet_card_background"] as? CardConfig.Background
                  ?: remoteConfigSource.getStringOrNull("wallet_card_background")?.let {
                    try {
                      Json.decodeFromString(CardConfig.Background.serializer(), it)
                    } catch (e: Exception) {
                      null
                    }
                  }
                  ?: walletConfiguration.cardConfig.backgroundConfig
                ) ?: CardConfig().backgroundConfig,
          )
          // Unlike its neighbours, the anonymous state is taken only from the app configuration,
          // with no override or remote key. Null button options are replaced by the defaults of a
          // new AnonymousStateConfig, while narrativeCount is copied unchanged.
          anonymousStateConfig = AnonymousStateConfig(
            narrativeCount = walletConfiguration.anonymousStateConfig.narrativeCount,
            anonymousDialogButtonOptions = walletConfiguration.anonymousStateConfig.anonymousDialogButtonOptions
              ?: AnonymousStateConfig().anonymousDialogButtonOptions,
            anonymousScreenButtonOptions = walletConfiguration.anonymousStateConfig.anonymousScreenButtonOptions
              ?: AnonymousStateConfig().anonymousScreenButtonOptions,
          )
          // The remote string must equal an entry's name exactly, including case. A remote value
          // whose spelling or case matches no entry finds nothing, gives null, and the app
          // configuration's orientation is used.
          challengesListOrientation =
            overrideValues["wallet_challenges_list_orientation"] as? WalletChallengesListOrientation
              ?: remoteConfigSource.getStringOrNull("wallet_challenges_list_orientation")?.let { orientation -> WalletChallengesListOrientation.entries.find { it.name == orientation } }
              ?: walletConfiguration.challengesListOrientation
          // The remote layer is read with getIntOrNull, so the remote value is not decoded as JSON
          // here. An override must be a boxed Int for the cast to succeed.
          explainerNarrativeCount =
            overrideValues["wallet_explainer_narrative_count"] as? Int
              ?: remoteConfigSource.getIntOrNull("wallet_explainer_narrative_count")
              ?: walletConfiguration.explainerNarrativeCount
          showClippedCouponsCarousel =
            overrideValues["show_clipped_coupons_carousel"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_clipped_coupons_carousel")
              ?: walletConfiguration.showClippedCouponsCarousel
          // Generic types are erased at runtime, so the as? cast checks only that the override is
          // a List and does not check its elements. The annotation silences the compiler's
          // unchecked-cast warning for this assignment.
          @Suppress("UNCHECKED_CAST")
          enabledBottomNavigationEntries =
            overrideValues["wallet_enabled_bottom_navigation_entries"] as? List<WalletBottomNavigationEntry>
              ?: remoteConfigSource.getStringOrNull("wallet_enabled_bottom_navigation_entries")?.let {
                try {
                  // The remote value must be a JSON array. One element that cannot be decoded
                  // makes the whole call throw, so the entire list falls back to the app
                  // configuration rather than keeping the readable entries.
                  Json.decodeFromString(ListSerializer(WalletBottomNavigationEntry.serializer()), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: walletConfiguration.enabledBottomNavigationEntries
          // Overrides supply a DateFormat object directly, while the remote layer supplies it as
          // JSON text decoded with the default Json instance. The two forms differ, so a JSON
          // string placed in the override map fails the cast and is skipped.
          expiryDateFormat =
            overrideValues["wallet_expiry_date_format"] as? DateFormat
              ?: remoteConfigSource.getStringOrNull("wallet_expiry_date_format")?.let {
                try {
                  Json.decodeFromString(DateFormat.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: walletConfiguration.expiryDateFormat
          // The lookup uses the same exact-name rule as the list orientation, so a symbology name
          // the enum does not contain falls back to the app configuration.
          loyaltyIdSymbology =
            overrideValues["wallet_loyalty_id_symbology"] as? LoyaltyIdSymbology
              ?: remoteConfigSource.getStringOrNull("wallet_loyalty_id_symbology")?.let { symbology -> LoyaltyIdSymbology.entries.find { it.name == symbology } }
              ?: walletConfiguration.loyaltyIdSymbology
          showScanOverlayCTA =
            overrideValues["show_scan_overlay_cta"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_scan_overlay_cta")
              ?: walletConfiguration.showScanOverlayCTA
          bottomSegmentStaticImage =
            overrideValues["wallet_bottom_segment_static_image"] as? BottomSegmentStaticImage
              ?: remoteConfigSource.getStringOrNull("wallet_bottom_segment_static_image")?.let {
                try {
                  Json.decodeFromString(BottomSegmentStaticImage.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: walletConfiguration.bottomSegmentStaticImage
          // Plain string settings are used exactly as the override or remote layer returns them,
          // with no decoding or trimming.
          barcodePrefix =
            overrideValues["barcode_prefix"] as? String
              ?: remoteConfigSource.getStringOrNull("barcode_prefix")
              ?: walletConfiguration.barcodePrefix
          usesBarcodeAlternateID =
            overrideValues["uses_barcode_alternate_id"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("uses_barcode_alternate_id")
              ?: walletConfiguration.usesBarcodeAlternateID
          sanitizeBarcodeStringForDigits =
            overrideValues["sanitize_barcode_string_for_digits"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("sanitize_barcode_string_for_digits")
              ?: walletConfiguration.sanitizeBarcodeStringForDigits

          noLoyaltyIdFeatureEnabled =
            overrideValues["no_loyalty_id_feature_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("no_loyalty_id_feature_enabled")
              ?: walletConfiguration.noLoyaltyIdFeatureEnabled

          // No range check is applied at any layer, so zero or negative counts pass through
          // unchanged into the built wallet config.
          noLoyaltyIdFeatureTimeInSeconds =
            overrideValues["no_loyalty_id_feature_time_in_seconds"] as? Int
              ?: remoteConfigSource.getIntOrNull("no_loyalty_id_feature_time_in_seconds")
              ?: walletConfiguration.noLoyaltyIdFeatureTimeInSeconds

          noLoyaltyIdFeatureCount =
            overrideValues["no_loyalty_id_feature_count"] as? Int
              ?: remoteConfigSource.getIntOrNull("no_loyalty_id_feature_count")
              ?: walletConfiguration.noLoyaltyIdFeatureCount

          noLoyaltyIdFeatureContactNumber =
            overrideValues["no_loyalty_id_feature_contact_number"] as? String
              ?: remoteConfigSource.getStringOrNull("no_loyalty_id_feature_contact_number")
              ?: walletConfiguration.noLoyaltyIdFeatureContactNumber

          walletFederatedContentEnabled =
            overrideValues["wallet_federated_content_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("wallet_federated_content_enabled")
              ?: walletConfiguration.walletFederatedContentEnabled

          loyaltyIdBarcodeIsPhoneNumber =
            overrideValues["loyalty_id_barcode_is_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("loyalty_id_barcode_is_phone_number")
              ?: walletConfiguration.loyaltyIdBarcodeIsPhoneNumber
        }.build()
        // The this. prefix is needed because the local val rewardsConfiguration shadows the
        // builder property of the same name. Inside the nested apply, the bare name on the
        // right-hand sides still means the app configuration's section. The same applies to the
        // challenges, coupons, rebates and deals assignments below.
        this.rewardsConfiguration = RewardsConfigurationBuilder().apply {
          rewardsEnabled =
            overrideValues["rewards_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("rewards_enabled")
              ?: rewardsConfiguration.rewardsEnabled
          rewardsHistoryUrl =
            overrideValues["rewards_history_url"] as? String
              ?: remoteConfigSource.getStringOrNull("rewards_history_url")
              ?: rewardsConfiguration.rewardsHistoryUrl
          // The rewards date format has its own key, separate from the wallet's expiry format, so
          // the two can be set to different values.
          rewardsExpiryDateFormat =
            overrideValues["rewards_expiry_date_format"] as? DateFormat
              ?: remoteConfigSource.getStringOrNull("rewards_expiry_date_format")?.let {
                try {
                  Json.decodeFromString(DateFormat.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: rewardsConfiguration.rewardsExpiryDateFormat
          shouldShowAdditionalRewardContent =
            overrideValues["should_show_additional_reward_content"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("should_show_additional_reward_content")
              ?: rewardsConfiguration.shouldShowAdditionalRewardContent
          ffPointsHistoryEnabled =
            overrideValues["ff_points_history_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("ff_points_history_enabled")
              ?: rewardsConfiguration.ffPointsHistoryEnabled
          storeTargetedRewardsEnabled =
            overrideValues["store_targeted_rewards_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("store_targeted_rewards_enabled")
              ?: rewardsConfiguration.storeTargetedRewardsEnabled
          displayPoints =
            overrideValues["display_points"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("display_points")
              ?: rewardsConfiguration.displayPoints
          displayRewardPurchaseConfirmation =
            overrideValues["rewards_display_purchase_confirmation"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("rewards_display_purchase_confirmation")
              ?: rewardsConfiguration.displayRewardPurchaseConfirmation
        }.build()
        this.challengesConfiguration = ChallengesConfigurationBuilder().apply {
          challengesEnabled =
            overrideValues["challenges_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("challenges_enabled")
              ?: challengesConfiguration.challengesEnabled
          expiryDateFormat =
            overrideValues["challenges_expiry_date_format"] as? DateFormat
              ?: remoteConfigSource.getStringOrNull("challenges_expiry_date_format")?.let {
                try {
                  Json.decodeFromString(DateFormat.serializer(), it)
                } catch (e: Exception) {
                  null
                }
              }
              ?: challengesConfiguration.expiryDateFormat
          promptForLoginBeforeNavigating =
            overrideValues["prompt_for_login_before_navigating"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("prompt_for_login_before_navigating")
              ?: challengesConfiguration.promptForLoginBeforeNavigating
          // The property showBraleVo is driven by the show_receipt_scan key, so searches for the
          // key will not find the property name.
          showBraleVo =
            overrideValues["show_receipt_scan"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_receipt_scan")
              ?: challengesConfiguration.showBraleVo
          storeTargetedChallengesEnabled =
            overrideValues["store_targeted_challenges_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("store_targeted_challenges_enabled")
              ?: challengesConfiguration.storeTargetedChallengesEnabled
          showNearbyParticipantStores =
            overrideValues["challenges_show_nearby_participant_stores"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("challenges_show_nearby_participant_stores")
              ?: challengesConfiguration.showNearbyParticipantStores
          // showChallengesValroVan, and showPointsTotal further down, bypass the override and
          // remote layers and always copy the app configuration's value.
          showChallengesValroVan = challengesConfiguration.showChallengesValroVan
          promptForPhoneNumber =
            overrideValues["prompt_for_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("prompt_for_phone_number")
              ?: challengesConfiguration.promptForPhoneNumber
          showAndEditPhoneNumber =
            overrideValues["challenges_show_and_edit_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("challenges_show_and_edit_phone_number")
              ?: challengesConfiguration.showAndEditPhoneNumber
          showPointsTotal = challengesConfiguration.showPointsTotal
        }.build()
        this.couponsConfiguration = CouponsConfigurationBuilder().apply {
          couponsEnabled =
            overrideValues["coupons_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_enabled")
              ?: couponsConfiguration.couponsEnabled
          showScanBarcode =
            overrideValues["show_scan_barcode"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_scan_barcode")
              ?: couponsConfiguration.showScanBarcode
          showSearchOnCouponCategoryMenu =
            overrideValues["show_search_on_coupon_category_menu"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_search_on_coupon_category_menu")
              ?: couponsConfiguration.showSearchOnCouponCategoryMenu
          showSearchOnCouponCategoryList =
            overrideValues["show_search_on_coupon_category_list"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("show_search_on_coupon_category_list")
              ?: couponsConfiguration.showSearchOnCouponCategoryList
          // These three coupon card settings are copied straight from the app configuration. No
          // override or remote key can change them.
          listCouponCardStyle = couponsConfiguration.listCouponCardStyle
          detailsCouponCardStyle = couponsConfiguration.detailsCouponCardStyle
          couponsExpiryDateFormat = couponsConfiguration.couponsExpiryDateFormat
          qualifyingProductsEnabled =
            overrideValues["coupons_qualifying_products_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_qualifying_products_enabled")
              ?: couponsConfiguration.qualifyingProductsEnabled
          // The key carries an ff_ prefix that the property name lacks, so overrides must use the
          // prefixed key.
          promptForStoreSelection =
            overrideValues["ff_coupons_prompt_for_store_selection"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("ff_coupons_prompt_for_store_selection")
              ?: couponsConfiguration.promptForStoreSelection
          allCouponsBatchingRequestEnabled =
            overrideValues["coupons_allcoupons_batching_request_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_allcoupons_batching_request_enabled")
              ?: couponsConfiguration.allCouponsBatchingRequestEnabled
          enableIbotta =
            overrideValues["coupons_enable_ibotta"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_enable_ibotta")
              ?: couponsConfiguration.enableIbotta
          hideEmptyCouponCategories =
            overrideValues["coupons_hide_empty_categories_enabled"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("coupons_hide_empty_categories_enabled")
              ?: couponsConfiguration.hideEmptyCouponCategories
        }.build()
        // Rebates are not resolved inline here. The app configuration's rebates section is passed
        // to mapToRebatesConfiguration, and its result is assigned to the builder.
        this.rebatesConfiguration = mapToRebatesConfiguration(rebatesConfiguration)
        // Deals is built with its constructor rather than a builder. Both values are passed as
        // named arguments, each through the same three-layer chain.
        this.dealsConfiguration = DealsConfiguration(
          showAndEditPhoneNumber =
            overrideValues["deals_show_and_edit_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("deals_show_and_edit_phone_number")
              ?: dealsConfiguration.showAndEditPhoneNumber,
          cpgOffersShowAndEditPhoneNumber =
            overrideValues["cpg_offers_show_and_edit_phone_number"] as? Boolean
              ?: remoteConfigSource.getBooleanOrNull("cpg_offers_show_and_edit_phone_number")
              ?: dealsConfiguration.cpgOffersShowAndEditPhoneNumber,
        )
      }.build()
    }

}
