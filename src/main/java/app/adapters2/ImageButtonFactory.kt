/*
 * Produces a value on each call from two captured objects: kind 0 builds a full-size crop image
 * button from an image button model, and any other kind clears a search field and then notifies
 * the search bar's clear callback.
 */
package app.adapters2

import com.urbanairship.android.layout.model.ImageButtonModel
import com.urbanairship.android.layout.util.ifNotEmpty
import com.urbanairship.android.layout.widget.CropImageButton

class ImageButtonFactory(@JvmField val kind:Int, @JvmField val target:Any, @JvmField val secondary:Any):()->Any{
   override fun invoke(): Any {
      when(kind){
         0 -> {
            target as com.urbanairship.android.layout.view.ImageButtonView
            val model = secondary as ImageButtonModel
            // Both -1 values are MATCH_PARENT; the content description is set only when the model
            // returns a non-empty string.
            return   CropImageButton(target.context  ).apply  { id = model.n;    layoutParams=
             android.widget.FrameLayout.LayoutParams(      -1,      -1    );adjustViewBounds = true;    setPadding(0, 0, 0, 0);    model.contentDescription(context) ?.ifNotEmpty { contentDescription = it } }
         }
         else -> {
            target as   androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>
            secondary as com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
            // A new TextFieldValue holds empty text with the cursor at 0, so the field is already
            // cleared when the callback runs; a null callback is skipped.
            target.value = androidx.compose.ui.text.input.TextFieldValue()
            secondary.onClearTextIconClicked?.invoke(secondary.id)
         }
      }
      // Only the else branch reaches this return.
      return Unit
   }
}
