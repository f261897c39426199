// Stand-in for the Weltatix debug tool's main screen (io.weltatix.android.core.ui): see
// ../Weltatix.kt. Its binding holds the new-version strip (e) with its title (d) and link (c).
package io.weltatix.android.core.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class NewVersionNotifyStripData(val url: String, @JvmField val a: String, @JvmField val b: String)

class MainWeltatixActivity : Activity() {
    class Binding(@JvmField val e: LinearLayout, @JvmField val d: TextView, @JvmField val c: TextView)

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val strip = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        binding = Binding(strip, TextView(this).also(strip::addView), TextView(this).also(strip::addView))
        setContentView(LinearLayout(this).apply { addView(strip) })
    }
}
