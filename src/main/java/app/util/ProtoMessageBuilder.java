/*
 * Wraps the message object it was built with in a final field.
 */
package app.util;

public final class ProtoMessageBuilder {

  public final Object message;

  public ProtoMessageBuilder(final Object message) {
    this.message = message;
  }
}
