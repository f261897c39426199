// Stand-in for Airship's message list animator (com.urbanairship.messagecenter.ui.widget): see
// ../../../Airship.kt. It counts the row animations of the message list that wait to run; the app
// only writes its log lines (a, b, c, e, f).
package com.urbanairship.messagecenter.ui.widget

class MessageListItemAnimator {
    var pendingAdds = 0
    var pendingRemoves = 0
    var pendingMoves = 0
    var pendingChanges = 0

    companion object {
        @JvmStatic fun a(animator: MessageListItemAnimator): Any = "Pending row additions: ${animator.pendingAdds}"
        @JvmStatic fun b(animator: MessageListItemAnimator): Any = "Pending row removals: ${animator.pendingRemoves}"
        @JvmStatic fun c(animator: MessageListItemAnimator): Any = "Pending row moves: ${animator.pendingMoves}"
        @JvmStatic fun e(animator: MessageListItemAnimator): Any = "Pending row changes: ${animator.pendingChanges}"
        @JvmStatic fun f(animator: MessageListItemAnimator): Any =
            "Pending row animations: ${animator.pendingAdds + animator.pendingRemoves + animator.pendingMoves + animator.pendingChanges}"
    }
}
