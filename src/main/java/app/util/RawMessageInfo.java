/*
 * Keeps a default instance, an info string and an object array in final fields, storing the
 * references as given.
 */
package app.util;

public final class RawMessageInfo {

  public final Object defaultInstance;
  public final String info;
  public final Object[] objects;

  public RawMessageInfo(final Object defaultInstance, final String info, final Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
