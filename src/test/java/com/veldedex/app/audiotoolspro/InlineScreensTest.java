/*
 * Checks calculators whose results come from watchers that their fragments attach themselves. Each
 * test opens a drawer row through Launch.run with typed values and spinner positions. It then
 * reads the number after a label in the result text, or compares the whole text. The expected
 * values are worked out by hand, so a change in a formula, a unit conversion or the output format
 * fails here. The last test covers cleared and half-typed fields.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.Launch.number;
import static com.veldedex.app.audiotoolspro.Launch.result;
import static com.veldedex.app.audiotoolspro.Launch.run;
import static com.veldedex.app.audiotoolspro.Launch.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens whose own watcher in onCreateView computes the result. */
@RunWith(RobolectricTestRunner.class)
public class InlineScreensTest {

    @Test
    public void acousticPowerFromVasInLiters() {
        // Qes = 1 / (1/0.4 - 1/4); 30^3 x 100 L x 0.0353147 x 2.7e-8 / Qes x 100, at 50 %.
        Activity activity = run(1, "0.4,100,30,4,50", "1");
        assertEquals(0.289625, number(activity, "Acoustic power:"), 1e-6);
    }

    @Test
    public void airAbsorptionFromFahrenheit() {
        // ISO 9613-1 at 86 F (30 C), 40 % and 4 kHz: 2.7214 dB per 100 m.
        Activity activity = run(2, "86,40,4000", "0");
        assertEquals(2.72144, number(activity, "Attenuation:"), 1e-4);
        // The figure after "dB per 100 m" is the first one scaled by 0.3048, that is, the loss per
        // 100 ft.
        assertEquals(2.72144 * 0.3048, number(activity, "dB per 100 m"), 1e-4);
    }

    @Test
    public void amplifierPowerAtDistanceInFeet() {
        // 10 ft = 3.048 m: 10^((105 - 95 + 20 log 3.048 + 6) / 10) = 369.8 W.
        Activity activity = run(3, "10,105,95,6", "0");
        // The exponent is 2.5681, about 369.9 W, yet the text shows 370.0, so the screen rounds
        // before formatting.
        assertEquals("370.0 watts required", result(activity));
    }

    @Test
    public void ceilingCoverageStandingInFeet() {
        // (3.048 m - 1.6 m) x 2 tan 45 = 2.896 m = 9.5013 ft, squared 90.3.
        Activity activity = run(7, "90,10", "0,1");
        assertEquals(9.50131, number(activity, "Coverage diameter:"), 1e-5);
        // 9.5013 squared is 90.27 but 90.3 is shown, so the squared figure is rounded to one
        // decimal and the diameter is not.
        assertEquals(90.3, number(activity, "squared:"), 1e-9);
    }

    @Test
    public void dbFromVolts() {
        Activity activity = run(8, "2", "2");
        // With the spinner at position 2 the input is taken as volts: 20 log(2 / 0.7746) = 8.2346
        // dBu, and 20 log 2 = 6.0206 dBV.
        assertEquals(8.23457, number(activity, "dBu:"), 1e-5);
        assertEquals(6.02060, number(activity, "dBV:"), 1e-5);
    }

    @Test
    public void delaysAndFrequenciesAt100Bpm() {
        // 60000 / 100 = 600 ms a quarter note, and the other lines scale from it: a 64th is 600 /
        // 16 = 37.5 ms, dotted is 1.5 times that, a triplet is two thirds, and each Hz is 1000
        // over the ms.
        Activity activity = run(9, "100", "");
        String text = result(activity);
        assertTrue(text, text.contains("Quarter: 600.000 ms | 1.667 Hz\n"));
        assertTrue(text, text.contains("Dotted 64th: 56.250 ms | 17.778 Hz\n"));
        assertTrue(text, text.contains("64th: 37.500 ms | 26.667 Hz\n"));
        assertTrue(text, text.contains("64th triplet: 25.000 ms | 40.000 Hz\n"));
        // endsWith makes the measure line the last one, with no trailing newline; 4 x 0.6 s = 2.4.
        assertTrue(text, text.endsWith("Seconds per measure (4 beats): 2.400"));
    }

    @Test
    public void frequencyToNearestNote() {
        // 466 Hz is 99.39 cents above A4: A# less 0.61 cents.
        assertEquals("Note: A#4.0 and -0.61 cents ", result(run(10, "466", "")));
    }

    @Test
    public void inverseSquareLaw() {
        // 100 dB + 20 log(2 / 8).
        assertEquals(87.95880, number(run(11, "2,100,8", ""), "distance:"), 1e-5);
    }

    @Test
    public void loopLengthToBpm() {
        // 6000 ms over 2 bars of 3 beats: 1000 ms a beat.
        assertEquals(60.0, number(run(12, "6000,2,3,4", ""), "BPM:"), 1e-9);
    }

    @Test
    public void powerRatio() {
        Activity activity = run(16, "5,50", "");
        assertEquals("Power ratio", title(activity));
        // Read as dB: 10 log(50 / 5) = 10, while the voltage screen below gives 20 log(10 / 1) =
        // 20.
        assertEquals(10.0, number(activity, "Ratio:"), 1e-9);
    }

    @Test
    public void splOfTwoCoherentDriversInMeters() {
        // 90 dB + 20 log 2 + 10 log 100 - 20 log 4.
        Activity activity = run(17, "90,100,2,4", "1,1");
        // 90 + 6.0206 + 20 - 12.0412 = 103.9794.
        assertEquals(103.97940, number(activity, "SPL:"), 1e-5);
    }

    @Test
    public void splAtDistanceInFeet() {
        // 10 ft = 3.048 m: 90 dB + 10 log 2 + 10 log 100 - 20 log 3.048.
        Activity activity = run(17, "90,100,2,10", "0,0");
        assertEquals(103.33000, number(activity, "SPL:"), 1e-5);
        // Distance loss is -20 log 3.048 = -9.68, shown on its own line.
        assertEquals(-9.68, number(activity, "Distance loss:"), 1e-2);
    }

    @Test
    public void speakersInParallelAndSeries() {
        Activity activity = run(19, "4,8,8,16", "0");
        // The labels have a newline before the colon, so the search string must too. 4 and 8 in
        // parallel give 2.667, adding 8 gives 2, and adding 16 gives 1.778.
        assertEquals(2.66667, number(activity, "Speakers 1 and 2\n:"), 1e-5);
        assertEquals(2.0, number(activity, "Speakers 1 to 3\n:"), 1e-9);
        assertEquals(1.77778, number(activity, "Speakers 1 to 4\n:"), 1e-5);
        Launch.spin(activity, 0, 1);
        // Position 1 on the second spinner switches to series: 4 + 8 + 8 + 16 = 36.
        assertEquals(36.0, number(activity, "Speakers 1 to 4\n:"), 1e-9);
    }

    @Test
    public void thermalNoiseFromFahrenheit() {
        // sqrt(4 k x 298.15 K x 1000 ohms x 20 kHz).
        Activity activity = run(21, "77,20000,1000", "0");
        // 77 F is 25 C; the square root comes to 5.739e-7 V, so the screen reports microvolts.
        assertEquals(0.573858, number(activity, "Noise voltage:"), 1e-6);
    }

    @Test
    public void timeStretch() {
        // 90 over 120 is 75 %.
        assertEquals("Time stretch: 75.000%", result(run(22, "90,120", "")));
    }

    @Test
    public void ventLengthOfRoundAndSlottedPorts() {
        // One 4 in port, 1 cubic foot at 30 Hz: 1.463e7 x 2^2 / (900 x 1728) - 1.463 x 2.
        Activity activity = run(23, "1,1,30,4,6,1", "0,0");
        // 1.463e7 x 4 / 1555200 = 37.628, less 2.926, gives 34.7026.
        assertEquals(34.70260, number(activity, "Port length:"), 1e-5);
        // A 4 x 6 slot: r^2 = 24 / pi; against a wall, half the width comes off.
        Launch.spin(activity, 1, 1);
        assertEquals(64.82167, number(activity, "Port length:"), 1e-5);
    }

    @Test
    public void voltageRatio() {
        Activity activity = run(24, "1,10", "");
        assertEquals("Voltage ratio", title(activity));
        assertEquals(20.0, number(activity, "Ratio:"), 1e-9);
    }

    @Test
    public void emptyOrHalfTypedFieldClearsTheResult() {
        Activity activity = run(11, "2,100,8", "");
        EditText field = Launch.views(activity, EditText.class).get(1);
        // An emptied field must blank the result rather than leave the old one.
        field.setText("");
        assertEquals("", result(activity));
        // A valid value goes in first, so that "-" must clear a real result.
        field.setText("100");
        field.setText("-");
        assertEquals("", result(activity));
    }
}
