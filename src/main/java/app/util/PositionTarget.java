/*
 * Receives an integer position; VarintReader.accept passes its current one.
 */
package app.util;

public interface PositionTarget {
  void setPosition(int position);
}
