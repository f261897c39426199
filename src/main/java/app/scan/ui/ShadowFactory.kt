/*
 * Helper driven by a selector. Selector 0 builds a PreviewView that fills its parent (-1 is
 * MATCH_PARENT), center-crops its content and runs in compatible mode. Selector 1 accepts a String
 * and returns Unit, and any other value rebuilds a Shadow from a saved list.
 */
package app.scan.ui

import android.content.Context
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class ShadowFactory(private val param: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (param) {
        0 -> with(PreviewView(it as Context, null)) {
            scaleType = PreviewView.ScaleType.FILL_CENTER
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            this
        }
        1 -> { it as String; Unit }
        else -> {
            // Restores a Shadow from its saved [color, offset, blurRadius] list
            val value = it as List<*>
            // false in a slot marks an unspecified color or offset; otherwise the color is an ARGB
            // Int and the offset a two-Float list, so [1f, 2f] gives Offset(1f, 2f).
            Shadow(
                if (value[0] == false) Color.Unspecified else Color(value[0] as Int),
                value[1]?.let { offset -> if (offset == false) Offset.Unspecified else (offset as List<*>).let { Offset(it[0] as Float, it[1] as Float) } } as Offset,
                value[2] as Float,
            )
        }
    }
}
