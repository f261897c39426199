/*
 * Uses the constructor mode to choose one of three jobs. Mode 0 returns a copy of a
 * MiroLorModelState with the input emptied and pendingInputFocus set. Mode 1 rebuilds an
 * AnnotatedString from its saved list form. Any other mode registers a factory for
 * AndroidBannerListViewModel into the given Koin module, so each resolution yields a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.functions4

import org.koin.core.qualifier._q
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import app.bannerlist.support.MultiFunctionLambda
import com.caltano.platform.feature.bannerlist.presentation.AndroidBannerListViewModel
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal class BannerListModuleLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        // Clears the text and asks for focus in the same copy, so the UI sees both changes in one
        // state update.
        0 -> {
            (value as MiroLorModelState).copy(
                input = "",
                pendingInputFocus = true,
            )
        }
        1 -> {
            // restores an annotated string saved as [text, ranges]; false or null means no ranges.
            // The text entry must not be null.
            AnnotatedStringSaver.restore(value as List<*>)
        }
        else -> {
            val module = value as Module

            // Built in the same way as the other banner list factories: root scope, no qualifier
            // and no secondary types.
            val def = BeanDefinition(
                scopeQualifier = _q("_root_"),
                primaryType = AndroidBannerListViewModel::class,
                qualifier = null,
                definition = MultiFunctionLambda(2),
                kind = Kind.Factory,
                secondaryTypes = emptyList(),
            )
            module.indexPrimaryType(FactoryInstanceFactory(def))
        }
    }
}
