package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/** The builder of a message type, made from its default instance. */
public class MessageBuilder {
    protected final zbuf defaultInstance;

    public MessageBuilder(zbuf defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
