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
    final ListenerOwner target = this.target;
    final int first = this.firstIndex;
    final int last = this.lastIndex;

    final RangeListener listener = target.listener;
    if (listener != null) {
      ((DefaultRangeListener) listener).notifyRange(first, last);
    }
  }
}
