/*
 * Selects one of five bodies by arity: calling a string callback with a fixed label, stepping a
 * SQLite statement, or clearing the deal in a copied deal-detail state. The others register the
 * web view view model factory in a Koin module, or log a tap.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import org.koin.core.qualifier._q
import androidx.sqlite.SQLiteStatement

import app.webview.webViewViewModelFactory

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailModelState
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.util.logger

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

public class WebViewModuleSetup(public val arity: Int) : Function1<Any?, Any?> {
  // The index picks which of the merged function bodies runs.
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      (p1 as (String) -> Any?).invoke("Offer")
      kotlin.Unit
    }

    // Returns step()'s result to the caller instead of Unit.
    1 -> {
      (p1 as SQLiteStatement).step()
    }

    2 -> {
      (p1 as DealDetailModelState).copy(deal = null)
    }

    3 -> {
      val module = p1 as Module
      // Kind.Factory means a new AndroidWebViewViewModel is built on each resolution from the root
      // scope.
      val viewModelFactory = FactoryInstanceFactory(
        BeanDefinition(
          _q("_root_"),
          AndroidWebViewViewModel::class,
          null,
          webViewViewModelFactory(),
          Kind.Factory,
          emptyList(),
        ),
      )
      module.indexPrimaryType(viewModelFactory)
      kotlin.Unit
    }

    else -> {
      logger.d("SwiftlyVProductCard 'Text' card tapped")
      kotlin.Unit
    }
  }
}
