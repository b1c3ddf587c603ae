/*
 * Callback that accepts one object of any type.
 */
package app.util;

public interface ObjectConsumer {
  void accept(Object obj);
}
