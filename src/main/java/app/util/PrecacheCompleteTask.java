/*
 * Bundles the outcome of a precache, meaning the source, the cached source and the byte total,
 * into a string map tagged with the event "precacheComplete". Running the task hands that map to
 * EventBridge.dispatchEvent for this bridge.
 */
package app.util;

import java.util.HashMap;

public final class PrecacheCompleteTask implements Runnable {

  public final EventBridge bridge;
  public final String src;
  public final String cachedSrc;
  public final int totalBytes;

  public PrecacheCompleteTask(final EventBridge bridge, final String src, final String cachedSrc, final int totalBytes) {
    this.bridge = bridge;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.totalBytes = totalBytes;
  }

  @Override
  public final void run() {
    final HashMap<String, String> map = new HashMap<>();
    map.put("event", "precacheComplete");
    map.put("src", this.src);
    map.put("cachedSrc", this.cachedSrc);
    // Every map value is a string, so the byte total goes in as decimal text: 2048 becomes "2048".
    map.put("totalBytes", Integer.toString(this.totalBytes));

    EventBridge.dispatchEvent(this.bridge, map);
  }
}
