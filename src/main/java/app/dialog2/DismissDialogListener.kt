/*
 * Click listener that hides, rather than dismisses, the dialog it was given.
 */
package app.dialog2

import android.app.Dialog
import android.view.View

class DismissDialogListener(
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.hide()
    }
}
