/*
 * Holds a RequestClient, which may be null, as HelpersTest shows.
 */
package app.util;

public class RequestOwner {

  public final RequestClient client;

  public RequestOwner(final RequestClient client) {
    this.client = client;
  }
}
