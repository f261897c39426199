/*
 * Abstract class with no members, so it carries no behaviour.
 */
package io.requestly.android.event.internal.data.room;

public abstract class EventDao_Impl {
}
