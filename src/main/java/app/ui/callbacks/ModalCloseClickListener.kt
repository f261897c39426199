/*
 * On click, reports the modal as dismissed from outside, then finishes the activity with its exit
 * transition, in that order.
 */
package app.ui.callbacks

import android.view.View
import com.urbanairship.android.layout.ui.ModalActivity

class ModalCloseClickListener(
    private val activity: ModalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.reportDismissFromOutside()
        activity.finishAfterTransition()
    }
}
