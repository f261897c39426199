/*
 * Supplies a Koin definition for a one-thread coroutine dispatcher and a composable that shows
 * list content in a padded, evenly spaced LazyColumn.
 */
package app.account.beans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.LazyListContent
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.koin.core.definition.Definition
import java.util.concurrent.Executors

/**
 * Each run starts a new executor whose single thread runs tasks one at a time.
 */
val singleThreadDispatcherBean: Definition<ExecutorCoroutineDispatcher> = {
	Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}

/**
 * remember keeps one LazyListContent across recompositions, and one spacing value both pads the
 * edges and separates items.
 */
val spacedLazyColumnContent: @Composable () -> Unit = {
	LazyColumn(
		modifier = Modifier.padding(SwiftlySpacing.contentSpacing),
		verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.contentSpacing),
		content = remember { LazyListContent(2) }
	)
}
