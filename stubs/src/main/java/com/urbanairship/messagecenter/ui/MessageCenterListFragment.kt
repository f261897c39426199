// Stand-in for Airship's message list screen (com.urbanairship.messagecenter.ui): see
// ../../Airship.kt. Messages aren't rendered here: the fragment shows nothing of its own.
package com.urbanairship.messagecenter.ui

import androidx.fragment.app.Fragment

open class MessageCenterListFragment : Fragment()
