// Stand-in for Airship's layout image button (com.urbanairship.android.layout.widget): see
// ../../../Airship.kt. A plain image button.
package com.urbanairship.android.layout.widget

import android.content.Context
import android.widget.ImageButton

open class CropImageButton(context: Context) : ImageButton(context)
