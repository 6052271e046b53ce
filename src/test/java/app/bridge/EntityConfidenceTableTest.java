/*
 * Checks that the confidence table keeps only positive weights, caps them at one and orders keys
 * by confidence.
 */
package app.bridge;

import static org.junit.Assert.*;

import collection.CompactHashMap;

import java.util.Arrays;

import org.junit.Test;

/** Entity confidence table. */
public class EntityConfidenceTableTest {
    @Test
    public void keepsPositiveWeightsCappedAtOneOrderedByConfidence() {
        CompactHashMap weights = new CompactHashMap(4);
        weights.put("address", 2.0F);
        weights.put("phone", 0.5F);
        weights.put("email", 0.0F);
        weights.put("date", 0.75F);
        weights.put("url", -1.0F);
        ChannelHandler table = new ChannelHandler(weights);
        // 0.0 and -1.0 are dropped and 2.0 becomes 1.0. toString keeps insertion order, while
        // secondary sorts 1.0, 0.75, 0.5, highest first.
        assertEquals("{address=1.0, phone=0.5, date=0.75}", table.toString());
        assertEquals(Arrays.asList("address", "date", "phone"), table.secondary);
        // The input map still holds all five entries.
        assertEquals(5, weights.size);
    }
}
