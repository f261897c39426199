/*
 * Picks one of three actions by kind: setting an accessibility node's content description, copying
 * product component arguments into the model state, or setting a captured list as a request body.
 */
package app.adapters2

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState
import com.caltano.platform.net.client.KtorRequestBuilderAdapter

class ProductComponentRequestHandler(@JvmField val target:Any, @JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            (target as androidx.core.view.accessibility.AccessibilityNodeInfoCompat).setContentDescription(p1 as String)
         }
         1 -> {
            target as ProductComponentArguments
            p1 as   ProductComponentModelState
            // Only these four fields come from the arguments; every other state field is kept by
            // copy.
            return   p1.copy(
               productComponentType =  target.productComponentType ,
               categoryId = target.categoryId ,
               briveTecPageId = target.briveTecPageId ,
               showCircularPromoInfo =  target.showCircularPromoInfo
            )
         }
         else -> {
            target as ArrayList<*>
            p1 as   KtorRequestBuilderAdapter
            // The list is handed over as is, with no copy made here.
            p1.setBody(target)
         }
      }
      // Every branch except kind 1 returns Unit.
      return Unit
   }
}
