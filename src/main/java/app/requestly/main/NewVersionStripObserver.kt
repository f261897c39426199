/*
 * Keeps the new-version strip in step with observed data. Null hides the strip. Non-null data
 * shows it, fills two text views from the data and sets a click listener that holds that same
 * data.
 */
package app.requestly.main

import android.view.View
import androidx.lifecycle.Observer
import io.requestly.android.core.ui.MainRequestlyActivity
import io.requestly.android.core.ui.NewVersionNotifyStripData

internal class NewVersionStripObserver(
    private val activity: MainRequestlyActivity,
) : Observer<NewVersionNotifyStripData?> {
    override fun onChanged(newVersionNotifyStripData: NewVersionNotifyStripData?) {
        if (newVersionNotifyStripData == null) {
            activity.binding.e.visibility = View.GONE
        } else {
            activity.binding.e.visibility = View.VISIBLE
            activity.binding.d.text = newVersionNotifyStripData.a
            activity.binding.c.text = newVersionNotifyStripData.b
            // A fresh listener is set on each change, so a click opens the url of the most recent
            // data and not an earlier one.
            activity.binding.c.setOnClickListener(
                NewVersionStripClickListener(
                    newVersionNotifyStripData,
                    activity,
                ),
            )
        }
    }
}
