/*
 * Checks six message classes through their numbered zbb steps, using only what each answer shows.
 * Step 6 gives a default instance of the same class that answers step 6 with itself. Step 4 gives
 * a new instance. Step 3 gives an array headed by the default. Step 5 gives a MessageBuilder over
 * the default. Step 1 gives the byte 1 and step 7 gives null.
 */
package app.messages;

import static org.junit.Assert.*;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

import org.junit.Test;

/** The app.messages classes answer their message-runtime steps. */
public class MessageBuilderTest {
    @Test
    public void eachMessageAnswersItsRuntimeSteps() {
        zbuf[] messages = {new ItemListHolder(), new ItemListMessage(), new MultiStringMessage(),
                new NamedValueMessage(), new TimestampRange(), new VariantMessage()};
        for (zbuf message : messages) {
            zbuf defaultInstance = (zbuf) message.zbb(6, null, null);
            assertSame(message.getClass(), defaultInstance.getClass());
            assertSame(defaultInstance, defaultInstance.zbb(6, null, null));
            assertEquals((byte) 1, message.zbb(1, null, null));
            assertSame(defaultInstance, ((Object[]) message.zbb(3, null, null))[0]);
            assertSame(defaultInstance, ((MessageBuilder) message.zbb(5, null, null)).defaultInstance);
            zbuf created = (zbuf) message.zbb(4, null, null);
            assertSame(message.getClass(), created.getClass());
            assertNotSame(defaultInstance, created);
            assertNull(message.zbb(7, null, null));
        }
    }
}
