/*
 * Each getter builds a new configuration object from the current appConfiguration on every read,
 * so nothing is cached and a change to overrideValues shows up on the next read. Most flags check
 * overrideValues first, using a safe cast, then the typed remoteConfigSource getter, then the
 * value already stored. Structured values such as the checkout URL and the cart redirect buttons
 * arrive from remote config as JSON strings and are decoded with kotlinx Json. The deeplink and
 * home page getters read neither source and only fill null fields from default-constructed
 * instances.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.json.Json

// Builds the deeplink, design style, ecommerce, fulfillment selector, home page and inbox
// configurations from the app configuration. An override value wins over the remote config
// source, which wins over the app configuration's own value.
internal class AppConfigurationProviderImpl(
  private val remoteConfigSource: RemoteConfigSource,
  private var appConfiguration: AppConfiguration,
  private val overrideValues: MutableMap<String, Any?> = mutableMapOf()
) : AppConfigurationProvider {

  override val deeplinkConfiguration: DeeplinkConfiguration get() =
    appConfiguration.deeplinkConfiguration.run {
      // A null deeplinks falls back to the value in a default DeeplinkConfiguration, while
      // logDeeplinkEvents is copied unchanged.
      DeeplinkConfiguration(
        deeplinks = deeplinks
          ?: DeeplinkConfiguration().deeplinks,
        logDeeplinkEvents = logDeeplinkEvents
      )
    }

  override val designStyleConfiguration: DesignStyleConfiguration
    get() = appConfiguration.designStyleConfiguration.run {
      // The safe cast treats an override of the wrong type as missing, so a String "true" stored
      // under a flag key is skipped and the remote value is used instead.
      DesignStyleConfiguration(
        showDividerForHProductCard = overrideValues["show_divider_for_h_product_card"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("show_divider_for_h_product_card") ?: showDividerForHProductCard,
        showDividerForShoppingListItem = overrideValues["show_divider_for_shopping_list_item"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("show_divider_for_shopping_list_item") ?: showDividerForShoppingListItem
      )
    }

  override val ecommConfiguration: EcommConfiguration
    get() = appConfiguration.ecommConfiguration.run {
      // ecommEnabled, productCardV2Enabled and addNewAddressUrl are copied from appConfiguration
      // without any override or remote lookup.
      EcommConfiguration(
        ecommEnabled = ecommEnabled,
        productCardV2Enabled = productCardV2Enabled,
        checkoutUrl = (overrideValues["ecomm_checkout_url"] as? ExternalUrl)
          ?: remoteConfigSource.getStringOrNull("ecomm_checkout_url")
            ?.let {
              // Malformed JSON becomes null here instead of throwing, so the elvis chain falls
              // through to appConfiguration's checkoutUrl.
              try {
                Json.decodeFromString<ExternalUrl>(it)
              } catch (_: Exception) {
                null
              }
            } ?: checkoutUrl,
        addNewAddressUrl = addNewAddressUrl,
        maxCartBadgeCount = overrideValues["max_cart_badge_count"] as? Int ?: remoteConfigSource.getIntOrNull("max_cart_badge_count") ?: maxCartBadgeCount,
        isBatchItemQuantityRequestsEnabled = overrideValues["batch_item_quantity_requests_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("batch_item_quantity_requests_enabled") ?: isBatchItemQuantityRequestsEnabled,
        itemQuantityChangeProcessDelayInMs = overrideValues["item_quantity_change_process_delay_in_ms"] as? Int ?: remoteConfigSource.getIntOrNull("item_quantity_change_process_delay_in_ms") ?: itemQuantityChangeProcessDelayInMs,
        checkoutUrlDeliveryModeArgument = (overrideValues["ecomm_checkout_url_delivery_mode_argument"] as? String)
          ?: remoteConfigSource.getStringOrNull("ecomm_checkout_url_delivery_mode_argument")
          ?: checkoutUrlDeliveryModeArgument
          ?: EcommConfiguration().checkoutUrlDeliveryModeArgument,
        cartRedirectButtons = cartRedirectButtons.let {
          // Only the first button gets a final fallback to a default CartRedirectButtons; the
          // second keeps whatever cartRedirectButtons.second holds when no other source supplies
          // one.
          CartRedirectButtons(
            first = (overrideValues["ecomm_cart_redirect_buttons_first"] as? CartRedirectButton)
              ?: remoteConfigSource.getStringOrNull("ecomm_cart_redirect_buttons_first")
                ?.let {
                  // A decode failure yields null, which moves the chain on to the stored first
                  // button and then to the default.
                  try {
                    Json.decodeFromString<CartRedirectButton>(it)
                  } catch (_: Exception) {
                    null
                  }
                } ?: cartRedirectButtons.first
              ?: CartRedirectButtons().first,
            second = (overrideValues["ecomm_cart_redirect_buttons_second"] as? CartRedirectButton)
              ?: remoteConfigSource.getStringOrNull("ecomm_cart_redirect_buttons_second")
                ?.let {
                  // A decode failure here falls back only to the stored second button.
                  try {
                    Json.decodeFromString<CartRedirectButton>(it)
                  } catch (_: Exception) {
                    null
                  }
                } ?: cartRedirectButtons.second
          )
        },
        waysToShopString = (overrideValues["ecomm_ways_to_shop"] as? String) ?: remoteConfigSource.getStringOrNull("ecomm_ways_to_shop") ?: waysToShopString
          ?: EcommConfiguration().waysToShopString,
        shopActionRequiresSelectedStore = overrideValues["ecomm_shop_action_requires_selected_store"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("ecomm_shop_action_requires_selected_store") ?: shopActionRequiresSelectedStore
      )
    }

  override val prireTixConfiguration: PrireTixConfiguration
    get() = appConfiguration.prireTixConfiguration.run {
      // Both flags use "ff_"-prefixed keys and the same lookup order: override, then remote, then
      // the stored value.
      PrireTixConfiguration(
        prireTixEnabled = overrideValues["ff_prireTix_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("ff_prireTix_enabled") ?: prireTixEnabled,
        storeLocatorUpdatesEnabled = overrideValues["ff_store_locator_updates"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("ff_store_locator_updates") ?: storeLocatorUpdatesEnabled
      )
    }

  override val homePageConfiguration: HomePageConfiguration
    get() = appConfiguration.homePageConfiguration.run {
      // shopValroVanUrl is copied unchanged, and neither overrides nor remote config are
      // consulted.
      HomePageConfiguration(
        keyTilesDestination = keyTilesDestination.run {
          // Only first falls back to a default KeyTilesDestination; second and third are copied as
          // they are.
          KeyTilesDestination(
            first = first
              ?: KeyTilesDestination().first,
            second = second,
            third = third
          )
        },
        shopValroVanUrl = shopValroVanUrl
      )
    }

  override val inboxConfiguration: InboxConfiguration
    get() = appConfiguration.inboxConfiguration.run {
      // All three inbox flags are resolved separately, so an override on is_inbox_enabled leaves
      // the other two to the remote or stored values.
      InboxConfiguration(
        isInboxEnabled = overrideValues["is_inbox_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("is_inbox_enabled") ?: isInboxEnabled,
        isMessageDeleteEnabled = overrideValues["is_message_delete_enabled"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("is_message_delete_enabled") ?: isMessageDeleteEnabled,
        useDebugOnlyInbox = overrideValues["use_debug_only_inbox"] as? Boolean ?: remoteConfigSource.getBooleanOrNull("use_debug_only_inbox") ?: useDebugOnlyInbox
      )
    }
}
