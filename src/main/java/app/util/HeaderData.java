/*
 * Empty class open to subclassing; it declares no members.
 */
package app.util;

public class HeaderData {
}
