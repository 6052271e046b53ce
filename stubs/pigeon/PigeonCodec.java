// Stands in for the camera plugin's generated Pigeon codec: host objects travel as references to registrar instances.
package pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/** The standard format plus type 128: an instance reference, written as its identifier. */
public class PigeonCodec extends messaging.StandardCodec {
    private static final byte INSTANCE = (byte) 128;
    private final ProxyApi.Registrar registrar;

    /** Kind 0: no registrar, so only standard values pass. */
    public PigeonCodec(int kind) {
        this((ProxyApi.Registrar) null);
    }

    PigeonCodec(ProxyApi.Registrar registrar) {
        this.registrar = registrar;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (registrar == null || value == null || value instanceof Boolean || value instanceof Number
                || value instanceof CharSequence || value instanceof List || value instanceof Map
                || value.getClass().isArray()) {
            super.writeValue(stream, value);
            return;
        }
        stream.write(INSTANCE);
        super.writeValue(stream, registrar.identifierOf(value));
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == INSTANCE && registrar != null) {
            return registrar.get(((Number) readValue(buffer)).longValue());
        }
        return super.readValueOfType(type, buffer);
    }
}
