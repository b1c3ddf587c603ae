/*
 * Holds one shared instance and declares no state or behaviour.
 */
package app.util;

public final class EnumValueVerifier {

  public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
