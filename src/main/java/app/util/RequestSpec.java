/*
 * Empty request description, open to subclassing, carried inside RequestParams.
 */
package app.util;

public class RequestSpec {
}
