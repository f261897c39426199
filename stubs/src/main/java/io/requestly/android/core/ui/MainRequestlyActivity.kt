// Stand-in for the Requestly debug tool's main screen (io.requestly.android.core.ui): see
// ../Requestly.kt. Its binding holds the new-version strip (e) with its title (d) and link (c).
package io.requestly.android.core.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class NewVersionNotifyStripData(val url: String, @JvmField val a: String, @JvmField val b: String)

class MainRequestlyActivity : Activity() {
    class Binding(@JvmField val e: LinearLayout, @JvmField val d: TextView, @JvmField val c: TextView)

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val strip = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        binding = Binding(strip, TextView(this).also(strip::addView), TextView(this).also(strip::addView))
        setContentView(LinearLayout(this).apply { addView(strip) })
    }
}
