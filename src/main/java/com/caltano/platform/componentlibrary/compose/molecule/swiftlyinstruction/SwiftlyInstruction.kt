/*
 * Renders an instruction as a full-width row with a decorator first, unless the state is a
 * skeleton, followed by the instruction text. The public SwiftlyInstruction hands its modifier and
 * a single SwiftlyInstructionViewState to private composables that each read one part of that
 * state. Three internal functions wrap those same private composables in
 * JavaComposeBridge.restart, so each can be called with a changed flag and a Composer.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyinstruction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecorator
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Row with a decorator followed by the instruction text.
 */
@Composable
fun SwiftlyInstruction(
    modifier: Modifier,
    state: SwiftlyInstructionViewState,
) {
    Instruction(modifier, state)
}

@Composable
private fun Instruction(
    modifier: Modifier,
    state: SwiftlyInstructionViewState,
) {
    // Padding is applied before fillMaxWidth, so the row spans the full width with its children
    // inset by the default spacing. The same spacing separates decorator and text, and top
    // alignment keeps the decorator level with the first line of multi-line text.
    Row(
        modifier = modifier
            .padding(SwiftlySpacing.defaultSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.defaultSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Call order fixes the layout: the decorator comes first and the text follows it.
        Decorator(state)
        Text(state)
    }
}

/**
 * The decorator is not shown while the state is a skeleton.
 */
@Composable
private fun Decorator(
    state: SwiftlyInstructionViewState,
) {
    if (!state.isSkeleton) {
        SwiftlyDecorator(
            state = state.decoratorViewState,
        )
    }
}

@Composable
private fun Text(
    state: SwiftlyInstructionViewState
) {
    // The fixed test tag lets UI tests find the text whether or not the decorator is shown.
    SwiftlyText(
        viewState = state.textViewState,
        modifier = Modifier.testTag(
            tag = TestTag.SwiftlyInstructionTrailingText
        )
    )
}

// Bridges under the names the Java restart lambdas (app/compose/instruction) call the private
// composables by.
internal fun instructionContent(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyInstructionViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Instruction(modifier, state) }

/**
 * Wraps Decorator, so the skeleton check is evaluated again on each restart.
 */
internal fun instructionState(changed: Int, composer: Composer, state: SwiftlyInstructionViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Decorator(state) }

/**
 * Wraps Text and passes the changed flag and Composer the same way as the other two bridges.
 */
internal fun instructionBody(changed: Int, composer: Composer, state: SwiftlyInstructionViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Text(state) }
