/*
 * Maps kind to one of three results. Kind 0 returns a new ViewStateConverter without reading
 * either argument. Kind 1 renders the receipt preview, and any other kind renders the count-badge
 * sample screen; both of these draw into the Composer passed as p1 and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyReceiptPreviewKt
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCountBadgeSampleScreenKt
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.ViewStateConverter
import kotlin.jvm.functions.Function2

// Several two-argument definitions share this class; kind selects which one runs.
class ViewStateConverterFactory : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    constructor() {
        kind = 0
    }

    constructor(ignored: Int, kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // No Scope is needed here because ViewStateConverter takes no constructor arguments,
            // so p1 may be anything, even null.
            0 -> ViewStateConverter()
            1 -> {
                val composer = p1 as Composer
                SwiftlyReceiptPreviewKt.SwiftlyReceiptPreview(updateChangedFlags(1), composer)
                Unit
            }
            else -> {
                val composer = p1 as Composer
                SwiftlyCountBadgeSampleScreenKt.SwiftlyCountBadgeSampleScreen(updateChangedFlags(1), composer)
                Unit
            }
        }
    }
}
