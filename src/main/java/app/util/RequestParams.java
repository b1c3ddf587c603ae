/*
 * Carries one request's spec, options and extra value to RequestExecutor.submit; HelpersTest
 * checks that the spec and options arrive unchanged.
 */
package app.util;

public final class RequestParams {

  public final RequestSpec request;
  public final RequestOptions options;
  public final Object extra;

  public RequestParams(final RequestSpec request, final RequestOptions options, final Object extra) {
    this.request = request;
    this.options = options;
    this.extra = extra;
  }
}
