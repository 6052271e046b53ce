/*
 * Tests StandardCodec and JsonCodec on the paths channels use: string size prefixes, double
 * alignment in envelopes, typed arrays and maps, error envelopes, and the exceptions raised for
 * malformed input. bytes() copies a buffer's remaining bytes. assertCorrupted requires that
 * decoding an envelope fail with a CodecException whose code is null.
 */
package messaging;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The codec paths the channels rest on (size escapes, alignment, envelopes and their errors). */
public class CodecsTest {
    private static byte[] bytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        // duplicate leaves the source buffer's position unchanged, so the buffer can still be
        // decoded afterwards.
        buffer.duplicate().get(bytes);
        return bytes;
    }

    private static void assertCorrupted(MethodCodec codec, byte[] envelope) {
        try {
            codec.decodeEnvelope(ByteBuffer.wrap(envelope));
            fail();
        } catch (codecerrors.CodecException e) {
            assertNull(e.code);
        }
    }

    @Test
    public void standardCodecSizesAndAlignment() {
        StandardCodec codec = StandardCodec.INSTANCE;
        for (int length : new int[] {253, 254, 0xffff, 0x10000}) {
            String text = "x".repeat(length);
            byte[] encoded = bytes(codec.encode(text));
            // The header is a type byte plus one size byte below 254, plus three bytes up to
            // 0xffff, and plus five above. So 253 gives 255 bytes, 254 gives 258, 0xffff gives
            // 65539 and 0x10000 gives 65542.
            int header = length < 254 ? 2 : length <= 0xffff ? 4 : 6;
            assertEquals(header + length, encoded.length);
            assertEquals(text, codec.decode(ByteBuffer.wrap(encoded)));
        }
        // For 254 characters the header is type 7, the escape byte 254, then the size 254 as the
        // little-endian pair 0xfe, 0x00.
        assertArrayEquals(new byte[] {7, (byte) 254, (byte) 0xfe, 0}, Arrays.copyOf(bytes(codec.encode("x".repeat(254))), 4));

        byte[] envelope = bytes(codec.encodeSuccessEnvelope(1.5));
        // The bytes before the double are padded to offset 8, so the 8-byte double aligns and
        // fills bytes 8 to 15. Little-endian 1.5 ends with its high byte 0x3f.
        assertEquals(16, envelope.length);
        assertEquals(0x3f, envelope[15]);
        assertEquals(1.5, codec.decodeEnvelope(ByteBuffer.wrap(envelope)));

        List<Object> values = Arrays.asList("a", new int[] {1, -2}, 2.5, new long[] {1L << 40}, Map.of(1L, true));
        // Typed int and long arrays come back as int[] and long[], and the map's Long key survives
        // the round trip.
        List<?> decoded = (List<?>) codec.decodeEnvelope(codec.encodeSuccessEnvelope(values));
        assertArrayEquals(new int[] {1, -2}, (int[]) decoded.get(1));
        assertEquals(2.5, decoded.get(2));
        assertArrayEquals(new long[] {1L << 40}, (long[]) decoded.get(3));
        assertEquals(Map.of(1L, true), decoded.get(4));
    }

    @Test
    public void envelopesAndTheirFaults() throws Exception {
        StandardCodec standard = StandardCodec.INSTANCE;
        try {
            // An error envelope with a null message decodes into a CodecException that carries the
            // code and the details.
            standard.decodeEnvelope(standard.encodeErrorEnvelope("code", null, List.of(1)));
            fail();
        } catch (codecerrors.CodecException e) {
            assertEquals("code", e.code);
            assertNull(e.getMessage());
            assertEquals(List.of(1), e.details);
        }
        // Neither this 3-byte envelope nor the 8 bytes on the next line form a valid envelope, and
        // both fail with a null code.
        assertCorrupted(standard, new byte[] {0, 0, 0});
        assertCorrupted(standard, new byte[] {1, 3, 1, 0, 0, 0, 0, 0});
        try {
            // Plain decode reports this corrupt input as IllegalArgumentException, not
            // CodecException.
            standard.decode(ByteBuffer.wrap(new byte[] {5}));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Message corrupted", e.getMessage());
        }
        try {
            // Decoding a method call built from this ChannelHandler fails with CodecException,
            // even though the same codec encoded it.
            standard.decodeMethodCall(standard.encodeMethodCall(new app.bridge.ChannelHandler(0, 5, "m")));
            fail();
        } catch (codecerrors.CodecException expected) {
        }

        JsonCodec json = JsonCodec.INSTANCE;
        // The JSON success envelope is a one-element array, with the quote escaped.
        assertEquals("[\"a\\\"b\"]", new String(bytes(json.encodeSuccessEnvelope("a\"b")), "UTF-8"));
        assertEquals("a\"b", json.decodeEnvelope(json.encodeSuccessEnvelope("a\"b")));
        assertNull(json.decodeEnvelope(json.encodeSuccessEnvelope(null)));
        try {
            // A JSON error envelope decodes with the fixed code error, plus the message and the
            // details string.
            json.decodeEnvelope(json.encodeErrorEnvelope("failed", "trace"));
            fail();
        } catch (codecerrors.CodecException e) {
            assertEquals("error", e.code);
            assertEquals("failed", e.getMessage());
            assertEquals("trace", e.details);
        }
        assertCorrupted(json, "{}".getBytes("UTF-8"));
        // An object and a two-element array are both rejected as envelopes, with a null code.
        assertCorrupted(json, "[1, 2]".getBytes("UTF-8"));
        try {
            // A method name that is not a string is rejected.
            json.decodeMethodCall(ByteBuffer.wrap("{\"method\": 1}".getBytes("UTF-8")));
            fail();
        } catch (codecerrors.CodecException expected) {
        }
    }
}
