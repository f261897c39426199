package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.PackageConfigurationSerializer
import com.caltano.platform.framework.config.serialization.PlatformConfigurationSerializer
import com.caltano.platform.framework.config.serialization.TenantConfigurationSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * HIDDEN deprecation makes this object unreachable by name from Kotlin source, so callers must
 * obtain the serializer through the serializable class rather than referencing it directly.
 */
@Deprecated(message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN)
object AppConfigurationSerializer : GeneratedSerializer<AppConfiguration> {
    /**
     * The order of addElement calls fixes each element's index, 0 to 27. That index must match the
     * position in childSerializers, the branch in deserialize, the bit in bitMask0 and the
     * constructor argument order. elementsCount must equal the number of calls.
     */
    private val pluginDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.caltano.platform.framework.config.AppConfiguration",
        generatedSerializer = this,
        elementsCount = 28
    ).apply {
        // Only the first three elements are marked required; their presence reaches the
        // constructor as bits 0, 1 and 2 of seen1.
        addElement(name = "packageConfiguration", isOptional = false)
        addElement(name = "platformConfiguration", isOptional = false)
        addElement(name = "tenantConfiguration", isOptional = false)
        // From here on every element is optional and may be absent from the input, leaving its
        // local null and its bit clear.
        addElement(name = "productsConfiguration", isOptional = true)
        addElement(name = "scanConfiguration", isOptional = true)
        addElement(name = "authenticationConfiguration", isOptional = true)
        addElement(name = "deeplinkConfiguration", isOptional = true)
        addElement(name = "tordaTecConfiguration", isOptional = true)
        addElement(name = "loyaltyConfiguration", isOptional = true)
        addElement(name = "homePageConfiguration", isOptional = true)
        addElement(name = "inboxConfiguration", isOptional = true)
        addElement(name = "sdkConfiguration", isOptional = true)
        addElement(name = "taxonomyConfiguration", isOptional = true)
        addElement(name = "accountSettingsConfiguration", isOptional = true)
        addElement(name = "searchConfiguration", isOptional = true)
        addElement(name = "orderConfiguration", isOptional = true)
        addElement(name = "shoppingListConfiguration", isOptional = true)
        addElement(name = "designStyleConfiguration", isOptional = true)
        addElement(name = "storeLocatorConfiguration", isOptional = true)
        addElement(name = "appRatingConfiguration", isOptional = true)
        addElement(name = "flyersConfiguration", isOptional = true)
        addElement(name = "dalreRoMenuConfiguration", isOptional = true)
        addElement(name = "ecommConfiguration", isOptional = true)
        addElement(name = "prireTixConfiguration", isOptional = true)
        addElement(name = "adsConfiguration", isOptional = true)
        addElement(name = "telemetryConfiguration", isOptional = true)
        addElement(name = "appTuningConfiguration", isOptional = true)
        addElement(name = "navigationConfiguration", isOptional = true)
      }

    /**
     * Position i here must hold the serializer for element i of the descriptor; reordering one
     * list without the other pairs names with the wrong serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PackageConfigurationSerializer,
        PlatformConfigurationSerializer,
        TenantConfigurationSerializer,
        ProductsConfigurationSerializer,
        ScanConfigurationSerializer,
        AuthenticationConfigurationSerializer,
        DeeplinkConfigurationSerializer,
        TordaTecConfigurationSerializer,
        LoyaltyConfigurationSerializer,
        HomePageConfigurationSerializer,
        InboxConfigurationSerializer,
        SdkConfigurationSerializer,
        TaxonomyConfigurationSerializer,
        AccountSettingsConfigurationSerializer,
        SearchConfigurationSerializer,
        OrderConfigurationSerializer,
        ShoppingListConfigurationSerializer,
        DesignStyleConfigurationSerializer,
        StoreLocatorConfigurationSerializer,
        AppRatingConfigurationSerializer,
        FlyersConfigurationSerializer,
        DalreRoMenuConfigurationSerializer,
        EcommConfigurationSerializer,
        PrireTixConfigurationSerializer,
        AdsConfigurationSerializer,
        TelemetryConfigurationSerializer,
        AppTuningConfigurationSerializer,
        NavigationConfigurationSerializer
      )

    override fun deserialize(decoder: Decoder): AppConfiguration {
      val descriptor = pluginDescriptor
      decoder.beginStructure(descriptor).run {
        // Bit i is set once element i has been decoded, and 28 elements fit in one Int. For
        // example, input holding only elements 0, 1, 2 and 4 gives 0b10111, which is 23.
        var bitMask0 = 0
        // Locals start null and stay null for any element the input omits. Each one is also passed
        // back as the previous value when its element is decoded.
        var packageConfiguration: PackageConfiguration? = null
        var platformConfiguration: PlatformConfiguration? = null
        var tenantConfiguration: TenantConfiguration? = null
        var productsConfiguration: ProductsConfiguration? = null
        var scanConfiguration: ScanConfiguration? = null
        var authenticationConfiguration: AuthenticationConfiguration? = null
        var deeplinkConfiguration: DeeplinkConfiguration? = null
        var tordaTecConfiguration: TordaTecConfiguration? = null
        var loyaltyConfiguration: LoyaltyConfiguration? = null
        var homePageConfiguration: HomePageConfiguration? = null
        var inboxConfiguration: InboxConfiguration? = null
        var sdkConfiguration: SdkConfiguration? = null
        var taxonomyConfiguration: TaxonomyConfiguration? = null
        var accountSettingsConfiguration: AccountSettingsConfiguration? = null
        var searchConfiguration: SearchConfiguration? = null
        var orderConfiguration: OrderConfiguration? = null
        var shoppingListConfiguration: ShoppingListConfiguration? = null
        var designStyleConfiguration: DesignStyleConfiguration? = null
        var storeLocatorConfiguration: StoreLocatorConfiguration? = null
        var appRatingConfiguration: AppRatingConfiguration? = null
        var flyersConfiguration: FlyersConfiguration? = null
        var dalreRoMenuConfiguration: DalreRoMenuConfiguration? = null
        var ecommConfiguration: EcommConfiguration? = null
        var prireTixConfiguration: PrireTixConfiguration? = null
        var adsConfiguration: AdsConfiguration? = null
        var telemetryConfiguration: TelemetryConfiguration? = null
        var appTuningConfiguration: AppTuningConfiguration? = null
        var navigationConfiguration: NavigationConfiguration? = null
        // Elements arrive in whatever order the format yields them, not descriptor order.
        // DECODE_DONE ends the loop, and any index outside 0 to 27 throws UnknownFieldException. A
        // repeated key decodes again over the earlier value, and its bit stays set.
        loop@while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
              // The current value goes in as the old value, so on a repeated key the format may
              // merge into it or replace it.
              packageConfiguration =
                  decodeSerializableElement(descriptor, 0, PackageConfigurationSerializer,
                      packageConfiguration)
              bitMask0 = bitMask0 or 0b1
            }
            1 -> {
              platformConfiguration =
                  decodeSerializableElement(descriptor, 1, PlatformConfigurationSerializer, platformConfiguration)
              bitMask0 = bitMask0 or 0b10
            }
            2 -> {
              tenantConfiguration =
                  decodeSerializableElement(descriptor, 2, TenantConfigurationSerializer, tenantConfiguration)
              bitMask0 = bitMask0 or 0b100
            }
            3 -> {
              productsConfiguration = decodeSerializableElement(descriptor, 3, ProductsConfigurationSerializer,
                  productsConfiguration)
              bitMask0 = bitMask0 or 0b1000
            }
            4 -> {
              scanConfiguration = decodeSerializableElement(descriptor, 4, ScanConfigurationSerializer, scanConfiguration)
              bitMask0 = bitMask0 or 0b10000
            }
            5 -> {
              authenticationConfiguration = decodeSerializableElement(descriptor, 5,
                  AuthenticationConfigurationSerializer, authenticationConfiguration)
              bitMask0 = bitMask0 or 0b100000
            }
            6 -> {
              deeplinkConfiguration = decodeSerializableElement(descriptor, 6, DeeplinkConfigurationSerializer,
                  deeplinkConfiguration)
              bitMask0 = bitMask0 or 0b1000000
            }
            7 -> {
              tordaTecConfiguration = decodeSerializableElement(descriptor, 7,
                  TordaTecConfigurationSerializer, tordaTecConfiguration)
              bitMask0 = bitMask0 or 0b10000000
            }
            8 -> {
              loyaltyConfiguration = decodeSerializableElement(descriptor, 8, LoyaltyConfigurationSerializer,
                  loyaltyConfiguration)
              bitMask0 = bitMask0 or 0b100000000
            }
            9 -> {
              homePageConfiguration = decodeSerializableElement(descriptor, 9, HomePageConfigurationSerializer,
                  homePageConfiguration)
              bitMask0 = bitMask0 or 0b1000000000
            }
            10 -> {
              inboxConfiguration = decodeSerializableElement(descriptor, 10, InboxConfigurationSerializer,
                  inboxConfiguration)
              bitMask0 = bitMask0 or 0b10000000000
            }
            11 -> {
              sdkConfiguration = decodeSerializableElement(descriptor, 11, SdkConfigurationSerializer,
                  sdkConfiguration)
              bitMask0 = bitMask0 or 0b100000000000
            }
            12 -> {
              taxonomyConfiguration = decodeSerializableElement(descriptor, 12,
                  TaxonomyConfigurationSerializer, taxonomyConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000
            }
            13 -> {
              accountSettingsConfiguration = decodeSerializableElement(descriptor, 13,
                  AccountSettingsConfigurationSerializer, accountSettingsConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000
            }
            14 -> {
              searchConfiguration = decodeSerializableElement(descriptor, 14, SearchConfigurationSerializer,
                  searchConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000
            }
            15 -> {
              orderConfiguration = decodeSerializableElement(descriptor, 15, OrderConfigurationSerializer,
                  orderConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000
            }
            16 -> {
              shoppingListConfiguration = decodeSerializableElement(descriptor, 16,
                  ShoppingListConfigurationSerializer, shoppingListConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000
            }
            17 -> {
              designStyleConfiguration = decodeSerializableElement(descriptor, 17,
                  DesignStyleConfigurationSerializer, designStyleConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000
            }
            18 -> {
              storeLocatorConfiguration = decodeSerializableElement(descriptor, 18,
                  StoreLocatorConfigurationSerializer, storeLocatorConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000000
            }
            19 -> {
              appRatingConfiguration = decodeSerializableElement(descriptor, 19,
                  AppRatingConfigurationSerializer, appRatingConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000000
            }
            20 -> {
              flyersConfiguration = decodeSerializableElement(descriptor, 20, FlyersConfigurationSerializer,
                  flyersConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000000
            }
            21 -> {
              dalreRoMenuConfiguration = decodeSerializableElement(descriptor, 21,
                  DalreRoMenuConfigurationSerializer, dalreRoMenuConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000000000
            }
            22 -> {
              ecommConfiguration = decodeSerializableElement(descriptor, 22, EcommConfigurationSerializer,
                  ecommConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000000000
            }
            23 -> {
              prireTixConfiguration = decodeSerializableElement(descriptor, 23,
                  PrireTixConfigurationSerializer, prireTixConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000000000
            }
            24 -> {
              adsConfiguration = decodeSerializableElement(descriptor, 24, AdsConfigurationSerializer,
                  adsConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000000000000
            }
            25 -> {
              telemetryConfiguration = decodeSerializableElement(descriptor, 25,
                  TelemetryConfigurationSerializer, telemetryConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000000000000
            }
            26 -> {
              appTuningConfiguration = decodeSerializableElement(descriptor, 26,
                  AppTuningConfigurationSerializer, appTuningConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000000000000
            }
            27 -> {
              navigationConfiguration = decodeSerializableElement(descriptor, 27,
                  NavigationConfigurationSerializer, navigationConfiguration)
              // Bit 27 is the highest in use: 1 shl 27 = 134217728, which is still a positive Int.
              // A 32nd element would need a second mask.
              bitMask0 = bitMask0 or 0b1000000000000000000000000000
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // The structure must be closed after the loop and before building the result, so the
        // decoder consumes the end of the object.
        endStructure(descriptor)
        // seen1 carries the presence bits so the constructor can tell absent elements from ones
        // decoded as null. The null marker only selects the synthetic constructor overload.
        return AppConfiguration(
          seen1 = bitMask0,
          packageConfiguration = packageConfiguration,
          platformConfiguration = platformConfiguration,
          tenantConfiguration = tenantConfiguration,
          productsConfiguration = productsConfiguration,
          scanConfiguration = scanConfiguration,
          authenticationConfiguration = authenticationConfiguration,
          deeplinkConfiguration = deeplinkConfiguration,
          tordaTecConfiguration = tordaTecConfiguration,
          loyaltyConfiguration = loyaltyConfiguration,
          homePageConfiguration = homePageConfiguration,
          inboxConfiguration = inboxConfiguration,
          sdkConfiguration = sdkConfiguration,
          taxonomyConfiguration = taxonomyConfiguration,
          accountSettingsConfiguration = accountSettingsConfiguration,
          searchConfiguration = searchConfiguration,
          orderConfiguration = orderConfiguration,
          shoppingListConfiguration = shoppingListConfiguration,
          designStyleConfiguration = designStyleConfiguration,
          storeLocatorConfiguration = storeLocatorConfiguration,
          appRatingConfiguration = appRatingConfiguration,
          flyersConfiguration = flyersConfiguration,
          dalreRoMenuConfiguration = dalreRoMenuConfiguration,
          ecommConfiguration = ecommConfiguration,
          prireTixConfiguration = prireTixConfiguration,
          adsConfiguration = adsConfiguration,
          telemetryConfiguration = telemetryConfiguration,
          appTuningConfiguration = appTuningConfiguration,
          navigationConfiguration = navigationConfiguration,
          serializationConstructorMarker = null,
        )
      }
    }

    /**
     * Which properties get written is decided by write$Self, which receives the same descriptor so
     * that element indices line up with decoding.
     */
    override fun serialize(encoder: Encoder, value: AppConfiguration) {
      val descriptor = pluginDescriptor
      encoder.beginStructure(descriptor).run {
        AppConfiguration.`write$Self`(value, this, descriptor)
        endStructure(descriptor)
      }
    }

    /**
     * AppConfiguration has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Every access returns the single descriptor instance built above.
   */
  override val descriptor: SerialDescriptor
    get() = pluginDescriptor
}
