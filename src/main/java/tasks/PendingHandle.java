/*
 * Wraps a PendingResult in a final field; ResultHolder keeps one.
 */
package tasks;

import app.util.PendingResult;

public final class PendingHandle {

  public final PendingResult result;

  public PendingHandle(final PendingResult result) {
    this.result = result;
  }
}
