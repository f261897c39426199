/*
 * Stores a plain list of pairs as the serializable, polymorphic ListOfPairs implementation.
 */
package com.caltano.platform.objects

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
@Polymorphic
// Default implementation of ListOfPairs
data class DefaultListOfPairs<A, B>(override val list: List<Pair<A, B>>) : ListOfPairs<A, B>
