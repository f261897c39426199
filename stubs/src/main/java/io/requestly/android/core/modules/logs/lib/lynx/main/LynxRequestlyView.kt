// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx): the list of
// traces, and sharing them as text.
package io.requestly.android.core.modules.logs.lib.lynx.main

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.requestly.android.core.modules.logs.lib.lynx.main.model.Trace

/**
 * Lists traces in a vertical RecyclerView, each as its level letter, a slash and its message, with
 * the diff matching only identical objects; shareTraces returns false when starting the share
 * chooser throws.
 */
class LynxRequestlyView(context: Context) : FrameLayout(context) {
    class TraceHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class TraceAdapter : ListAdapter<Trace, TraceHolder>(object : DiffUtil.ItemCallback<Trace>() {
        override fun areItemsTheSame(oldItem: Trace, newItem: Trace) = oldItem === newItem
        override fun areContentsTheSame(oldItem: Trace, newItem: Trace) = oldItem === newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TraceHolder(TextView(parent.context))
        override fun onBindViewHolder(holder: TraceHolder, position: Int) {
            val trace = getItem(position)
            holder.text.text = "${trace.level.value}/ ${trace.message}"
        }
    }

    @JvmField val adapter = TraceAdapter()
    @JvmField val recyclerView = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
        addView(it)
    }
    @JvmField var autoScroll = true

    /** Offers the text to the apps that share plain text; false when none can be started. */
    fun shareTraces(text: String): Boolean = try {
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: RuntimeException) {
        false
    }
}
