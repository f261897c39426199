package app.lanrarel.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.caltano.platform.compose.lanrarel.Component

/** A component's demo destination in the component library: the component's sample screen. */
@Composable
fun ComponentDemoScreen(component: Component) {
    PreviewLambda(component, 0).invoke(currentComposer, 0)
}
