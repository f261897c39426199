/*
 * Resolves a plural resource by field name through reflection and formats it for a quantity,
 * returning an empty string when no field matches.
 */
package unnamed

import android.content.res.Resources
import com.caltano.platform.framework.strings.R

internal object PluralsResolver {
    /**
     * getOrPut treats a stored null as absent, so a name with no matching field is looked up by
     * reflection again on every call.
     */
    private val pluralIdCache = mutableMapOf<String, Int?>()

    fun getStringValue(id: String, quantity: Int, formatArg: Array<out Any?>, resource: Resources) : String =
        pluralIdCache.getOrPut(id) {
            try {
                R.plurals::class.java.getField(id).getInt(null)
            } catch (exception: Exception) {
                null
            }
        }?.let { stringId ->
            resource.getQuantityString(stringId, quantity, *formatArg)
        } ?: ""
}
