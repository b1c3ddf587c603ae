package app.util;

import java.io.IOException;

/**
 * Reads varints from binary data.
 */
public final class VarintReader implements ObjectConsumer {

  public final Object buffer;
  public int position;

  public VarintReader() {
    this.buffer = new ByteArrayHolder(8);
  }

  public VarintReader(HeaderData header, int position) {
    this.buffer = header;
    this.position = position;
  }

  /**
   * Reads a varint from the given stream.
   *
   * @param input The stream from which to read the varint.
   * @return The read varint value.
   * @throws IOException If there is a problem reading from the input.
   */
  public final long readVarint(InputSource input) throws IOException, InterruptedException {
    input.readFully(((ByteArrayHolder) this.buffer).data, 0, 1);
    long value = ((ByteArrayHolder) this.buffer).data[0] & 0xff;
    if (value != 0) {
      int mask = 0x80;
      int len = 0;
      while ((value & mask) == 0) {
        mask >>= 1;
        len++;
      }
      value &= mask - 1;
      input.readFully(((ByteArrayHolder) this.buffer).data, 1, len);
      for (int i = 0; i < len; i++) {
        value <<= 8;
        value += (((ByteArrayHolder) this.buffer).data[i + 1] & 0xff);
      }
      this.position += len + 1;
      return value;
    } else {
      return Long.MIN_VALUE;
    }
  }

  @Override
  public final void accept(final Object obj) {
    ((PositionTarget) obj).setPosition(this.position);
  }
}
