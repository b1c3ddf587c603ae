/*
 * Submits request parameters with a context and returns a result to read later.
 */
package app.util;

public interface RequestExecutor {
  PendingResult submit(RequestParams params, RequestContext context);
}
