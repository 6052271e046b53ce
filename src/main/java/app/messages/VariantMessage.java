/*
 * Defines a message type on the zbuf base with a bit field, an Object payload, an int selector and
 * a label. The static block makes and registers the default instance that zbb returns, seeds a
 * RecordBuilder with, and builds the schema from.
 */
package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class VariantMessage extends zbuf implements zbvn {
    private static final VariantMessage DEFAULT_INSTANCE;
    private int bitField;
    private Object payload;
    /**
     * The selector starts at 0 while payload starts as null.
     */
    private int choiceOneof = 0;
    private String label = "";

    static {
        VariantMessage singleChoice = new VariantMessage();
        DEFAULT_INSTANCE = singleChoice;
        zbuf.zbD(VariantMessage.class, singleChoice);
    }

    // Answers the message runtime's requests: initialization check, schema, new instance, builder, default instance.
    @Override
    public final Object zbb(int i, Object argument, Object extra) {
        // Example: i = 5 gives step 4 and a RecordBuilder, while i = 2 returns null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            // ItemListMessage is the one class among these five schema entries.
            Object[] objects = {"", "", "", "", ItemListMessage.class};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        if (step == 3) {
            return new VariantMessage();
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
