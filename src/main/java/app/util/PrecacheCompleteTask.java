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
    final EventBridge bridge = this.bridge;
    final String src = this.src;
    final String cachedSrc = this.cachedSrc;
    final int totalBytes = this.totalBytes;

    final HashMap map = new HashMap();
    map.put("event", "precacheComplete");
    map.put("src", src);
    map.put("cachedSrc", cachedSrc);
    map.put("totalBytes", Integer.toString(totalBytes));

    EventBridge.dispatchEvent(bridge, map);
  }
}
