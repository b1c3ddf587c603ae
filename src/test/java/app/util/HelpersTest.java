/*
 * Plain JUnit tests that exercise the utility types one at a time. Each test builds its
 * collaborators from lambdas and collecting lists, runs the helper, then asserts on what was
 * recorded. The varint test chains reads on one reader, so its position adds up across calls, and
 * the byte feeder keeps its own cursor between reads.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HelpersTest {

  /** An input that hands out the given bytes in order. */
  private static InputSource bytes(final int... values) {
    // A one-element array serves as a counter the lambda can change, so each readFully call
    // continues after the bytes earlier calls consumed; asking for more bytes than were given
    // throws ArrayIndexOutOfBoundsException.
    final int[] next = {0};
    return (target, offset, length) -> {
      for (int i = 0; i < length; i++) {
        // The cast keeps the low eight bits, so 0x85 is stored as the byte -123.
        target[offset + i] = (byte) values[next[0]++];
      }
    };
  }

  @Test
  public void varintReaderReadsLengthPrefixedValues() throws Exception {
    final VarintReader reader = new VarintReader();
    // The expected values follow a length marked by the first byte's leading bits: 0x85 is
    // 10000101, one byte whose remaining bits give 5, which moves the position to 1.
    assertEquals(0x05, reader.readVarint(bytes(0x85)));
    assertEquals(1, reader.position);
    // 0x52 is 01010010, so two bytes are read and its low bits 0x12 are followed by 0x34; in the
    // same way 0x2a, 00101010, spans three bytes, taking the position to 1+2+3 = 6.
    assertEquals(0x1234, reader.readVarint(bytes(0x52, 0x34)));
    assertEquals(0x0a0b0c, reader.readVarint(bytes(0x2a, 0x0b, 0x0c)));
    assertEquals(6, reader.position);
    // A zero first byte carries no length mark; the test expects Long.MIN_VALUE and an unchanged
    // position.
    assertEquals(Long.MIN_VALUE, reader.readVarint(bytes(0x00)));
    assertEquals(6, reader.position);

    final int[] set = {-1};
    // The cast gives the lambda its target type; the reader hands it its current position, 6.
    reader.accept((PositionTarget) position -> set[0] = position);
    assertEquals(6, set[0]);
    // 0x01 marks eight bytes; its own value bits are zero, so the seven bytes that follow form
    // 0x02030405060708.
    assertEquals(0x02030405060708L, reader.readVarint(bytes(0x01, 2, 3, 4, 5, 6, 7, 8)));
  }

  @Test
  public void protoMessageBuildsAndCopiesItsItems() {
    assertTrue(ProtoMessage.newBuilder() instanceof ProtoMessageBuilder);
    // Operation 4 on the default instance is expected to yield a separate message, since the items
    // added to it leave the default's count at 0.
    final ProtoMessage message = (ProtoMessage) ProtoMessage.getDefaultInstance().dispatch(4, null);
    ProtoMessage.setName(message, "room");
    ProtoMessage.addItems(message, "a");
    ProtoMessage.addItems(message, "b");
    ProtoMessage.setCount(message, 2);
    ProtoMessage.setKind(message, 3);
    ProtoMessage.setDetails(message, new DetailsMessage());
    assertEquals("room", message.getName());
    assertEquals(2, message.getItemsCount());
    assertEquals(0, ProtoMessage.getDefaultInstance().getItemsCount());
    // Operation 6 returns the shared default instance itself.
    assertSame(ProtoMessage.getDefaultInstance(), message.dispatch(6, null));

    // Both setters reject a null string with NullPointerException.
    assertThrows(NullPointerException.class, () -> ProtoMessage.setName(message, null));
    assertThrows(NullPointerException.class, () -> ProtoMessage.addItems(message, null));

    // Operation 1 answers 2 at first, 0 after operation 2 with a null argument, and 1 after
    // operation 2 with a non-null one.
    assertEquals((byte) 2, message.dispatch(1, null));
    message.dispatch(2, null);
    assertEquals((byte) 0, message.dispatch(1, null));
    message.dispatch(2, message);
    assertEquals((byte) 1, message.dispatch(1, null));
  }

  @Test
  public void precacheCompleteReachesTheBridgesReceiver() {
    final List<Map> events = new ArrayList<>();
    // run() delivers one event map to the receiver before it returns, and the byte total 512
    // arrives as the string "512".
    new PrecacheCompleteTask(new EventBridge(events::add), "a.mp4", "cache/a.mp4", 512).run();
    final Map<String, String> expected = new HashMap<>();
    expected.put("event", "precacheComplete");
    expected.put("src", "a.mp4");
    expected.put("cachedSrc", "cache/a.mp4");
    expected.put("totalBytes", "512");
    // Map equality compares entries, so the receiver's map may be any Map implementation.
    assertEquals(List.of(expected), events);
  }

  @Test
  public void delayedInvokerTellsTheOwnersListener() {
    final ListenerOwner owner = new ListenerOwner();
    // A run while the owner has no listener must complete without throwing.
    new DelayedInvoker(owner, 3, 7).run();
    final DefaultRangeListener listener = new DefaultRangeListener();
    owner.listener = listener;
    // Once a listener is set on the owner, a run reports first 3 and last 7 to it.
    new DelayedInvoker(owner, 3, 7).run();
    assertArrayEquals(new int[] {3, 7}, new int[] {listener.first, listener.last});
  }

  @Test
  public void requestClickListenerSubmitsAndPassesTheResult() {
    final RequestSpec spec = new RequestSpec();
    final RequestOptions options = new RequestOptions();
    final List<RequestParams> submitted = new ArrayList<>();
    final PendingResult pending = () -> "done";
    final RequestClient client = new RequestClient((params, context) -> {
      submitted.add(params);
      return pending;
    });
    final List<Object> results = new ArrayList<>();
    final ResultHolder holder = new ResultHolder();
    // handle gets a null view; the listener submits spec and options, stores the pending handle in
    // the holder and passes the result "done" to the callback.
    new RequestClickListener(new RequestOwner(client), results::add, spec, options, holder).handle(null);
    assertSame(spec, submitted.get(0).request);
    assertSame(options, submitted.get(0).options);
    assertSame(pending, holder.pending.result);
    assertEquals(List.of("done"), results);

    final RequestClickListener noClient = new RequestClickListener(new RequestOwner(null), results::add, spec, options, new ResultHolder());
    // With no client the call throws NullPointerException before reaching the callback, so results
    // keeps its one entry.
    assertThrows(NullPointerException.class, () -> noClient.handle(null));
    assertEquals(1, results.size());
  }

  @Test
  public void unsafeProviderGivesAWorkingUnsafe() throws Exception {
    final sun.misc.Unsafe unsafe = (sun.misc.Unsafe) new UnsafeProvider().run();
    // Memory from allocateMemory lies outside the heap and must be freed explicitly; eight bytes
    // hold exactly one long.
    final long address = unsafe.allocateMemory(8);
    unsafe.putLong(address, 42L);
    assertEquals(42L, unsafe.getLong(address));
    unsafe.freeMemory(address);
  }

  @Test
  public void defaultComponentFactoryMakesANewComponentEachCall() {
    final DefaultComponentFactory factory = new DefaultComponentFactory();
    final Object first = factory.create();
    assertTrue(first instanceof DefaultComponent);
    // A second call gives a different instance, so the factory does not cache.
    assertNotSame(first, factory.create());
  }
}
