/*
 * Builds app link strings for a screen route. The data class holds the link type, the route, the
 * values for the route's placeholders and a URL-encoding function. Computed getters combine these
 * into a base URL, a full link and the URLs of the two association files. The extension at the end
 * finds the placeholder names in the route path to build the default argument map, and the
 * encoding function is marked transient so it is left out of serialization.
 */
package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.config.tordatec.ScreenRoute
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * By default `pathArguments` maps each placeholder found in the route to an empty string, so
 * placeholders with no value are removed from `url`.
 */
@Serializable
data class TordaTecSettingsState @JvmOverloads constructor(
    val linkType: LinkType,
    val screenRoute: ScreenRoute,
    val pathArguments: Map<String, String> = screenRoute.pathArguments(),
    @Transient
    val encodeUrl: (String) -> String = { url: String -> url },
    val generatedLink: String,
    val fileContent: String = "No content",
) {
    val baseUrl: String
        get() {
            return when (linkType) {
                is LinkType.DeepLink -> "retail${linkType.appShortName}shop://"
                is LinkType.AppLink -> "https://retail${linkType.appShortName}shop.go.retailapps.example/"
                is LinkType.OneLink -> {
                    // A blank environment selects the "shop" host; otherwise the environment is
                    // joined to the short name with a hyphen.
                    if (linkType.environment.isNotBlank()) {
                        "https://${linkType.appShortName}-${linkType.environment}.onelink.me/${linkType.templateId}?deep_link_value="
                    } else {
                        "https://${linkType.appShortName}shop.onelink.me/${linkType.templateId}?deep_link_value="
                    }
                }
            }
        }

    val url: String
        get() {
            // Fills placeholders by plain text replacement, so path "item/{id}" with id = "42"
            // becomes "item/42"; a placeholder missing from the map stays as "{id}".
            var resultUrl = screenRoute.path
            pathArguments.forEach { (argument, value) ->
                resultUrl = resultUrl.replace("{$argument}", value)
            }

            return when (linkType) {
                is LinkType.DeepLink -> "retail${linkType.appShortName}shop://$resultUrl"
                is LinkType.AppLink -> "https://retail${linkType.appShortName}shop.go.retailapps.example/$resultUrl"
                is LinkType.OneLink -> {
                    // Only OneLink passes the route through `encodeUrl`, with a leading slash,
                    // because it becomes a query parameter value; the default function returns it
                    // unchanged.
                    val encodedUrl = encodeUrl("/$resultUrl")
                    if (linkType.environment.isNotBlank()) {
                        "https://${linkType.appShortName}-${linkType.environment}.onelink.me/${linkType.templateId}?deep_link_value=$encodedUrl"
                    } else {
                        "https://${linkType.appShortName}shop.onelink.me/${linkType.templateId}?deep_link_value=$encodedUrl"
                    }
                }
            }
        }

    // DeepLink has no web host, so both file URLs are empty for it.
    val appLinkFileUrl: String
        get() {
            return when (linkType) {
                is LinkType.DeepLink -> ""
                is LinkType.AppLink -> "https://retail${linkType.appShortName}shop.go.retailapps.example/$ANDROID_ASSETLINKS_JSON"
                is LinkType.OneLink -> {
                    if (linkType.environment.isNotBlank()) {
                        "https://${linkType.appShortName}-${linkType.environment}.onelink.me/$ANDROID_ASSETLINKS_JSON"
                    } else {
                        "https://${linkType.appShortName}shop.onelink.me/$ANDROID_ASSETLINKS_JSON"
                    }
                }
            }
        }

    val universalLinkFileUrl: String
        get() {
            return when (linkType) {
                is LinkType.DeepLink -> ""
                is LinkType.AppLink -> "https://retail${linkType.appShortName}shop.go.retailapps.example/$IOS_APPLE_APP_ASSOCITATION_FILE"
                is LinkType.OneLink -> {
                    if (linkType.environment.isNotBlank()) {
                        "https://${linkType.appShortName}-${linkType.environment}.onelink.me/$IOS_APPLE_APP_ASSOCITATION_FILE"
                    } else {
                        "https://${linkType.appShortName}shop.onelink.me/$IOS_APPLE_APP_ASSOCITATION_FILE"
                    }
                }
            }
        }

    companion object {
        /**
         * Gives a polymorphic serializer for function values such as `encodeUrl`.
         */
        @JvmStatic fun encodeUrlSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        private const val IOS_APPLE_APP_ASSOCITATION_FILE = ".well-known/apple-app-site-association"
        private const val ANDROID_ASSETLINKS_JSON = ".well-known/assetlinks.json"
    }
}

// Names of the `{...}` placeholders in the route, each mapped to an empty value.
fun ScreenRoute.pathArguments() = path.split("{")
    .drop(1)
    .map { part ->
        part.split("}")
            .first()
    }.filter(String::isNotEmpty)
    .associateWith { "" }
