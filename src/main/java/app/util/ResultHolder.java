/*
 * Mutable slot where the pending handle of a submitted request is stored.
 */
package app.util;

public final class ResultHolder {

  public tasks.PendingHandle pending;
}
