/*
 * Models an instruction list of one to eight simple rows as a sealed, serializable view state,
 * with one data class per row count. Each subclass keeps its rows as private constructor
 * properties and exposes them, in constructor order, only through the instructions getter. Every
 * subclass overrides hashCode to fold id and then each row with the multiplier 31, while equals,
 * copy and toString stay the data-class versions over the same properties. A caller picks the
 * subclass whose arity matches its row count, and no variant exists for an empty list.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyInstructionListViewState : ViewState {
    /**
     * Redeclared as abstract so each subclass supplies id as its own constructor property, which
     * defaults to an empty string when omitted and is the first term folded into every hashCode
     * below.
     */
    abstract override val id: String
    /**
     * Always has exactly as many entries as the subclass name says, from One up to Eight, in the
     * order lineOne, lineTwo and onward.
     */
    abstract val instructions: List<SwiftlyRowViewState>

    /**
     * The private row properties are still part of the serialized form, under their property
     * names, because kotlinx.serialization encodes every primary constructor property.
     */
    @Serializable
    data class One(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
    ) : SwiftlyInstructionListViewState() {
        // This is a getter with no backing field, so it builds a fresh list on every read and is
        // not encoded as a separate field.
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne)

        // The result is 31 times the hash of id plus the hash of lineOne. For example, an id hash
        // of 2 and a row hash of 5 give 62 + 5 = 67.
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            return result
        }
    }

    @Serializable
    data class Two(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo)

        /**
         * Expanding the fold gives 961 times the hash of id, plus 31 times the hash of lineOne,
         * plus the hash of lineTwo, so swapping the two rows usually changes the result.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            return 31 * result + lineTwo.hashCode()
        }
    }

    @Serializable
    data class Three(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple,
        private val lineThree: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo, lineThree)

        /**
         * Each additional row multiplies the running total by 31 before adding its own hash, so
         * the first row ends up with the highest power of 31.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            result = 31 * result + lineTwo.hashCode()
            return 31 * result + lineThree.hashCode()
        }
    }

    @Serializable
    data class Four(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple,
        private val lineThree: SwiftlyRowViewState.Simple,
        private val lineFour: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo, lineThree, lineFour)

        /**
         * The Int arithmetic wraps silently on overflow, which is expected once the fold has four
         * or more rows.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            result = 31 * result + lineTwo.hashCode()
            result = 31 * result + lineThree.hashCode()
            return 31 * result + lineFour.hashCode()
        }
    }

    @Serializable
    data class Five(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple,
        private val lineThree: SwiftlyRowViewState.Simple,
        private val lineFour: SwiftlyRowViewState.Simple,
        private val lineFive: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo, lineThree, lineFour, lineFive)

        /**
         * The fold follows the same id-first order as the constructor, so it agrees with the
         * generated equals: equal values give equal hashes.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            result = 31 * result + lineTwo.hashCode()
            result = 31 * result + lineThree.hashCode()
            result = 31 * result + lineFour.hashCode()
            return 31 * result + lineFive.hashCode()
        }
    }

    @Serializable
    data class Six(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple,
        private val lineThree: SwiftlyRowViewState.Simple,
        private val lineFour: SwiftlyRowViewState.Simple,
        private val lineFive: SwiftlyRowViewState.Simple,
        private val lineSix: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo, lineThree, lineFour, lineFive, lineSix)

        /**
         * The fold has seven terms, id and six rows, in the same pattern as the smaller variants.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            result = 31 * result + lineTwo.hashCode()
            result = 31 * result + lineThree.hashCode()
            result = 31 * result + lineFour.hashCode()
            result = 31 * result + lineFive.hashCode()
            return 31 * result + lineSix.hashCode()
        }
    }

    @Serializable
    data class Seven(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple,
        private val lineThree: SwiftlyRowViewState.Simple,
        private val lineFour: SwiftlyRowViewState.Simple,
        private val lineFive: SwiftlyRowViewState.Simple,
        private val lineSix: SwiftlyRowViewState.Simple,
        private val lineSeven: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo, lineThree, lineFour, lineFive, lineSix, lineSeven)

        /**
         * Adding a row property to any variant requires extending this fold, the constructor and
         * the instructions getter together.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            result = 31 * result + lineTwo.hashCode()
            result = 31 * result + lineThree.hashCode()
            result = 31 * result + lineFour.hashCode()
            result = 31 * result + lineFive.hashCode()
            result = 31 * result + lineSix.hashCode()
            return 31 * result + lineSeven.hashCode()
        }
    }

    @Serializable
    data class Eight(
        override val id: String = "",
        private val lineOne: SwiftlyRowViewState.Simple,
        private val lineTwo: SwiftlyRowViewState.Simple,
        private val lineThree: SwiftlyRowViewState.Simple,
        private val lineFour: SwiftlyRowViewState.Simple,
        private val lineFive: SwiftlyRowViewState.Simple,
        private val lineSix: SwiftlyRowViewState.Simple,
        private val lineSeven: SwiftlyRowViewState.Simple,
        private val lineEight: SwiftlyRowViewState.Simple
    ) : SwiftlyInstructionListViewState() {
        /**
         * Eight is the largest variant, and a list with more rows has no subclass to hold it.
         */
        override val instructions: List<SwiftlyRowViewState>
            get() = listOf(lineOne, lineTwo, lineThree, lineFour, lineFive, lineSix, lineSeven, lineEight)


        /**
         * id is multiplied by 31 to the eighth power before the rows are added, after wrapping in
         * Int.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lineOne.hashCode()
            result = 31 * result + lineTwo.hashCode()
            result = 31 * result + lineThree.hashCode()
            result = 31 * result + lineFour.hashCode()
            result = 31 * result + lineFive.hashCode()
            result = 31 * result + lineSix.hashCode()
            result = 31 * result + lineSeven.hashCode()
            return 31 * result + lineEight.hashCode()
        }
    }
}
