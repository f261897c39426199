/*
 * Converts AppConfiguration to and from any kotlinx.serialization format as a structure of 28
 * elements: three required ones (package, platform and tenant settings) followed by 25 optional
 * ones. Element order is the shared contract: the descriptor's names, the childSerializers array,
 * the decode branches and the elements list must all use the same index for the same property.
 * Decoding accepts elements in any order and records the ones it has seen in a bitmask. It rejects
 * input that lacks a required element and fills each absent optional element from an instance
 * built with only the three required values. Encoding walks the same order and skips optional
 * elements that equal that instance's values, unless the format asks for defaults.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.PackageConfigurationSerializer
import com.caltano.platform.framework.config.serialization.PlatformConfigurationSerializer
import com.caltano.platform.framework.config.serialization.TenantConfigurationSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * HIDDEN makes this object unresolvable by name from Kotlin source, while it stays present for the
 * serialization library.
 */
@Deprecated(message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN)
/**
 * GeneratedSerializer belongs to the library's internal API and some calls below are experimental,
 * so both opt-ins are needed for this to compile.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AppConfigurationSerializer : GeneratedSerializer<AppConfiguration> {
    /**
     * Built once, when the object is initialised, and shared by descriptor, serialize and
     * deserialize. The serial name is AppConfiguration's fully qualified class name.
     */
    private val pluginDescriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.caltano.platform.framework.config.AppConfiguration",
    ) {
        // Each addElement call takes the serializer at the next array position, so the order of
        // the names below must match childSerializers exactly. An extra name with no serializer
        // overruns the array and throws during initialisation.
        val children = childSerializers()
        var index = 0
        // The post-increment gives the first call index 0, the second index 1, and so on.
        fun addElement(name: String, isOptional: Boolean) =
            element(name, children[index++].descriptor, isOptional = isOptional)
        // Non-optional elements must appear in input, which deserialize enforces through its
        // bitmask check.
        addElement(name = "packageConfiguration", isOptional = false)
        addElement(name = "platformConfiguration", isOptional = false)
        addElement(name = "tenantConfiguration", isOptional = false)
        // From here on, input may omit an element, and decoding then falls back to the constructor
        // default.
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
     * Position i holds the serializer for element i. The three required elements use named
     * serializer objects; the others use each class's companion serializer(). A new array is
     * created on each call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PackageConfigurationSerializer,
        PlatformConfigurationSerializer,
        TenantConfigurationSerializer,
        ProductsConfiguration.serializer(),
        ScanConfiguration.serializer(),
        AuthenticationConfiguration.serializer(),
        DeeplinkConfiguration.serializer(),
        TordaTecConfiguration.serializer(),
        LoyaltyConfiguration.serializer(),
        HomePageConfiguration.serializer(),
        InboxConfiguration.serializer(),
        SdkConfiguration.serializer(),
        TaxonomyConfiguration.serializer(),
        AccountSettingsConfiguration.serializer(),
        SearchConfiguration.serializer(),
        OrderConfiguration.serializer(),
        ShoppingListConfiguration.serializer(),
        DesignStyleConfiguration.serializer(),
        StoreLocatorConfiguration.serializer(),
        AppRatingConfiguration.serializer(),
        FlyersConfiguration.serializer(),
        DalreRoMenuConfiguration.serializer(),
        EcommConfiguration.serializer(),
        PrireTixConfiguration.serializer(),
        AdsConfiguration.serializer(),
        TelemetryConfiguration.serializer(),
        AppTuningConfiguration.serializer(),
        NavigationConfiguration.serializer()
      )

    /**
     * Reads elements until the decoder reports DECODE_DONE, checks the required ones, then
     * assembles the result with defaults for whatever was absent.
     */
    override fun deserialize(decoder: Decoder): AppConfiguration {
      val descriptor = pluginDescriptor
      // run makes the CompositeDecoder the receiver, so decodeElementIndex,
      // decodeSerializableElement and endStructure below are all calls on it.
      decoder.beginStructure(descriptor).run {
        // Bit i is set once element i has been decoded. The 28 elements use bits 0 to 27, which
        // fit in an Int.
        var bitMask0 = 0
        // Every local starts as null, and a null after the loop is how an absent optional element
        // is recognised.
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
        // Formats may deliver elements in any order, so the loop dispatches on the index the
        // decoder returns rather than reading them in sequence.
        loop@while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
              // The current value is passed as the previous value, so when a key repeats in the
              // input, the format decides whether the later one replaces or updates the earlier
              // one.
              packageConfiguration =
                  decodeSerializableElement(descriptor, 0, PackageConfigurationSerializer,
                      packageConfiguration)
              // For example, after elements 0 and 2 have been read, bitMask0 is 0b101, which is 5.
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
            // Bits for optional elements are set but not read later; their absence is judged by
            // the local staying null.
            3 -> {
              productsConfiguration = decodeSerializableElement(descriptor, 3, ProductsConfiguration.serializer(),
                  productsConfiguration)
              bitMask0 = bitMask0 or 0b1000
            }
            4 -> {
              scanConfiguration = decodeSerializableElement(descriptor, 4, ScanConfiguration.serializer(), scanConfiguration)
              bitMask0 = bitMask0 or 0b10000
            }
            5 -> {
              authenticationConfiguration = decodeSerializableElement(descriptor, 5,
                  AuthenticationConfiguration.serializer(), authenticationConfiguration)
              bitMask0 = bitMask0 or 0b100000
            }
            6 -> {
              deeplinkConfiguration = decodeSerializableElement(descriptor, 6, DeeplinkConfiguration.serializer(),
                  deeplinkConfiguration)
              bitMask0 = bitMask0 or 0b1000000
            }
            7 -> {
              tordaTecConfiguration = decodeSerializableElement(descriptor, 7,
                  TordaTecConfiguration.serializer(), tordaTecConfiguration)
              bitMask0 = bitMask0 or 0b10000000
            }
            8 -> {
              loyaltyConfiguration = decodeSerializableElement(descriptor, 8, LoyaltyConfiguration.serializer(),
                  loyaltyConfiguration)
              bitMask0 = bitMask0 or 0b100000000
            }
            9 -> {
              homePageConfiguration = decodeSerializableElement(descriptor, 9, HomePageConfiguration.serializer(),
                  homePageConfiguration)
              bitMask0 = bitMask0 or 0b1000000000
            }
            10 -> {
              inboxConfiguration = decodeSerializableElement(descriptor, 10, InboxConfiguration.serializer(),
                  inboxConfiguration)
              bitMask0 = bitMask0 or 0b10000000000
            }
            11 -> {
              sdkConfiguration = decodeSerializableElement(descriptor, 11, SdkConfiguration.serializer(),
                  sdkConfiguration)
              bitMask0 = bitMask0 or 0b100000000000
            }
            12 -> {
              taxonomyConfiguration = decodeSerializableElement(descriptor, 12,
                  TaxonomyConfiguration.serializer(), taxonomyConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000
            }
            13 -> {
              accountSettingsConfiguration = decodeSerializableElement(descriptor, 13,
                  AccountSettingsConfiguration.serializer(), accountSettingsConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000
            }
            14 -> {
              searchConfiguration = decodeSerializableElement(descriptor, 14, SearchConfiguration.serializer(),
                  searchConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000
            }
            15 -> {
              orderConfiguration = decodeSerializableElement(descriptor, 15, OrderConfiguration.serializer(),
                  orderConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000
            }
            16 -> {
              shoppingListConfiguration = decodeSerializableElement(descriptor, 16,
                  ShoppingListConfiguration.serializer(), shoppingListConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000
            }
            17 -> {
              designStyleConfiguration = decodeSerializableElement(descriptor, 17,
                  DesignStyleConfiguration.serializer(), designStyleConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000
            }
            18 -> {
              storeLocatorConfiguration = decodeSerializableElement(descriptor, 18,
                  StoreLocatorConfiguration.serializer(), storeLocatorConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000000
            }
            19 -> {
              appRatingConfiguration = decodeSerializableElement(descriptor, 19,
                  AppRatingConfiguration.serializer(), appRatingConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000000
            }
            20 -> {
              flyersConfiguration = decodeSerializableElement(descriptor, 20, FlyersConfiguration.serializer(),
                  flyersConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000000
            }
            21 -> {
              dalreRoMenuConfiguration = decodeSerializableElement(descriptor, 21,
                  DalreRoMenuConfiguration.serializer(), dalreRoMenuConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000000000
            }
            22 -> {
              ecommConfiguration = decodeSerializableElement(descriptor, 22, EcommConfiguration.serializer(),
                  ecommConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000000000
            }
            23 -> {
              prireTixConfiguration = decodeSerializableElement(descriptor, 23,
                  PrireTixConfiguration.serializer(), prireTixConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000000000
            }
            24 -> {
              adsConfiguration = decodeSerializableElement(descriptor, 24, AdsConfiguration.serializer(),
                  adsConfiguration)
              bitMask0 = bitMask0 or 0b1000000000000000000000000
            }
            25 -> {
              telemetryConfiguration = decodeSerializableElement(descriptor, 25,
                  TelemetryConfiguration.serializer(), telemetryConfiguration)
              bitMask0 = bitMask0 or 0b10000000000000000000000000
            }
            26 -> {
              appTuningConfiguration = decodeSerializableElement(descriptor, 26,
                  AppTuningConfiguration.serializer(), appTuningConfiguration)
              bitMask0 = bitMask0 or 0b100000000000000000000000000
            }
            27 -> {
              navigationConfiguration = decodeSerializableElement(descriptor, 27,
                  NavigationConfiguration.serializer(), navigationConfiguration)
              // Element 27 sets the highest bit used, 1 shl 27.
              bitMask0 = bitMask0 or 0b1000000000000000000000000000
            }
            else -> throw SerializationException("An unknown field for index $index")
          }
        }
        // Ends the structure before the required-element check runs, so a missing field is
        // reported after the input has been fully consumed.
        endStructure(descriptor)
        // The first three elements are required; each one the input lacks is named in the error.
        val missing = listOf("packageConfiguration", "platformConfiguration", "tenantConfiguration")
            .filterIndexed { bit, _ -> bitMask0 and (1 shl bit) == 0 }
        // Worked case: bitMask0 = 0b101 leaves bit 1 clear, so filterIndexed keeps only
        // "platformConfiguration" and the exception lists just that name.
        if (missing.isNotEmpty()) throw MissingFieldException(missing, descriptor.serialName)
        // An optional element that the input omits takes the constructor's default.
        val defaults = AppConfiguration(packageConfiguration!!, platformConfiguration!!, tenantConfiguration!!)
        // Required values pass through unchanged, and each optional value falls back to the
        // default only when its local is still null.
        return AppConfiguration(
          packageConfiguration = packageConfiguration,
          platformConfiguration = platformConfiguration,
          tenantConfiguration = tenantConfiguration,
          productsConfiguration = productsConfiguration ?: defaults.productsConfiguration,
          scanConfiguration = scanConfiguration ?: defaults.scanConfiguration,
          authenticationConfiguration = authenticationConfiguration ?: defaults.authenticationConfiguration,
          deeplinkConfiguration = deeplinkConfiguration ?: defaults.deeplinkConfiguration,
          tordaTecConfiguration = tordaTecConfiguration ?: defaults.tordaTecConfiguration,
          loyaltyConfiguration = loyaltyConfiguration ?: defaults.loyaltyConfiguration,
          homePageConfiguration = homePageConfiguration ?: defaults.homePageConfiguration,
          inboxConfiguration = inboxConfiguration ?: defaults.inboxConfiguration,
          sdkConfiguration = sdkConfiguration ?: defaults.sdkConfiguration,
          taxonomyConfiguration = taxonomyConfiguration ?: defaults.taxonomyConfiguration,
          accountSettingsConfiguration = accountSettingsConfiguration ?: defaults.accountSettingsConfiguration,
          searchConfiguration = searchConfiguration ?: defaults.searchConfiguration,
          orderConfiguration = orderConfiguration ?: defaults.orderConfiguration,
          shoppingListConfiguration = shoppingListConfiguration ?: defaults.shoppingListConfiguration,
          designStyleConfiguration = designStyleConfiguration ?: defaults.designStyleConfiguration,
          storeLocatorConfiguration = storeLocatorConfiguration ?: defaults.storeLocatorConfiguration,
          appRatingConfiguration = appRatingConfiguration ?: defaults.appRatingConfiguration,
          flyersConfiguration = flyersConfiguration ?: defaults.flyersConfiguration,
          dalreRoMenuConfiguration = dalreRoMenuConfiguration ?: defaults.dalreRoMenuConfiguration,
          ecommConfiguration = ecommConfiguration ?: defaults.ecommConfiguration,
          prireTixConfiguration = prireTixConfiguration ?: defaults.prireTixConfiguration,
          adsConfiguration = adsConfiguration ?: defaults.adsConfiguration,
          telemetryConfiguration = telemetryConfiguration ?: defaults.telemetryConfiguration,
          appTuningConfiguration = appTuningConfiguration ?: defaults.appTuningConfiguration,
          navigationConfiguration = navigationConfiguration ?: defaults.navigationConfiguration,
        )
      }
    }

    /**
     * Elements are written in descriptor order, so indices line up with decoding. An optional
     * element equal to its default is written only when the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: AppConfiguration) {
      // The same descriptor that deserialize uses, so the indices match.
      val descriptor = pluginDescriptor
      // A fresh array is returned on each call; its index i pairs with element i of
      // elements(value).
      val children = childSerializers()
      // Built from the value's own required settings, so positions 0 to 2 always match and
      // positions 3 to 27 hold the constructor defaults. The comparison below uses equals on each
      // sub-configuration.
      val defaultElements = elements(
        AppConfiguration(value.packageConfiguration, value.platformConfiguration, value.tenantConfiguration)
      )
      // run makes the CompositeEncoder the receiver, so encodeSerializableElement,
      // shouldEncodeElementDefault and endStructure act on it.
      encoder.beginStructure(descriptor).run {
        elements(value).forEachIndexed { index, element ->
          if (index < 3 || element != defaultElements[index] || shouldEncodeElementDefault(descriptor, index)) {
            // The element type is erased to Any? so that one call covers all 28 elements. This
            // relies on children[index] being the serializer for the value at that same index.
            @Suppress("UNCHECKED_CAST")
            encodeSerializableElement(descriptor, index, children[index] as KSerializer<Any?>, element)
          }
        }
        // Closes the structure opened above; the format emits its terminator here.
        endStructure(descriptor)
      }
    }

    // The values of the 28 elements, in descriptor order.
    private fun elements(value: AppConfiguration): List<Any?> = listOf(
        value.packageConfiguration,
        value.platformConfiguration,
        value.tenantConfiguration,
        value.productsConfiguration,
        value.scanConfiguration,
        value.authenticationConfiguration,
        value.deeplinkConfiguration,
        value.tordaTecConfiguration,
        value.loyaltyConfiguration,
        value.homePageConfiguration,
        value.inboxConfiguration,
        value.sdkConfiguration,
        value.taxonomyConfiguration,
        value.accountSettingsConfiguration,
        value.searchConfiguration,
        value.orderConfiguration,
        value.shoppingListConfiguration,
        value.designStyleConfiguration,
        value.storeLocatorConfiguration,
        value.appRatingConfiguration,
        value.flyersConfiguration,
        value.dalreRoMenuConfiguration,
        value.ecommConfiguration,
        value.prireTixConfiguration,
        value.adsConfiguration,
        value.telemetryConfiguration,
        value.appTuningConfiguration,
        value.navigationConfiguration,
    )

    /**
     * AppConfiguration takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Exposes the same descriptor instance built at initialisation, rather than building a new one
   * on each access.
   */
  override val descriptor: SerialDescriptor
    get() = pluginDescriptor
}
