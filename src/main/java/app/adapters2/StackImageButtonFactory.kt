/*
 * Kind 0 builds a full-size crop image button from the stack image button view's model, with an
 * optional content description; any other kind resolves the coupons navigation router from a Koin
 * scope.
 */
package app.adapters2

import com.urbanairship.android.layout.util.ifNotEmpty

class StackImageButtonFactory(@JvmField val target:Any, @JvmField val kind:Int):()->Any{
   override fun invoke(): Any {
      when(kind){
         0 -> {
            target as com.urbanairship.android.layout.view.StackImageButtonView
            val model = target.a
            val btnView = com.urbanairship.android.layout.widget.CropImageButton(target.getContext())
            btnView.setId(model.n)
            btnView.setLayoutParams(android.widget.FrameLayout.LayoutParams(-1, -1))
            btnView.setAdjustViewBounds(true)
            btnView.setPadding(0, 0, 0, 0)
            // The state is resolved against the new button's context; when the first resolved
            // value is null the description comes from resolveContentDescription, and only a
            // non-empty result is applied.
            btnView.context.let { context ->
               val resolved = model.resolveState(context, null)
               resolved.b ?: com.urbanairship.android.layout.util.resolveContentDescription(context, null, resolved.c)
            } ?.ifNotEmpty { btnView.contentDescription = it }
            return btnView
         }
         else -> {
            target as  org.koin.core.scope.Scope
            // Koin throws if no router is defined under this qualifier in the scope.
            return   target.get<com.caltano.platform.framework.ui.navigation.BaseNavigationRouter>( qualifier = com.caltano.platform.di.couponsNavigationRouter )
         }
      }
   }
}
