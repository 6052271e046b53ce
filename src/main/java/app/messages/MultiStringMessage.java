/*
 * Defines a message type on the zbuf base with a bit field, a zbbe header, a zbmk nested value, a
 * text string and three lists. The static block builds and registers the default instance that zbb
 * returns for step 5, builds the schema from for step 2, and seeds MessageBuilder with for step 4.
 */
package app.messages;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MultiStringMessage extends zbuf implements zbvn {
    private static final MultiStringMessage DEFAULT_INSTANCE;
    private int bitField;
    private zbbe headerList;
    private zbmk nestedMessage;
    /**
     * The text starts empty and each list starts from zbuf.zby(), so a fresh instance holds no
     * null strings or lists.
     */
    private String text = "";
    private zbun strings1 = zbuf.zby();
    private zbun strings2 = zbuf.zby();
    private zbun strings3 = zbuf.zby();

    static {
        MultiStringMessage multiStringMessage = new MultiStringMessage();
        DEFAULT_INSTANCE = multiStringMessage;
        zbuf.zbD(MultiStringMessage.class, multiStringMessage);
    }

    // Answers the message runtime's requests: initialization check, schema, new instance, builder, default instance.
    @Override
    public final Object zbb(int i, Object argument, Object extra) {
        // Shifted request code. For example, i = 4 gives step 3 and a new instance, and i = 2
        // falls through to null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        }
        if (step == 2) {
            // This schema array has seven entries, none of them a class reference.
            Object[] objects = {"", "", "", "", "", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        if (step == 3) {
            return new MultiStringMessage();
        }
        if (step == 4) {
            // The same MessageBuilder type also serves ItemListHolder and NamedValueMessage.
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (step != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
