/*
 * Defines a message type on the zbuf base with a bit field, a boolean, a title string and a list.
 * A single default instance, made and registered in the static block, is what zbb returns, seeds
 * builders with, and builds the schema from.
 */
package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class NamedValueMessage extends zbuf implements zbvn {
    private static final NamedValueMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    /**
     * title starts as an empty string and items starts from zbuf.zby(), so neither begins as null.
     */
    private String title = "";
    private zbun items = zbuf.zby();

    static {
        NamedValueMessage namedValueMessage = new NamedValueMessage();
        DEFAULT_INSTANCE = namedValueMessage;
        zbuf.zbD(NamedValueMessage.class, namedValueMessage);
    }

    // Answers the message runtime's requests: initialization check, schema, new instance, builder, default instance.
    @Override
    public final Object zbb(int i, Object argument, Object extra) {
        // Example: i = 1 gives step 0 and the byte 1, i = 3 gives the schema, and i = 2 or any
        // code from 7 up returns null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            Object[] objects = {"", "", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        if (step == 3) {
            return new NamedValueMessage();
        }
        if (step == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
