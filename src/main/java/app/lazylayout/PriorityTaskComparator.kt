/*
 * Sorts tasks in descending order, because o2 is compared to o1 and this reverses the natural
 * ordering.
 */
package app.lazylayout

import androidx.compose.foundation.lazy.layout.PriorityTask
import java.util.Comparator

class PriorityTaskComparator : Comparator<PriorityTask> {
    override fun compare(o1: PriorityTask, o2: PriorityTask): Int =
        o2.a.compareTo(o1.a)
}
