/*
 * Opens the strip data's url when the new-version strip is clicked.
 */
package app.requestly.main

import android.content.Intent
import android.net.Uri
import android.view.View
import io.requestly.android.core.ui.MainRequestlyActivity
import io.requestly.android.core.ui.NewVersionNotifyStripData

internal class NewVersionStripClickListener(
    private val newVersionNotifyStripData: NewVersionNotifyStripData,
    private val activity: MainRequestlyActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A view intent with the parsed url lets the system choose which app handles it.
        val browse = Intent(Intent.ACTION_VIEW).setData(Uri.parse(newVersionNotifyStripData.url))
        activity.startActivity(browse)
    }
}
