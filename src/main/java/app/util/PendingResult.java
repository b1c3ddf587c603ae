/*
 * Yields a request's outcome when result() is called.
 */
package app.util;

public interface PendingResult {
  Object result();
}
