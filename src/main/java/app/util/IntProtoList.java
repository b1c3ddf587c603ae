/*
 * Marker interface with no methods; IntArrayProtoList implements it.
 */
package app.util;

public interface IntProtoList {
}
