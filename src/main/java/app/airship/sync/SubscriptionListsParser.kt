/*
 * Turns a 2xx response into a map from each list id to the set of scopes it appears under,
 * inverting the body's per-scope entries; other statuses give null.
 */
package app.airship.sync

import com.urbanairship.contacts.Scope
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue

import java.util.LinkedHashMap

class SubscriptionListsParser : ResponseParser<Map<String, Set<Scope>>?> {
    override fun parseResponse(
        statusCode: Int,
        headers: Map<String, String>,
        responseBody: String?,
    ): Map<String, Set<Scope>>? = if (statusCode / 100 == 2) {
        // A missing subscription_lists key or a non-list value throws here instead of returning
        // null.
        JsonValue.parseString(responseBody).requireMap().require("subscription_lists").requireList().run {
            val x =
                mutableMapOf<String, MutableSet<Scope>>()
            map {
                val scope = Scope.fromJson(it.optMap().opt("scope"))

                // Each id gains this entry's scope, so an id listed in two entries with different
                // scopes maps to both, and repeats collapse in the set.
                it.optMap().opt("list_ids").optList().forEach { listId ->
                    x.getOrPut(listId.requireString()) { mutableSetOf() }.add(scope)
                }
            }

            x.mapValues { it.value.toSet() }
        }
    } else {
        null
    }
}
