/*
 * Reads the search country names from a string array resource on every call and returns them as a
 * list in resource order.
 */
package location

import android.content.Context
import sysnify.com.smrelationshop.R

class SearchCountriesProvider(private val context: Context) : () -> List<String> {
    override fun invoke(): List<String> = context.resources
        .getStringArray(R.array.swiftly_storedirectory_search_countries).toList()
}
