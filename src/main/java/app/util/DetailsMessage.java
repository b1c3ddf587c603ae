/*
 * Empty type, passed as a message's details in HelpersTest.
 */
package app.util;

public final class DetailsMessage {
}
