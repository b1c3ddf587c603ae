/*
 * Holds a target and an index range so that a later run call can pass the range to the target's
 * current listener. If no listener is set at that point, run does nothing.
 */
package app.util;

public final class DelayedInvoker implements Runnable {

  public final ListenerOwner target;
  public final int firstIndex;
  public final int lastIndex;

  public DelayedInvoker(final ListenerOwner target, final int firstIndex, final int lastIndex) {
    this.target = target;
    this.firstIndex = firstIndex;
    this.lastIndex = lastIndex;
  }

  @Override
  public final void run() {
    // The listener is read when run executes, not at construction, so a listener set or cleared in
    // between is what counts.
    final RangeListener listener = this.target.listener;
    if (listener != null) {
      ((DefaultRangeListener) listener).notifyRange(this.firstIndex, this.lastIndex);
    }
  }
}
