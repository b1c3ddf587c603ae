/*
 * On each view event, submits the stored request and options through the owner's client executor
 * and wraps the pending result in a handle stored in the shared holder. The result is then passed
 * to the callback. The begin and end methods do nothing.
 */
package app.util;

import android.view.View;

import java.util.Objects;

public final class RequestClickListener implements events.ViewCallback {

  public final ResultCallback callback;
  public final RequestOwner owner;
  public final RequestSpec request;
  public final RequestOptions options;
  public final ResultHolder holder;

  public RequestClickListener(final RequestOwner owner, final ResultCallback callback, final RequestSpec request, final RequestOptions options, final ResultHolder holder) {
    this.owner = owner;
    this.callback = callback;
    this.request = request;
    this.options = options;
    this.holder = holder;
  }

  @Override
  public final void begin() {
  }

  @Override
  public final void handle(View view) {
    final RequestClient client = this.owner.client;

    // If the owner has no client, this throws NullPointerException before anything is submitted.
    Objects.requireNonNull(client);
    final PendingResult requestFuture = client.executor.submit(new RequestParams(this.request, this.options, null), new RequestContext());
    final tasks.PendingHandle handle = new tasks.PendingHandle(requestFuture);

    // Writes the handle while holding the holder's lock, so the write is ordered with other code
    // that synchronizes on the same holder.
    synchronized (this.holder) {
      this.holder.pending = handle;
    }

    this.callback.onResult(requestFuture.result());
  }

  @Override
  public final void end() {
  }
}
