/*
 * Builds a SectionBuilder from a Koin Scope when kind is 0, and otherwise renders the
 * SwiftlySelmeTorSampleScreen composable into the Composer passed as p1. The constructors only
 * ever set kind to 0 or 1, so an instance can take just one of these two paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlySelmeTorSampleScreenKt
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.SectionBuilder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Several two-argument definitions share this class; kind selects which one runs.
class SectionBuilderFactory : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(ignored: Int) {
        kind = 1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                // All four collaborators resolve by type without qualifiers: the section and item
                // registries, the item resolver and the string provider.
                SectionBuilder(
                    sectionRegistry = scope.get(qualifier = null, parameters = null),
                    itemsRegistry = scope.get(qualifier = null, parameters = null),
                    itemResolver = scope.get(qualifier = null, parameters = null),
                    stringProvider = scope.get(qualifier = null, parameters = null),
                    )
            }
            else -> {
                val composer = p1 as Composer
                SwiftlySelmeTorSampleScreenKt.SwiftlySelmeTorSampleScreen(updateChangedFlags(1), composer)
                Unit
            }
        }
    }
}
