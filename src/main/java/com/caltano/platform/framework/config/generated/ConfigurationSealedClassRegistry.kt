/*
 * Describes a fixed set of sealed configuration types by name and decodes one such value from
 * JSON. getProperties maps a sealed class's qualified name to its subclasses, and gives each
 * subclass a list of triples: property name, property class and a third value. isSealedClass is
 * only a non-empty check on that map, so it always agrees with the table. decodeFromJson works
 * apart from the table. It asks kotlinx.serialization for the class's serializer and parses the
 * string with the default Json instance. Nothing is cached or shared, so the three functions can
 * be called in any order.
 */
package com.caltano.platform.framework.config.generated

import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry
import com.caltano.platform.framework.config.WalletBottomNavigationExternalUrls
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * Metadata for sealed class properties used in Configuration.
 */
object ConfigurationSealedClassRegistry {
    /**
     * Each map value lists one Triple per property of that subclass, and the third element is null
     * in every entry here. An empty list means a registered subclass with no listed properties,
     * which differs from a subclass that is not registered at all. Example: for CardConfig.Bottom
     * the key "Banner" gives [("pointsThreshold", Int::class, null)] while "Barcode" gives an
     * empty list. NavTileType's "ShopTile" carries three triples, the last one typed ExternalUrl.
     */
    fun getProperties(clazz: KClass<*>): Map<String, List<Triple<String, KClass<out Any>, Any?>>> {
        // Lookup is by the fully qualified name string, so nested sealed types use their dotted
        // path, as in "com.caltano.platform.framework.config.CardConfig.Bottom". Moving or
        // renaming a sealed class, or adding a subclass or property, needs a matching change here,
        // because the compiler does not check these strings. An unregistered class, or one with a
        // null qualifiedName, returns an empty map. Callers therefore see the same result as a
        // sealed class with no subclasses. Map keys follow the order written, which is
        // alphabetical by subclass name here.
        return when (clazz.qualifiedName) {
            "com.caltano.platform.framework.config.PhoneAuthType" -> mapOf("Custom" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Default" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.CartRedirectButton" -> mapOf("Coupons" to listOf<Triple<String, KClass<out Any>, Any?>>(), "DoorDash" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("url", String::class, null)), "Instacart" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("url", String::class, null)), "ShoppingList" to listOf<Triple<String, KClass<out Any>, Any?>>(), "UberEats" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("url", String::class, null)))
            "com.caltano.platform.framework.config.WalletBottomNavigationEntry" -> mapOf("ExternalUrl" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("externalUrl", WalletBottomNavigationExternalUrls::class, null)), "InternalAppNavigation" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("navigationEntry", WalletBottomInternalNavigationEntry::class, null)))
            "com.caltano.platform.framework.config.AnonymousDialogButtonOptions" -> mapOf("SignInOnly" to listOf<Triple<String, KClass<out Any>, Any?>>(), "SignUpAndSignInSeparate" to listOf<Triple<String, KClass<out Any>, Any?>>(), "SignUpAndSignInTogether" to listOf<Triple<String, KClass<out Any>, Any?>>(), "SignUpAndSignInTogetherWithIcon" to listOf<Triple<String, KClass<out Any>, Any?>>(), "SignUpOnly" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.MessagingBackend" -> mapOf("Airship" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Bloomreach" to listOf<Triple<String, KClass<out Any>, Any?>>(), "None" to listOf<Triple<String, KClass<out Any>, Any?>>(), "OneSignal" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.CardConfig.Bottom" -> mapOf("Banner" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("pointsThreshold", Int::class, null)), "Barcode" to listOf<Triple<String, KClass<out Any>, Any?>>(), "DynamicBanner" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("pointsThreshold", Int::class, null)), "Id" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.AccountSettingsItemUiStyle" -> mapOf("Destructive" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Multiline" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("hasRowIcon", Boolean::class, null), Triple("showDivider", Boolean::class, null)), "WithChevron" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("showDivider", Boolean::class, null)))
            "com.caltano.platform.framework.config.AuthenticationMode" -> mapOf("Authoritative" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Bridged" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.CardConfig.Middle" -> mapOf("AllElements" to listOf<Triple<String, KClass<out Any>, Any?>>(), "NoExpiry" to listOf<Triple<String, KClass<out Any>, Any?>>(), "NoProgressBar" to listOf<Triple<String, KClass<out Any>, Any?>>(), "None" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.CardConfig.Background" -> mapOf("DefaultCard" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Image" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.AnonymousScreenButtonOptions" -> mapOf("SignInOnly" to listOf<Triple<String, KClass<out Any>, Any?>>(), "SignUpAndSignIn" to listOf<Triple<String, KClass<out Any>, Any?>>(), "SignUpOnly" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.BottomSegmentStaticImage" -> mapOf("None" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Remote" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("imageUrl", String::class, null), Triple("actionUrl", String::class, null)))
            "com.caltano.platform.framework.config.StoreAutoCompleteBackend" -> mapOf("GooglePlaces" to listOf<Triple<String, KClass<out Any>, Any?>>(), "None" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.NavTileType" -> mapOf("Coupons" to listOf<Triple<String, KClass<out Any>, Any?>>(), "CouponsTile" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("text", String::class, null)), "List" to listOf<Triple<String, KClass<out Any>, Any?>>(), "ListTile" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("text", String::class, null)), "Products" to listOf<Triple<String, KClass<out Any>, Any?>>(), "ProductsTile" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("text", String::class, null)), "Shop" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("url", String::class, null)), "ShopTile" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("text", String::class, null), Triple("url", String::class, null), Triple("externalUrl", ExternalUrl::class, null)), "WeeklyAds" to listOf<Triple<String, KClass<out Any>, Any?>>(), "WeeklyAdsTile" to listOf<Triple<String, KClass<out Any>, Any?>>(Triple("text", String::class, null)))
            "com.caltano.platform.framework.config.UseAsDefaultSso" -> mapOf("Google" to listOf<Triple<String, KClass<out Any>, Any?>>(), "None" to listOf<Triple<String, KClass<out Any>, Any?>>(), "Oidc" to listOf<Triple<String, KClass<out Any>, Any?>>())
            "com.caltano.platform.framework.config.CardConfig.Top" -> mapOf("AllElements" to listOf<Triple<String, KClass<out Any>, Any?>>(), "NoCoupons" to listOf<Triple<String, KClass<out Any>, Any?>>(), "NoRewards" to listOf<Triple<String, KClass<out Any>, Any?>>(), "NoRewardsAndNoCoupons" to listOf<Triple<String, KClass<out Any>, Any?>>())
            else -> emptyMap()
        }
    }

    /** Whether [getProperties] knows [clazz]. */
    fun isSealedClass(clazz: KClass<*>): Boolean = getProperties(clazz).isNotEmpty()

    /** One instance of [clazz] read from its JSON, tagged by "type"; null when it can't be read. */
    @OptIn(InternalSerializationApi::class)
    fun decodeFromJson(clazz: KClass<*>, jsonString: String): Any? = try {
        // serializerOrNull gives null when the class has no serializer, and the safe call then
        // skips parsing so the function returns null. The default Json instance is used, so
        // unknown keys make decoding fail. For a sealed type, the subclass is chosen by the
        // discriminator value in the JSON.
        clazz.serializerOrNull()?.let { Json.decodeFromString(it, jsonString) }
    } catch (e: Exception) {
        // Any exception turns into null. Examples are the SerializationException thrown for
        // malformed JSON, an unknown discriminator or a missing required field. A null result
        // therefore does not say whether the class lacked a serializer or the text was bad. A
        // successful result is typed Any?, so callers must cast it themselves.
        null
    }
}
