/*
 * Reacts to fragments attaching: a child whose tag was present in navigator.e gets navigator.f
 * observing its lifecycle.
 */
package app.navigation5

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    private val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {
    override fun onAttachFragment(
        @Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager,
        childFragment: Fragment
    ) {
        if (navigator.e.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(navigator.f)
        }
        // Runs whether or not the tag was in e, so g never keeps the attached child's tag.
        navigator.g.remove(childFragment.tag)
    }
}
