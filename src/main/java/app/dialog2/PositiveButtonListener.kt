/*
 * Dialog button listener that runs the given action, then cancels the dialog; if the action
 * throws, the cancel is skipped.
 */
package app.dialog2

import android.content.DialogInterface

class PositiveButtonListener(
    private val onPositiveClick: () -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        onPositiveClick()
        dialogInterface.cancel()
    }
}
