/*
 * Holds a replaceable RangeListener; HelpersTest shows DelayedInvoker coping while it is null.
 */
package app.util;

public class ListenerOwner {
  public RangeListener listener;
}
