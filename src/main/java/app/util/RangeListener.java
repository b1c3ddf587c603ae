/*
 * Marker interface with no methods; DefaultRangeListener implements it.
 */
package app.util;

public interface RangeListener {
}
