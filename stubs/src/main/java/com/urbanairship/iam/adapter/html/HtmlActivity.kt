// Stand-in for Airship's HTML in-app message activity (com.urbanairship.iam.adapter.html): see
// ../../../Airship.kt. In-app messages aren't rendered here: the activity shows nothing.
package com.urbanairship.iam.adapter.html

open class HtmlActivity : android.app.Activity()
