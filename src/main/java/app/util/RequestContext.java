/*
 * Empty type passed with the parameters to RequestExecutor.submit.
 */
package app.util;

public final class RequestContext {
}
