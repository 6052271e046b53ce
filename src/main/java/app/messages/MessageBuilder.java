package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/** Builds a message of the default instance's type, starting from a new instance it makes. */
public class MessageBuilder {
    protected final zbuf defaultInstance;
    protected zbuf instance;

    public MessageBuilder(zbuf defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (zbuf) defaultInstance.zbb(4, null, null);
    }

    /** Hands out the message built so far; the builder goes on with a new instance. */
    public zbuf build() {
        zbuf built = instance;
        instance = (zbuf) defaultInstance.zbb(4, null, null);
        return built;
    }
}
