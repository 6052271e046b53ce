/*
 * Defines a message type on the zbuf base holding a bit field and two long timestamps. The static
 * block registers one default instance, and zbb returns it, wraps it in a RecordBuilder, or builds
 * the schema from it.
 */
package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimestampRange extends zbuf implements zbvn {
    private static final TimestampRange DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Both timestamps start at zero in every new instance, including the default one.
     */
    private long timestampEnd;
    private long timestampStart;

    static {
        TimestampRange recordRange = new TimestampRange();
        DEFAULT_INSTANCE = recordRange;
        zbuf.zbD(TimestampRange.class, recordRange);
    }

    // Answers the message runtime's requests: initialization check, schema, new instance, builder, default instance.
    @Override
    public final Object zbb(int i, Object argument, Object extra) {
        // Example: i = 6 gives step 5 and the default instance, i = 4 gives a fresh instance, and
        // i = 2 returns null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            Object[] objects = {"", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        if (step == 3) {
            return new TimestampRange();
        }
        if (step == 4) {
            return new RecordBuilder(DEFAULT_INSTANCE);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
