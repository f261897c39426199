// Stand-in for Airship's layout models (com.urbanairship.android.layout.model): see
// ../../../Airship.kt. Only what the app's callers read.
package com.urbanairship.android.layout.model

import android.content.Context
import com.urbanairship.android.layout.info.AccessibilityAction

/** An image button's model: its view id ([n]) and its content description. */
class ImageButtonModel(@JvmField val n: Int, private val contentDescription: String?, private val descriptionKey: String?) {
    /** The button's description ([b]) and the key of a localized one ([c]). */
    class ResolvedState(@JvmField val b: String?, @JvmField val c: String?)

    fun resolveState(context: Context, state: Any?): ResolvedState = ResolvedState(contentDescription, descriptionKey)

    /** The description to read out: the named string when the key names one, else the plain text. */
    fun contentDescription(context: Context): String? =
        com.urbanairship.android.layout.util.resolveContentDescription(context, contentDescription, descriptionKey)
}

/** Where a page request moves a pager: to the next page, back one, or to the first. */
enum class PageRequest { NEXT, BACK, FIRST }

/** The pages a branching pager went through ([g]); [a0] forgets the last. */
class PagerBranchControl {
    class History : ArrayList<String>() {
        fun a0() { if (isNotEmpty()) removeAt(size - 1) }
    }

    @JvmField val g = History()
}

/** A pager's model: the accessibility actions it was asked to run, in order; [u] its branching, when it branches. */
class PagerModel(@JvmField val u: PagerBranchControl? = null) {
    /** One page of the pager: its id and the view it shows. */
    data class Item(val identifier: String, val view: com.urbanairship.android.layout.info.ViewInfo?)

    val handledActions = mutableListOf<AccessibilityAction>()

    fun handleAccessibilityAction(action: AccessibilityAction) { handledActions += action }
}

/** A media view's model: [a] is the info it was read from. */
class MediaModel(@JvmField val a: com.urbanairship.android.layout.info.ViewInfo)

/** A custom view's model: [a] is the info it was read from. */
class CustomViewModel(@JvmField val a: com.urbanairship.android.layout.info.CustomViewInfo)

/** A text input's model: [n] is the id of the edit text it makes. */
class TextInputModel(@JvmField val n: Int)
