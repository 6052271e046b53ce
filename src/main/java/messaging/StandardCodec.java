/*
 * Writes values into a growable byte stream as a type byte followed by the payload, recursing for
 * lists and maps, and reads them back from a little-endian ByteBuffer by dispatching on that byte.
 * encode and decode handle one whole value. A method call is two values back to back, and an
 * envelope puts a flag byte in front, 0 for success and 1 for error. Padding is computed from the
 * offset within the whole output, so writer and reader agree when the reader's buffer starts at
 * the writer's first byte.
 */
package messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary message format: a type byte (0 null, 1 true, 2 false, 3 int32, 4 int64,
 * 6 float64, 7 UTF-8 string, 8 byte[], 9 int[], 10 long[], 11 double[], 12 list, 13 map), then
 * the value, little-endian. Sizes below 254 take one byte; 254 is followed by a 16-bit and 255 by
 * a 32-bit size. Doubles and typed arrays of 4- or 8-byte elements are aligned to their element
 * size from the message start. Subclasses add types by overriding writeValue and readValueOfType.
 */
public class StandardCodec implements Codec, MethodCodec {
    /**
     * Shared instance; the protected constructor still lets subclasses create their own.
     */
    public static final StandardCodec INSTANCE = new StandardCodec();

    protected StandardCodec() {
    }

    @Override
    public ByteBuffer encode(Object message) {
        if (message == null) {
            return null;
        }
        // A null message never reaches writeValue, so a top-level null is returned as a null
        // buffer rather than as type byte 0.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Sets the order on the caller's buffer itself, so the buffer stays little-endian after
        // the call.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        // Bytes left over after one complete value mean the input is not a single encoded value.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    private static void writeSize(ByteArrayOutputStream stream, int size) {
        // For example, 300 is written as 254 followed by 0x2C 0x01, and 70000 as 255 followed by
        // four bytes.
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            writeInt(stream, size, 2);
        } else {
            stream.write(255);
            writeInt(stream, size, 4);
        }
    }

    private static void writeInt(ByteArrayOutputStream stream, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Writes the lowest byte first; write(int) keeps only the low 8 bits of each shifted
            // value.
            stream.write((int) (value >>> (8 * i)));
        }
    }

    private static void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        int mod = stream.size() % alignment;
        // Writes alignment minus mod zero bytes, and none when mod is 0. With 3 bytes written and
        // alignment 8, mod is 3, so 5 zeros follow and the next write lands at offset 8.
        for (int i = mod == 0 ? alignment : mod; i < alignment; i++) {
            stream.write(0);
        }
    }

    private static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            stream.write(3);
            writeInt(stream, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            stream.write(4);
            writeInt(stream, (Long) value, 8);
        } else if (value instanceof Float || value instanceof Double) {
            stream.write(6);
            // The padding comes after the type byte. For encodeSuccessEnvelope(1.5), the flag is
            // at 0 and the tag at 1, so 6 zeros follow and the double starts at offset 8.
            writeAlignment(stream, 8);
            writeInt(stream, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof CharSequence) {
            stream.write(7);
            writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(8);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            stream.write(9);
            writeSize(stream, array.length);
            // The alignment comes after the size, so the padding depends on how many bytes the
            // size took.
            writeAlignment(stream, 4);
            for (int n : array) {
                writeInt(stream, n, 4);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            stream.write(10);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (long n : array) {
                writeInt(stream, n, 8);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            stream.write(11);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (double d : array) {
                writeInt(stream, Double.doubleToLongBits(d), 8);
            }
        } else if (value instanceof List) {
            List list = (List) value;
            stream.write(12);
            writeSize(stream, list.size());
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(13);
            writeSize(stream, map.size());
            // Entries are written in the map's iteration order; decoding into a HashMap does not
            // keep that order.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            // Any other type stops the whole encode, so a nested unsupported value fails the outer
            // list or map too.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    private static int readSize(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        int size = buffer.get() & 0xff;
        if (size < 254) {
            return size;
        }
        // getChar reads the 16-bit size as unsigned, allowing up to 65535, while the 255 form
        // reads a 32-bit int.
        return size == 254 ? buffer.getChar() : buffer.getInt();
    }

    private static void readAlignment(ByteBuffer buffer, int alignment) {
        // Mirrors writeAlignment using the buffer position, so it needs the buffer to start where
        // the writer's stream started.
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            buffer.position(buffer.position() + alignment - mod);
        }
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        // A declared size larger than the bytes remaining makes get throw a
        // BufferUnderflowException.
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * Final so that every nested read runs the empty-buffer check before dispatching to a possibly
     * overridden readValueOfType.
     */
    protected final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case 7:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case 8:
                return readBytes(buffer);
            case 9: {
                int[] array = new int[readSize(buffer)];
                readAlignment(buffer, 4);
                // The view reads from the current position in the buffer's little-endian order but
                // does not move the parent's position, so the next line advances it by 4 bytes per
                // element.
                buffer.asIntBuffer().get(array);
                buffer.position(buffer.position() + 4 * array.length);
                return array;
            }
            case 10: {
                long[] array = new long[readSize(buffer)];
                readAlignment(buffer, 8);
                buffer.asLongBuffer().get(array);
                buffer.position(buffer.position() + 8 * array.length);
                return array;
            }
            case 11: {
                double[] array = new double[readSize(buffer)];
                readAlignment(buffer, 8);
                buffer.asDoubleBuffer().get(array);
                buffer.position(buffer.position() + 8 * array.length);
                return array;
            }
            case 12: {
                int size = readSize(buffer);
                // The declared size only sets the initial capacity; elements are still read one by
                // one through readValue.
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // The key is read before its value; a repeated key keeps the last value read.
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                // Type bytes this codec does not know, including 5, mark the message as corrupted.
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    @Override
    public app.bridge.ChannelHandler decodeMethodCall(ByteBuffer message) throws codecerrors.CodecException {
        message.order(ByteOrder.LITTLE_ENDIAN);
        // Both values are read before the check, so corrupt input can also end in an
        // IllegalArgumentException from readValue rather than a CodecException.
        Object method = readValue(message);
        Object arguments = readValue(message);
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new codecerrors.CodecException("Method call corrupted");
        }
        return new app.bridge.ChannelHandler(2, method, arguments);
    }

    @Override
    public ByteBuffer encodeMethodCall(app.bridge.ChannelHandler call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Written without a flag or wrapper: the method name followed directly by the arguments,
        // which is the layout decodeMethodCall expects.
        writeValue(stream, call.primary);
        writeValue(stream, call.secondary);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Flag 0 precedes the value; a result of 5 gives 00 03 05 00 00 00.
        stream.write(0);
        writeValue(stream, result);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Flag 1 precedes three values: code, message and details.
        stream.write(1);
        writeValue(stream, code);
        writeValue(stream, message);
        writeValue(stream, details);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) throws codecerrors.CodecException {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        if (!envelope.hasRemaining()) {
            throw new codecerrors.CodecException("Envelope corrupted");
        }
        byte flag = envelope.get();
        // Any flag other than 0 or 1 falls through to Envelope corrupted.
        if (flag == 0) {
            Object result = readValue(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = readValue(envelope);
            Object message = readValue(envelope);
            Object details = readValue(envelope);
            // The code must be a String, the message a String or null, and no bytes may remain;
            // otherwise the envelope counts as corrupted.
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                throw new codecerrors.CodecException((String) code, (String) message, details);
            }
        }
        throw new codecerrors.CodecException("Envelope corrupted");
    }
}
