package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyInstructionListViewState {
    /**
     * Each subclass fixes its row count in its constructor, so only lists of one, four, five or
     * eight rows can be built.
     */
    @Serializable
    class One(
        val id: String = "",
        val lineOne: SwiftlyRowViewState.Simple,
    ) : SwiftlyInstructionListViewState()

    @Serializable
    class Four(
        val id: String = "",
        val lineOne: SwiftlyRowViewState.Simple,
        val lineTwo: SwiftlyRowViewState.Simple,
        val lineThree: SwiftlyRowViewState.Simple,
        val lineFour: SwiftlyRowViewState.Simple,
    ) : SwiftlyInstructionListViewState()

    @Serializable
    class Five(
        val id: String = "",
        val lineOne: SwiftlyRowViewState.Simple,
        val lineTwo: SwiftlyRowViewState.Simple,
        val lineThree: SwiftlyRowViewState.Simple,
        val lineFour: SwiftlyRowViewState.Simple,
        val lineFive: SwiftlyRowViewState.Simple,
    ) : SwiftlyInstructionListViewState()

    @Serializable
    class Eight(
        val id: String = "",
        val lineOne: SwiftlyRowViewState.Simple,
        val lineTwo: SwiftlyRowViewState.Simple,
        val lineThree: SwiftlyRowViewState.Simple,
        val lineFour: SwiftlyRowViewState.Simple,
        val lineFive: SwiftlyRowViewState.Simple,
        val lineSix: SwiftlyRowViewState.Simple,
        val lineSeven: SwiftlyRowViewState.Simple,
        val lineEight: SwiftlyRowViewState.Simple,
    ) : SwiftlyInstructionListViewState()
}
