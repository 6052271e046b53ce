package picker;

import channel.ResultCallback;

/** A pending file-pick call and the reply it waits for. */
public final class PickRequest {
    public final ResultCallback callback;

    public PickRequest(ResultCallback callback) {
        this.callback = callback;
    }
}
