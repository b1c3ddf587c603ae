/*
 * Receives the single result object that a request produced.
 */
package app.util;

public interface ResultCallback {
  void onResult(Object result);
}
