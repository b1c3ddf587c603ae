/*
 * Empty options type, open to subclassing, carried inside RequestParams.
 */
package app.util;

public class RequestOptions {
}
