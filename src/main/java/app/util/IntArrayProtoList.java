/*
 * IntProtoList implementation without members, exposing one shared EMPTY instance.
 */
package app.util;

public final class IntArrayProtoList implements IntProtoList {

  public static final IntArrayProtoList EMPTY = new IntArrayProtoList();
}
