/*
 * Checks that the audio settings builder accepts five positive values and that its error names
 * each missing or non-positive one.
 */
package app.bridge;

import static org.junit.Assert.*;

import org.junit.Test;

/** The audio settings builder names every missing or non-positive value. */
public class AudioSettingsTest {

    @Test
    public void audioSettingsNeedPositiveRatesAndSetValues() {
        StorageMigrationHelper builder = new StorageMigrationHelper(0);
        builder.first = 1;
        builder.second = 44100;
        builder.third = 48000;
        builder.fourth = 2;
        builder.fifth = 2;
        assertEquals(48000, builder.buildAudioSettings().c);

        // first, second and fourth now fail (-1, 0, 0), so the message names audioSource,
        // captureSampleRate and channelCount in field order; third and fifth stay valid.
        builder.first = -1;
        builder.second = 0;
        builder.fourth = 0;
        try {
            builder.buildAudioSettings();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Required settings missing or non-positive: audioSource captureSampleRate channelCount", e.getMessage());
        }
    }
}
