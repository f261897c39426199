// Stand-in for Airship's layout views (com.urbanairship.android.layout.view): see
// ../../../Airship.kt. Airship's layouts aren't rendered here; these views show nothing of their own.
package com.urbanairship.android.layout.view

import android.content.Context
import android.widget.FrameLayout
import com.urbanairship.android.layout.model.ImageButtonModel

open class MediaView(context: Context) : FrameLayout(context)

open class WebViewView(context: Context) : FrameLayout(context)

/** A stacked image button; [a] is the model it shows. */
open class StackImageButtonView(context: Context, @JvmField val a: ImageButtonModel) : FrameLayout(context)

open class ToggleLayoutView(context: Context) : FrameLayout(context)

open class ButtonLayoutView(context: Context) : FrameLayout(context)

open class ImageButtonView(context: Context) : FrameLayout(context)

open class IconView(context: Context) : FrameLayout(context)

open class LinearLayoutView(context: Context) : android.widget.LinearLayout(context)

open class TextInputView(context: Context) : FrameLayout(context)
