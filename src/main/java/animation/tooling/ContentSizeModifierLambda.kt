/*
 * Kind 0 collects size-animation modifier elements into the search's b list and returns whether it
 * did; other kinds return TypeReference.a applied to a type and a projection.
 */
package animation.tooling

import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.animation.AnimationSearch.AnimateContentSizeSearch
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference

class ContentSizeModifierLambda(val payload: Any, val kind: Int) : (Any) -> Any {

    override operator fun invoke(parameter1: Any): Any = when (kind) {
        0 -> {
            val search = payload as AnimateContentSizeSearch
            val modifier = parameter1 as Modifier.Element

            // The match is on the exact class name, so a subclass or renamed element returns false
            // and is not collected.
            if (modifier.javaClass.name.equals("androidx.compose.animation.SizeAnimationModifierElement")) {
                search.b.add(modifier)
                true
            }
            else false
        }
        else -> {
            val type = payload as TypeReference
            val token = parameter1 as KTypeProjection

            TypeReference.a(type, token)
        }
    }
}
