/*
 * Passes an Int dp value and the held Context, which must be non-null, to ResourceUtils.dpToPx.
 */
package app.compose.lazy

import android.content.Context
import com.urbanairship.android.layout.util.ResourceUtils

/**
 * Converts DP to px.
 */
class DpToPxConverter(val context: Context?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = ResourceUtils.dpToPx(p1 as Int, context!!)
}
