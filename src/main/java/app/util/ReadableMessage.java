/*
 * Marker interface declaring no methods.
 */
package app.util;

public interface ReadableMessage {
}
