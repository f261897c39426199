package app.push.legacy

import com.urbanairship.iam.legacy.a_2
import com.urbanairship.push.PushManager

/**
 * Unregisters the supplied listeners from the push manager when invoked.
 */
public class PushListenerUnregister(
    public val pushManager: PushManager,
    public val listener: a_2,
    public val listenerForwarder: PushMessageForwarder
) : Function0<Unit> {
    /**
     * The forwarder is removed from both q and r, while listener is removed only from s.
     */
    public override fun invoke() {
        pushManager.s.remove(listener)
        pushManager.q.remove(listenerForwarder)
        pushManager.r.remove(listenerForwarder)
    }
}
