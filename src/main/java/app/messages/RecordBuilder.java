package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

/** The builder of the record messages (ranges, lists of ranges, variants). */
public final class RecordBuilder extends MessageBuilder {
    public RecordBuilder(zbuf defaultInstance) {
        super(defaultInstance);
    }
}
