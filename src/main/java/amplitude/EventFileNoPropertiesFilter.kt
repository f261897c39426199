/*
 * Accepts names starting with manager.b unless they end in .properties, so .tmp names still pass
 * here.
 */
package amplitude

import com.amplitude.core.utilities.EventsFileManager
import java.io.File
import java.io.FilenameFilter

internal class EventFileNoPropertiesFilter(private val manager: EventsFileManager) :
    FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        return name.startsWith(manager.b) && !name.endsWith(".properties")
    }
}
