/*
 * Fills a range of a target byte array and may throw IOException or InterruptedException.
 */
package app.util;

import java.io.IOException;

public interface InputSource {
  void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException;
}
