/*
 * Holds the RequestExecutor that submits requests; RequestOwner exposes one client.
 */
package app.util;

public class RequestClient {

  public final RequestExecutor executor;

  public RequestClient(final RequestExecutor executor) {
    this.executor = executor;
  }
}
