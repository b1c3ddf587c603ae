/*
 * Looks up the Unsafe instance by scanning Unsafe's declared fields through reflection. The lookup
 * can be called directly or run as a PrivilegedExceptionAction that returns the same value.
 */
package app.util;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction<Object> {

  public static final Unsafe getUnsafe() throws IllegalAccessException {
    for (final Field field : Unsafe.class.getDeclaredFields()) {
      // Making the field accessible lets non-public fields be read. get(null) reads static fields
      // only.
      field.setAccessible(true);
      final Object obj = field.get(null);
      if (Unsafe.class.isInstance(obj)) {
        return Unsafe.class.cast(obj);
      }
    }

    // Reached only when no declared field holds an Unsafe.
    return null;
  }

  @Override
  public final Object run() throws IllegalAccessException {
    return UnsafeProvider.getUnsafe();
  }

}
