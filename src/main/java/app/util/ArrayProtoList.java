/*
 * ArrayList that remembers whether it may grow; EMPTY is built non-growing.
 */
package app.util;

import java.util.ArrayList;

public final class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {

  public static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(false);

  private final boolean mutable;

  public ArrayProtoList(final boolean mutable) {
    this.mutable = mutable;
  }

  @Override
  public boolean isMutable() {
    return mutable;
  }

  @Override
  public boolean add(final E element) {
    // A list built immutable rejects add with UnsupportedOperationException before storing
    // anything.
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    return super.add(element);
  }
}
