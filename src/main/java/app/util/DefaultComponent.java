/*
 * Empty type; DefaultComponentFactory hands out a new one on each call.
 */
package app.util;

public final class DefaultComponent {
}
