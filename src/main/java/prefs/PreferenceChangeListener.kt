package prefs

import android.content.SharedPreferences

/**
 * Callback to be invoked when the host switch rules preference is changed.
 * Implements [SharedPreferences.OnSharedPreferenceChangeListener].
 *
 * @property changeListener The callback function to be invoked when the host switch rules preference is changed.
 */
class PreferenceChangeListener(val changeListener: () -> Unit) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Called when a shared preference is changed, added, or removed.
     *
     * @param sharedPreferences The [SharedPreferences] that received the change.
     * @param key The [String] key of the preference that was changed, added, or removed.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key is compared by content, not by reference.
        if (key == "io.requestly.host_switch_rules_key") {
            // The callback takes no arguments, so neither the key nor the new value is passed on;
            // it must read the preference itself.
            changeListener()
        }
    }
}
