// Stand-in for Airship's modal layout activity (com.urbanairship.android.layout.ui): see
// ../../../Airship.kt. Airship's layouts aren't rendered here: the activity shows nothing.
package com.urbanairship.android.layout.ui

open class ModalActivity : android.app.Activity()
