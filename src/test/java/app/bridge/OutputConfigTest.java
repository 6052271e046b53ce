/*
 * Tests three StorageMigrationHelper roles. buildOutputConfig must have all five fields set and
 * names the missing ones. linkOutputEdge can be linked only once and hands the completed output
 * surface, with one entry per input, to its processor. addSurfaceListeners adds listeners to the
 * main output, to audio if present, and to the mirror only when there are two outputs.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.util.Size;
import java.util.AbstractMap;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Output config (buildOutputConfig, linkOutputEdge, addSurfaceListeners). */
@RunWith(RobolectricTestRunner.class)
public class OutputConfigTest {

    @Test
    public void outputConfigNeedsAllFiveFields() {
        // Only second and fourth are set, so the message names the other three in field order:
        // first is surface, third mirrorMode and fifth dynamicRange.
        StorageMigrationHelper builder = new StorageMigrationHelper(0);
        builder.second = Collections.emptyList();
        builder.fourth = 7;
        try {
            builder.buildOutputConfig();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: surface mirrorMode dynamicRange", e.getMessage());
        }
        m0.a1_2 surface = new m0.a1_2();
        builder.first = surface;
        builder.third = 1;
        builder.fifth = new g0.e0_2();
        // With all five fields set, a holds the surface and d the 7 given to fourth.
        m0.k_2 config = builder.buildOutputConfig();
        assertSame(surface, config.a);
        assertEquals(7, config.d);
    }

    @Test
    public void outputEdgeLinksOnceAndHandsOnItsOutput() {
        StorageMigrationHelper node = new StorageMigrationHelper(0);
        r0.h processor = new r0.h(null, 2);
        node.first = processor;
        w0.n_2 primary = new w0.n_2(new g0.v1_2(new Size(640, 480)), true, new m0.a1_2());
        w0.n_2 secondary = new w0.n_2(new g0.v1_2(new Size(320, 240)), false, new m0.a1_2());
        w0.n_2 output = new w0.n_2(new g0.v1_2(new Size(1, 1)), false, new m0.a1_2());
        x0.a_2 dual = new x0.a_2();
        dual.a = new x0.a_2();
        dual.a.d = new Rect(0, 0, 64, 48);
        dual.b = new x0.a_2();
        dual.b.d = new Rect();
        dual.b.g = true;
        m0.d0_2 camA = new m0.d0_2("0");
        AbstractMap.SimpleEntry<x0.a_2, w0.n_2> entry = new AbstractMap.SimpleEntry<>(dual, output);

        // The first link succeeds; a second link on the same node throws, whatever its arguments.
        node.linkOutputEdge(camA, new m0.d0_2("1"), primary, secondary, entry);
        try {
            node.linkOutputEdge(camA, null, primary, secondary, entry);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Consumer can only be linked once.", e.getMessage());
        }
        Object surface = new Object();
        // Once the output's surface completes, processor holds an array: the surface, then one
        // entry per input.
        output.l.surface.complete(surface);

        Object[] result = (Object[]) processor.getNow(null);
        g0.i_2 a = (g0.i_2) result[1];
        g0.i_2 b = (g0.i_2) result[2];
        assertSame(surface, result[0]);
        // The first entry takes primary's 640x480 size, dual.a's rectangle and camA. The second
        // has no camera and carries dual.b.g as e.
        assertEquals(new Size(640, 480), a.a);
        assertEquals(new Rect(0, 0, 64, 48), a.b);
        assertSame(camA, a.c);
        assertNull(b.c);
        assertTrue(b.e);
    }

    @Test
    public void listenersGoOnMainAudioAndMirrorOnlyWithTwoOutputs() {
        // With audio and one output, listeners go on c and e but not d; without audio and with two
        // outputs, they go on c and d.
        l0.a_2 single = withListeners(true, 1);
        assertEquals(1, dependents(single.c));
        assertEquals(1, dependents(single.e));
        assertEquals(0, dependents(single.d));
        l0.a_2 dual = withListeners(false, 2);
        assertEquals(1, dependents(dual.c));
        assertEquals(1, dependents(dual.d));
    }

    /**
     * Builds a config with fresh outputs, an optional audio output and the given number of entries
     * in h, then runs addSurfaceListeners on it.
     */
    private static l0.a_2 withListeners(boolean audio, int outputs) {
        l0.a_2 config = new l0.a_2();
        config.c = new l0.m_2(new r0.h(null, 2));
        config.d = new l0.m_2(new r0.h(null, 2));
        config.e = audio ? new l0.m_2(new r0.h(null, 2)) : null;
        for (int i = 0; i < outputs; i++) {
            config.h.add(new Object());
        }
        b0.a_2 settings = new b0.a_2();
        settings.m = config;
        settings.j = new g0.v1_2(new Size(640, 480));
        StorageMigrationHelper helper = new StorageMigrationHelper(0);
        helper.third = settings;
        helper.fourth = config.c;
        helper.addSurfaceListeners();
        return config;
    }

    private static int dependents(l0.m_2 output) {
        // Reads getNumberOfDependents on output.e.
        return ((r0.h) output.e).getNumberOfDependents();
    }
}
