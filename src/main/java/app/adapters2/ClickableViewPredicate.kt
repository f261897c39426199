/*
 * Acts as a predicate chosen by kind: kind 0 accepts a View only when it is both clickable and
 * enabled, and any other kind tests a Compose pointer change.
 */
package app.adapters2

import android.view.View
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class `ClickableViewPredicate`(@JvmField val kind:Int):(Any)->Any{

   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            return (p1 as View).let { it.isClickable && it.isEnabled }
         }
         else -> {
            // accepts every pointer except a mouse
            return (p1 as PointerInputChange).let { it.type != PointerType.Mouse }
         }
      }
   }
}
