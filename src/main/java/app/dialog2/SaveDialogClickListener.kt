/*
 * Click listener that reads the current text of both fields, passes them in that order to the save
 * action, then hides the dialog.
 */
package app.dialog2

import android.app.Dialog
import android.view.View
import android.widget.EditText

class SaveDialogClickListener(
    private val saveAction: (String, String) -> Unit,
    private val firstField: EditText,
    private val secondField: EditText,
    private val dialog: Dialog,
) : View.OnClickListener {

    override fun onClick(view: View) {
        saveAction(
            firstField.text.toString(),
            secondField.text.toString()
        )
        // Hiding comes after saving, so an exception from saveAction leaves the dialog showing.
        dialog.hide()
    }
}
