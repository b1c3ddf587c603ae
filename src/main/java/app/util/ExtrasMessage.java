/*
 * Empty final type declaring no fields or methods.
 */
package app.util;

public final class ExtrasMessage {
}
