/*
 * Accepts a name only when it starts with manager.b and ends in .tmp; the directory argument is
 * ignored.
 */
package amplitude

import com.amplitude.core.utilities.EventsFileManager
import java.io.File
import java.io.FilenameFilter

internal class TmpEventFileFilter(private val manager: EventsFileManager) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        return name.startsWith(manager.b) && name.endsWith(".tmp")
    }
}
