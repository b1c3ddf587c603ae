package app.util;

import java.util.Map;

/**
 * Hands events to the receiver it was made with.
 */
public final class EventBridge {

  public interface Receiver {
    void onEvent(Map event);
  }

  public final Receiver receiver;

  public EventBridge(final Receiver receiver) {
    this.receiver = receiver;
  }

  /**
   * A null bridge, or one made with a null receiver, throws NullPointerException here.
   */
  public static void dispatchEvent(final EventBridge bridge, final Map event) {
    bridge.receiver.onEvent(event);
  }
}
