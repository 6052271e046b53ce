/*
 * Checks that zzbrd reads a string field from a hand-built little-endian table and decodes it as
 * UTF-8. It must do so the same way for a plain heap buffer, a slice whose backing array starts at
 * offset 3, and a direct buffer. Each byte array from table() is wrapped three ways by buffers()
 * and read through read(), which also checks the field lookup. Malformed UTF-8 must raise
 * IllegalArgumentException, and a length running past the end must raise
 * ArrayIndexOutOfBoundsException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Flat table and UTF-8 reading. */
public class FlatTableTest {
    private static final int TABLE = 8;

    /**
     * The shorts 6, 8 and 4 at offsets 0, 2 and 4 form the header, and the int at 8 holds 8, the
     * distance back to that header. The int at 12 holds 4, pointing from 12 to the length at 16,
     * and the text bytes start at 20. For a 1-byte text the array is 21 bytes long.
     */
    private static byte[] table(byte[] text) {
        ByteBuffer buffer = ByteBuffer.allocate(20 + text.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, (short) 6).putShort(2, (short) 8).putShort(4, (short) 4);
        buffer.putInt(TABLE, TABLE).putInt(TABLE + 4, 4).putInt(16, text.length);
        buffer.position(20);
        buffer.put(text);
        return buffer.array();
    }

    private static ByteBuffer[] buffers(byte[] bytes) {
        byte[] padded = new byte[bytes.length + 3];
        System.arraycopy(bytes, 0, padded, 3, bytes.length);
        ByteBuffer direct = ByteBuffer.allocateDirect(bytes.length).put(bytes);
        // put left the position at the end, so clear rewinds it to 0 for the reads that follow.
        direct.clear();
        return new ByteBuffer[] {ByteBuffer.wrap(bytes), ByteBuffer.wrap(padded, 3, bytes.length).slice(), direct};
    }

    private static String read(ByteBuffer buffer) {
        zzbrd table = new zzbrd();
        table.zzc(TABLE, buffer.order(ByteOrder.LITTLE_ENDIAN));
        // Slot 4 in the 6-byte header holds 4, so the field sits at 8 + 4 = 12. Slot 6 lies past
        // the header size and reads as 0, meaning absent.
        int field = table.zza(4);
        assertEquals(4, field);
        assertEquals(0, table.zza(6));
        return table.zzb(TABLE + field);
    }

    @Test
    public void readsStringFieldsFromHeapAndDirectBuffers() {
        String text = "id \u00e9t\u00e9 \u20ac5 \ud83d\ude00 end";
        for (ByteBuffer buffer : buffers(table(text.getBytes(StandardCharsets.UTF_8)))) {
            assertEquals(text, read(buffer));
        }
    }

    @Test
    public void invalidOrTruncatedStringsAreRejected() {
        byte[][] invalid = {{'a', (byte) 0xC3}, {(byte) 0xF0, (byte) 0x9F, (byte) 0x98}, {(byte) 0xC0, (byte) 0x80},
                {(byte) 0xED, (byte) 0xA0, (byte) 0x80}, {(byte) 0xF0, (byte) 0x9F, 'a', (byte) 0x80}};
        for (byte[] text : invalid) {
            for (ByteBuffer buffer : buffers(table(text))) {
                assertThrows(IllegalArgumentException.class, () -> read(buffer));
            }
        }
        byte[] truncated = table(new byte[] {'a'});
        // The length now claims 9 bytes while only 1 follows at offset 20, so reading runs past
        // the 21-byte buffer.
        truncated[16] = 9;
        for (ByteBuffer buffer : buffers(truncated)) {
            assertThrows(ArrayIndexOutOfBoundsException.class, () -> read(buffer));
        }
    }
}
