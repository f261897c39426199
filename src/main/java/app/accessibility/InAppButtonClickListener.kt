/*
 * Turns a view click into a call to onButtonClicked on the object read from the layout, passing
 * the clicked view and the button info given at construction; if that object is null, the click
 * does nothing.
 */
package app.accessibility

import android.view.View
import com.urbanairship.iam.info.InAppMessageButtonInfo
import com.urbanairship.iam.view.InAppButtonLayout

class InAppButtonClickListener(
    val `$layout`: InAppButtonLayout,
    val `$callback`: InAppMessageButtonInfo,
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        val buttonClickListener = `$layout`.f
        buttonClickListener?.onButtonClicked(view!!, `$callback`)
    }
}
