/*
 * Callback with begin and end hooks around handling a view.
 */
package events;

import android.view.View;

public interface ViewCallback {
  void begin();

  void handle(View view);

  void end();
}
