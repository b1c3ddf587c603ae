/*
 * Owns a zero-filled byte array of fixed size; a negative size throws NegativeArraySizeException.
 */
package app.util;

public final class ByteArrayHolder {

  public final byte[] data;

  public ByteArrayHolder(final int size) {
    this.data = new byte[size];
  }
}
