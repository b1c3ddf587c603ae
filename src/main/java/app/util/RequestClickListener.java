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
    final ResultCallback callback = this.callback;
    final RequestClient client = this.owner.client;
    final RequestSpec request = this.request;
    final RequestOptions options = this.options;
    final ResultHolder holder = this.holder;

    Objects.requireNonNull(client);
    final RequestContext context = new RequestContext();
    final PendingResult requestFuture = client.executor.submit(new RequestParams(request, options, null), context);
    final tasks.PendingHandle handle = new tasks.PendingHandle(requestFuture);

    synchronized (holder) {
      holder.pending = handle;
    }

    callback.onResult(requestFuture.result());
  }

  @Override
  public final void end() {
  }
}
