/*
 * Messages here route operations through the integer-coded dispatch, and one shared concurrent map
 * keeps a default per class.
 */
package app.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {

  private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

  public abstract Object dispatch(int operation, Object arg);

  @SuppressWarnings("unchecked")
  public final B createBuilder() {
    return (B) dispatch(5, null);
  }

  public static <E> ProtoList<E> mutableCopy(final ProtoList<E> list) {
    // The copy is mutable whatever the source, so it accepts later adds.
    final ArrayProtoList<E> copy = new ArrayProtoList<>(true);
    copy.addAll(list);
    return copy;
  }

  public static <T extends LiteMessage<T, ?>> void registerDefault(final Class<T> type, final T instance) {
    // A null class or instance throws NullPointerException; registering the same class again
    // replaces its default.
    defaultInstances.put(type, instance);
  }
}
