/*
 * Accepts file names that start with manager.b, rejecting any that end in .tmp or .properties.
 */
package amplitude

import com.amplitude.core.utilities.EventsFileManager
import java.io.File
import java.io.FilenameFilter

internal class EventFileNameFilter(private val manager: EventsFileManager) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        return name.startsWith(manager.b) && !name.endsWith(".tmp") && !name.endsWith(
            ".properties",
        )
    }
}
