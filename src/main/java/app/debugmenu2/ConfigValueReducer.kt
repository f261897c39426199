/*
 * Holds two reducers chosen by id, each taking a state and returning a copy of it. With id 0 it
 * opens sealed-class editing for one named config: it encodes the config's current value to JSON
 * with the serializer matching its class, pulls each registered property's scalar value back out
 * of that JSON by regex, and returns a state with the value selected and the filled properties set
 * as the updated sealed class. Any other id copies button flags from PrireTixArguments into a
 * PrireTixViewModelState. What first and second hold depends on id, and both are cast on every
 * call.
 */
package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.SealedClassData
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.UpdatedSealedClassData
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixArguments
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AnonymousDialogButtonOptions
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.BottomSegmentStaticImage
import com.caltano.platform.framework.config.CardConfig
import com.caltano.platform.framework.config.CartRedirectButton
import com.caltano.platform.framework.config.MessagingBackend
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.config.PhoneAuthType
import com.caltano.platform.framework.config.StoreAutoCompleteBackend
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import com.caltano.platform.util.logger
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Both fields are typed Any because their types differ by id: with id 0, first is the
 * configuration view model and second the config name; otherwise first is the PrireTix arguments
 * and second the PrireTix view model. A mismatched pairing fails with ClassCastException only when
 * invoked, not at construction.
 */
class ConfigValueReducer(
    val id: Int,
    val first: Any,
    val second: Any
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        when (this.id) {
            0 -> {
                // Each of these casts throws ClassCastException if the reducer was built with
                // fields that don't match id 0, or if it is given another state type.
                val viewModel = this.first as DefaultMutableConfigurationViewModel
                val configName = this.second as String
                val state = p1 as MutableConfigurationState
                // Looks up the first config whose name equals configName and takes its second and
                // third components as the class and the current value; requireNotNull throws
                // IllegalArgumentException if no config has that name.
                val (_, configClass, configValue) = requireNotNull(
                    state
                        .mutableConfigs
                        .find { (itemName) -> itemName == configName }
                )
                // A config whose current value is null also throws here, before any encoding is
                // tried.
                val sealedClass = requireNotNull(configValue)
                val kClass = configClass
                // A data class prints as Name(props), so a value printing as Middle(height=4)
                // yields Middle, while text with no "(" is kept whole. This short name is the key
                // into the registry's property map.
                val className = sealedClass.toString().substringBefore("(")
                val sealedClassRegistry = viewModel.sealedClassRegistry
                val json =
                    try {
                        val json = Json.Default
                        // The serializer is chosen by the config's declared class, not by the
                        // runtime class of the value, and each branch casts the value to that
                        // class; a value of another type throws ClassCastException, which the
                        // catch below turns into a null result.
                        val className1 = kClass.qualifiedName
                                when (className1) {
                                    PhoneAuthType::class.qualifiedName -> {
                                        json.encodeToString(
                                            PhoneAuthType.serializer(),
                                            sealedClass as PhoneAuthType
                                        )
                                    }

                                    UseAsDefaultSso::class.qualifiedName -> {
                                        json.encodeToString(
                                            UseAsDefaultSso.serializer(),
                                            sealedClass as UseAsDefaultSso
                                        )
                                    }

                                    AccountSettingsItemUiStyle::class.qualifiedName -> {
                                        json.encodeToString(
                                            AccountSettingsItemUiStyle.serializer(),
                                            sealedClass as AccountSettingsItemUiStyle
                                        )
                                    }

                                    AuthenticationMode::class.qualifiedName -> {
                                        json.encodeToString(
                                            AuthenticationMode.serializer(),
                                            sealedClass as AuthenticationMode
                                        )
                                    }

                                    BottomSegmentStaticImage::class.qualifiedName -> {
                                        json.encodeToString(
                                            BottomSegmentStaticImage.serializer(),
                                            sealedClass as BottomSegmentStaticImage
                                        )
                                    }

                                    NavTileType::class.qualifiedName -> {
                                        json.encodeToString(
                                            NavTileType.serializer(),
                                            sealedClass as NavTileType
                                        )
                                    }

                                    CartRedirectButton::class.qualifiedName -> {
                                        json.encodeToString(
                                            CartRedirectButton.serializer(),
                                            sealedClass as CartRedirectButton
                                        )
                                    }

                                    StoreAutoCompleteBackend::class.qualifiedName -> {
                                        // No generated serializer; resolved through the serializers module.
                                        json.encodeToString(
                                            sealedClass as StoreAutoCompleteBackend
                                        )
                                    }

                                    "com.caltano.platform.framework.config.CardConfig.Top" -> {
                                        // The four CardConfig branches compare against the literal
                                        // qualified names of its nested classes, so the declared
                                        // class must be one of those subclasses; a config declared
                                        // as CardConfig itself falls through to else.
                                        json.encodeToString(
                                            CardConfig.Top.serializer(),
                                            sealedClass as CardConfig.Top
                                        )
                                    }

                                    "com.caltano.platform.framework.config.CardConfig.Middle" -> {
                                        json.encodeToString(
                                            CardConfig.Middle.serializer(),
                                            sealedClass as CardConfig.Middle
                                        )
                                    }

                                    "com.caltano.platform.framework.config.CardConfig.Background" -> {
                                        json.encodeToString(
                                            CardConfig.Background.serializer(),
                                            sealedClass as CardConfig.Background
                                        )
                                    }

                                    "com.caltano.platform.framework.config.CardConfig.Bottom" -> {
                                        json.encodeToString(
                                            CardConfig.Bottom.serializer(),
                                            sealedClass as CardConfig.Bottom
                                        )
                                    }

                                    MessagingBackend::class.qualifiedName -> {
                                        json.encodeToString(
                                            MessagingBackend.serializer(),
                                            sealedClass as MessagingBackend
                                        )
                                    }

                                    WalletBottomNavigationEntry::class.qualifiedName -> {
                                        json.encodeToString(
                                            WalletBottomNavigationEntry.serializer(),
                                            sealedClass as WalletBottomNavigationEntry
                                        )
                                    }

                                    AnonymousDialogButtonOptions::class.qualifiedName -> {
                                        json.encodeToString(
                                            AnonymousDialogButtonOptions.serializer(),
                                            sealedClass as AnonymousDialogButtonOptions
                                        )
                                    }

                                    AnonymousScreenButtonOptions::class.qualifiedName -> {
                                        json.encodeToString(
                                            AnonymousScreenButtonOptions.serializer(),
                                            sealedClass as AnonymousScreenButtonOptions
                                        )
                                    }

                                    else -> throw IllegalArgumentException(
                                        "Unsupported class: ${kClass.qualifiedName}"
                                    )
                                }
                    } catch (e: Exception) {
                        // Every failure in the block ends here, including the unsupported-class
                        // exception thrown just above. Only the value's text is logged, not the
                        // exception, and json becomes null.
                        logger.e { "Error encoding instance to Json $sealedClass" }
                        null
                    }
                // Maps each short subclass name to a list of triples whose first element is a
                // property name; the third element is the slot this code fills.
                val sealedClassProperties = sealedClassRegistry.getProperties(kClass)
                // Fill each property's value by reading it back out of the encoded JSON.
                var instances = if (json != null) {
                    // If the registry has no entry for className this yields null, and the
                    // fallbacks below then find the same missing entry and settle on an empty
                    // list.
                    sealedClassProperties[className]?.map { triple ->
                        val propertyName: String = triple.first
                        // The regex only matches flat scalar values: null, a quoted string without
                        // embedded quotes, true or false, or a number that may carry a sign and an
                        // exponent. An array, object or escaped quote does not match, so that
                        // property gets null. The first match anywhere in the JSON wins.
                        val regex =
                            Regex(("\"" + propertyName + "\"\\s*:\\s*(null|\"[^\"]*\"|true|false|-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?)"))
                                .find(json)
                        // For the JSON {"label":"Go","size":12,"ratio":1.5}, the property size
                        // yields Int 12, ratio yields Double 1.5 and label yields the String Go; a
                        // value of 2e3 would give Double 2000.0.
                        val extracted =
                            if (regex != null) {
                                // The trim changes nothing for a match, since the captured group
                                // holds no whitespace.
                                val string = regex.groupValues[1].trim()
                                when {
                                    string == "null" -> null
                                    string.startsWith("\"") && string.endsWith("\"") ->
                                        string.substring(1, string.length - 1)
                                    string == "true" -> true
                                    string == "false" -> false
                                    // A number with a "." or an exponent becomes a Double and any other number
                                    // becomes an Int. An integer beyond Int range makes toInt
                                    // throw NumberFormatException, and this code sits outside the
                                    // try.
                                    string.contains(".") || string.contains("e", ignoreCase = true) -> string.toDouble()
                                    else -> string.toInt()
                                }
                            } else {
                                // Json.Default omits properties that still hold their default
                                // value, so such a property also gets null here, the same as one
                                // that is absent.
                                null
                            }
                        // Keeps the property name and the second element and replaces only the
                        // value.
                        triple.copy(third = extracted)
                    }
                } else {
                    null
                }
                // When encoding failed, the registry's own triples are used unchanged, so the
                // properties are still listed with whatever values the registry holds.
                if (instances == null) {
                    instances = sealedClassProperties[className]
                }
                if (instances == null) {
                    instances = emptyList()
                }
                // Fetched again and copied into a new map so that replacing the className entry
                // leaves the registry's map untouched; every other subclass keeps its registry
                // triples.
                val properties = sealedClassRegistry.getProperties(kClass).toMutableMap()
                properties[className] = instances
                // The selection list holds the value's full text, such as Middle(height=4), not
                // just the short name. The last argument marks the selection as single-select.
                val sealedClassData = SealedClassData(
                    configName,
                    kClass,
                    listOf(sealedClass.toString()),
                    properties,
                    false
                )
                // properties[className] was assigned just above, so the empty-list fallback only
                // satisfies the map's nullable lookup.
                val updatedSealedClassData = UpdatedSealedClassData(
                    className,
                    properties[className] ?: emptyList()
                )
                // selectedValues holds the value object itself, while the sealed-class data holds
                // its text.
                state.copy(
                    selectedValues = listOf(sealedClass),
                    selectedSealedClass = sealedClassData,
                    updatedSealedClass = updatedSealedClassData
                )
            }

            else -> {
                // first must be PrireTixArguments and second the
                // DefaultPrireTixViewModel. Ways-to-shop buttons need both the argument
                // flag and ecommerce being enabled. Because && short-circuits, the provider is
                // only cast when the flag is true, and the cast throws for any provider other than
                // AppConfigurationProviderImpl.
                val state = p1 as PrireTixViewModelState
                // showFlyersButton and showSkipButton are copied from the arguments as they are;
                // this.first.showSkipButton compiles because the cast on the line before
                // smart-casts first.
                state.copy(
                    showFlyersButton = (this.first as PrireTixArguments).showFlyersButton,
                    showSkipButton = this.first.showSkipButton,
                    showWaysToShopButtons = this.first.showWaysToShopButtons &&
                            ((((this.second as DefaultPrireTixViewModel)
                                .viewModelDependencies.appConfigurationProvider)
                                as AppConfigurationProviderImpl).ecommConfiguration.isEcommerceEnabled())
                )
            }
        }
}
