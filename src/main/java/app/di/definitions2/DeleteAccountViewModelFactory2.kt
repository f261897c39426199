/*
 * Serves four definitions chosen by kind. Kind 0 builds DefaultDeleteAccountViewModel and kind 1
 * builds a DefaultStoreLocatorRepository, both from a Koin Scope. Kind 2 only checks the types of
 * its two arguments, and every other kind renders SwiftlyPrireTixPreview into a Composer. The
 * one-Int constructor sets kind 3, so that default runs the preview.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTixPreviewKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.deleteaccount.DefaultDeleteAccountViewModel
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Several two-argument definitions share this class; kind selects which one runs.
class DeleteAccountViewModelFactory2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(ignored: Int) {
        kind = 3
    }

    /**
     * Passing the kind along with a Byte marker lets callers reach kinds 0 to 2, which the
     * one-argument form cannot reach.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                // The dispatcher comes from the viewModelDispatcher qualifier, while the account,
                // session, phone-validation and shared view-model dependencies resolve by type.
                DefaultDeleteAccountViewModel(
                    singleThreadDispatcher = scope.get(qualifier = viewModelDispatcher, parameters = null),
                    shopperAccountInteractor = scope.get(qualifier = null, parameters = null),
                    sessionInteractor = scope.get(qualifier = null, parameters = null),
                    phoneValidator = scope.get(qualifier = null, parameters = null),
                    viewModelDependencies = scope.get(qualifier = null, parameters = null),
                    )
            }
            1 -> {
                val scope = p1 as Scope
                // Both the geocoder and the remote data source are requested with explicit type
                // arguments, so each lookup targets exactly those classes.
                DefaultStoreLocatorRepository(
                    scope.get<SwiftlyGeocoder>(qualifier = null, parameters = null),
                    scope.get<DefaultStoreLocatorRemoteDataSource>(qualifier = null, parameters = null),
                    )
            }
            // Both arguments must be non-null Strings, in this order; a null or another type makes
            // the cast throw.
            2 -> {
                p1 as String
                p2 as String
                Unit
            }
            else -> {
                // Kind 3, which the one-Int constructor sets, ends up here, and so does any other
                // unmatched kind.
                val composer = p1 as Composer
                SwiftlyPrireTixPreviewKt.SwiftlyPrireTixPreview(updateChangedFlags(1), composer)
                Unit
            }
        }
    }
}
