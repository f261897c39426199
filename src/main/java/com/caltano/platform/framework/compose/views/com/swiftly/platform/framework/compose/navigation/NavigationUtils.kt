/*
 * Builds navigation route strings in two forms: patterns with `{name}` placeholders, and concrete
 * paths filled with real values. Path values line up with placeholders only when both sides list
 * them in the same order. `decode` reverses the UTF-8 URL encoding applied to optional query
 * values.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * For example, `("item", "id", "tab")` gives `item/{id}/{tab}`. With no arguments the prefix is
 * still emitted, giving `item/`.
 */
internal fun NavigationDestination.routeWithPathArguments(route: String, vararg arguments: String): String {
  val composedArgs = arguments.joinToString(
    prefix = "/",
    separator = "/",
    transform = { "{$it}" },
  )
  val fullRoute = "$route$composedArgs"

  return fullRoute
}

/**
 * For example, `("item", "42")` gives `item/42`. Values are inserted without encoding, so a value
 * containing `/` adds path segments.
 */
internal fun NavigationDestination.composePathWithArguments(route: String, vararg arguments: String): String {
  val composedArgs = arguments.joinToString(
    prefix = "/",
    separator = "/",
    transform = { it },
  )
  val fullRoute = "$route$composedArgs"

  return fullRoute
}

internal fun NavigationDestination.composePathWithQueryString(
  route: String,
  queryStrings: List<Pair<String, Any>>,
  isOptional: Boolean
): String {
  // With `isOptional`, values are URL encoded, so `("q", "a b")` gives `route?q=a+b`. Otherwise
  // the raw `toString` is used. An empty list still appends `?`.
  return route + queryStrings.joinToString(
    prefix = "?",
    separator = "&",
    transform = { (key, value) ->
      if (isOptional) "$key=${URLEncoder.encode(value.toString(), "UTF-8")}" else "$key=$value"
    },
  )
}

internal fun NavigationDestination.composeWithMixedArguments(
  route: String,
  queryStrings: List<Pair<String, Any>>,
  arguments: Array<String>,
  isOptional: Boolean
): String {
  // Path values come first and the query follows, for example `item/42?q=x`. Only query values are
  // encoded, and only when `isOptional` is set.
  return route + arguments.joinToString(
    prefix = "/",
    separator = "/",
    transform = { it },
  ) + queryStrings.joinToString(
    prefix = "?",
    separator = "&",
    transform = { (key, value) ->
      if (isOptional) "$key=${URLEncoder.encode(value.toString(), "UTF-8")}" else "$key=$value"
    },
  )
}

internal fun NavigationDestination.routeWithQueryString(
  route: String,
  vararg arguments: String
): String {
  // For example, `("search", "q", "page")` gives `search?q={q}&page={page}`.
  return route + arguments.toList().joinToString(
    prefix = "?",
    separator = "&",
    transform = { "$it={$it}" },
  )
}

internal fun NavigationDestination.routeWithMixedArguments(
  route: String,
  arguments: List<String>,
  queryStrings: List<String>,
): String {
  // The pattern counterpart of `composeWithMixedArguments`: `item/{id}?q={q}`.
  return route + arguments.joinToString(
    prefix = "/",
    separator = "/",
    transform = { "{$it}" },
  ) + queryStrings.joinToString(
    prefix = "?",
    separator = "&",
    transform = { "$it={$it}" },
  )
}

/**
 * A null value becomes an empty string before decoding, so the result is `""` instead of an
 * exception.
 */
internal fun String?.decode(): String = URLDecoder.decode(this.orEmpty(), "UTF-8")
