/*
 * A lite protocol-buffer-style message whose static setters store a field and OR a presence bit
 * into bitField0_. One shared default instance is registered with LiteMessage when the class
 * loads, and newBuilder creates builders from that instance. The base class drives the object
 * through dispatch, which returns the memoized init state, schema info, new instances, builders or
 * the default instance. List fields start as shared empty lists and switch to mutable copies on
 * the first add.
 */
package app.util;

import java.util.Objects;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessageBuilder>
  implements ReadableMessage
{
  private static final ProtoMessage defaultInstance = new ProtoMessage();

  private int bitField0_;
  private int count_;
  private int mode_;
  private DetailsMessage details_;
  private int kind_;
  private ProtoList<String> items_ = (ProtoList<String>) (ProtoList) ArrayProtoList.EMPTY;
  private String name_ = "";
  /**
   * Starts at 2, a value dispatch never writes; dispatch's default branch replaces it with 0 or 1.
   */
  private byte memoizedInit = 2;
  private ExtrasMessage extras_;
  private IntProtoList intValues_ = IntArrayProtoList.EMPTY;
  private String label_ = "";

  // Selects the operation by number: init state, schema info, new instance, builder or default instance.
  @Override
  public final Object dispatch(final int operation, final Object arg) {
    // Subtracting one maps operation 1 to case 0. Operation 2, and any number outside 1 and 3 to
    // 6, reaches the default, which records whether arg was null.
    switch (operation - 1) {
      case 0:
        return this.memoizedInit;
      case 2:
        final Object[] objects = { "", "", "", "", "", "", "", "", "", EnumValueVerifier.INSTANCE, "" };
        return new RawMessageInfo(ProtoMessage.defaultInstance, "", objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new ProtoMessageBuilder(null);
      case 5:
        return ProtoMessage.defaultInstance;
      default:
        this.memoizedInit = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public static void setName(final ProtoMessage message, final String name) {
    Objects.requireNonNull(name);
    // Each setter ORs in its own bit (count 0x1, name 2, details 4, kind 0x40). Nothing here
    // clears a bit, so the bits only accumulate.
    message.bitField0_ |= 2;
    message.name_ = name;
  }

  public static void setDetails(final ProtoMessage message, final DetailsMessage details) {
    message.details_ = details;
    message.bitField0_ |= 4;
  }

  public static void addItems(final ProtoMessage message, final String value) {
    Objects.requireNonNull(value);
    // The starting list is the shared empty one, which is not mutable. The first add swaps in a
    // mutable copy, so the add lands in the copy rather than in the shared list.
    if (!message.items_.isMutable()) {
      message.items_ = LiteMessage.mutableCopy(message.items_);
    }
    message.items_.add(value);
  }

  public static void setKind(final ProtoMessage message, final int kind) {
    // The stored value is one less than the argument: setKind(m, 3) keeps 2 in kind_.
    message.kind_ = kind - 1;
    message.bitField0_ |= 0x40;
  }

  public static ProtoMessageBuilder newBuilder() {
    return ProtoMessage.defaultInstance.createBuilder();
  }

  public static void setCount(final ProtoMessage message, final int count) {
    message.bitField0_ |= 0x1;
    message.count_ = count;
  }

  public static ProtoMessage getDefaultInstance() {
    return ProtoMessage.defaultInstance;
  }

  static {
    LiteMessage.registerDefault(ProtoMessage.class, defaultInstance);
  }

  public final int getItemsCount() {
    return this.items_.size();
  }

  public final String getName() {
    return this.name_;
  }

}
