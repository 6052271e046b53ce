package app.messages;

import static org.junit.Assert.*;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

import org.junit.Test;

/** J33: app.messages builders build new messages. */
public class MessageBuilderTest {
    @Test
    public void eachMessageBuildsNewInstancesOfItsType() {
        zbuf[] messages = {new ItemListHolder(), new ItemListMessage(), new MultiStringMessage(),
                new NamedValueMessage(), new TimestampRange(), new VariantMessage()};
        for (zbuf message : messages) {
            zbuf defaultInstance = (zbuf) message.zbb(6, null, null);
            assertSame(message.getClass(), defaultInstance.getClass());
            assertSame(defaultInstance, defaultInstance.zbb(6, null, null));
            assertEquals((byte) 1, message.zbb(1, null, null));
            assertSame(defaultInstance, ((Object[]) message.zbb(3, null, null))[0]);
            MessageBuilder builder = (MessageBuilder) message.zbb(5, null, null);
            zbuf first = builder.build();
            zbuf second = builder.build();
            assertSame(message.getClass(), first.getClass());
            assertNotSame(first, second);
            assertNotSame(defaultInstance, first);
        }
    }
}
