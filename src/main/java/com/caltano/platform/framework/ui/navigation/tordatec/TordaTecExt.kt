package com.caltano.platform.framework.ui.navigation.tordatec

import com.caltano.platform.framework.config.tordatec.TordaTec

import net.obvizo.erik.urlencoder.UrlEncoderUtil

public fun TordaTec.getPathArgument(uri: String): String {
    // mutableMapOf keeps insertion order, so this is the first placeholder in path order.
    return getPathArguments(uri).entries.firstOrNull()?.value.getOrEmpty()
}

public fun TordaTec.getPathArgument(uri: String, argumentName: String): String {
    return getPathArguments(uri)[argumentName].getOrEmpty()
}

/**
 * Maps each `{name}` segment of this link's path to the matching segment of [uri].
 * A placeholder in the last position takes all remaining segments of [uri].
 */
public fun TordaTec.getPathArguments(uri: String): Map<String, String> {
    val pattern = this.uri
    // Blank segments are dropped, so leading, trailing or doubled slashes do not shift positions
    // between pattern and uri.
    val patternArgs = pattern.substringBefore("?").split("/").filter { it.isNotBlank() }
    val uriArgs = uri.substringBefore("?").split("/").filter { it.isNotBlank() }

    // A uri with fewer segments than the pattern yields an empty map, so callers read "".
    if (patternArgs.size > uriArgs.size) {
        return emptyMap()
    }

    val pathParamsMap = mutableMapOf<String, String>()
    for (i in patternArgs.indices) {
        val patternKey = patternArgs[i]
        val uriKey = uriArgs[i]

        if (patternKey.startsWith("{") && patternKey.endsWith("}")) {
            val variableName = patternKey.removeSurrounding("{", "}")
            if (i == patternArgs.lastIndex) {
                // A trailing placeholder takes the rest of the path, e.g. pattern "/item/{id}"
                // with "/item/a/b" gives id = "a/b".
                pathParamsMap[variableName] =
                    uriArgs.subList(i, uriArgs.size).joinToString("/").decode()
            } else {
                pathParamsMap[variableName] = uriKey.decode()
            }
        }
    }
    return pathParamsMap
}

/**
 * Return a value for a specified argument from the query string in an URI.
 */
public fun TordaTec.getQueryArgument(uri: String, argumentName: String): String {
    // Without "?" the whole uri is searched; a missing argument yields an empty string.
    return uri.substringAfter("?", uri)
        .split("&")
        .find { part -> part.startsWith("$argumentName=") }
        ?.let { part -> part.substringAfter("$argumentName=", part) }
        .decode()
}

private fun String?.getOrEmpty(): String {
    return this ?: ""
}

private fun String?.decode(): String {
    val nonNullValue = getOrEmpty()
    return UrlEncoderUtil.decode(nonNullValue)
}
