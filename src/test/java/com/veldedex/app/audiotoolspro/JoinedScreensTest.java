/*
 * Checks the calculators computed outside their fragments, WavelengthWatcher among them, through
 * the same Launch helpers: type values in field order, set spinners in screen order, then read a
 * labelled number from the result text. Besides the formulas, it covers empty optional fields
 * counting as zero and half-typed input leaving the result unchanged. It also covers the lock
 * rules of the two screens that solve either way, Ohm's law and wavelength, where filling some
 * fields disables others.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.Launch.number;
import static com.veldedex.app.audiotoolspro.Launch.result;
import static com.veldedex.app.audiotoolspro.Launch.run;
import static com.veldedex.app.audiotoolspro.Launch.spin;
import static com.veldedex.app.audiotoolspro.Launch.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that the handler classes beside MainActivity compute. */
@RunWith(RobolectricTestRunner.class)
public class JoinedScreensTest {

    /**
     * Shared label for the three bracing screens, rows 4 to 6.
     */
    private static final String LEFT = "Volume left after cutouts:";

    @Test
    public void bracingRoundCutoutsInCylinder() {
        // pi 3^2 x 10 less two cutouts of pi 1^2 x 10.
        assertEquals(219.91149, number(run(4, "10,6,2,2", ""), LEFT), 1e-5);
    }

    @Test
    public void bracingRoundCutoutsInPanel() {
        // 12 x 10 x 0.75 less two cutouts of pi 1.5^2 x 0.75.
        assertEquals(79.39712, number(run(5, "12,10,0.75,3,2", ""), LEFT), 1e-5);
    }

    @Test
    public void bracingSquareCutoutsInPanel() {
        // 12 x 10 x 0.75 = 90, less two cutouts of 2 x 3 x 0.75 = 4.5 each, gives 81.
        assertEquals(81.0, number(run(6, "12,10,0.75,2,3,2", ""), LEFT), 1e-9);
    }

    @Test
    public void ohmsLawFromVoltageAndCurrent() {
        Activity activity = run(13, "12,2", "");
        // R = 12 / 2 and P = 12 x 2.
        assertEquals(6.0, number(activity, "Resistance:"), 1e-9);
        assertEquals(24.0, number(activity, "Power:"), 1e-9);
    }

    @Test
    public void portVolumeOfCylinderTube() {
        // pi x 10 x 2^2.
        assertEquals(125.66371, number(run(14, "10,4", ""), "Port volume:"), 1e-5);
    }

    @Test
    public void portVolumeOfSlot() {
        // 10 x 2 x 3.
        assertEquals(60.0, number(run(15, "10,2,3", ""), "Port volume:"), 1e-9);
    }

    @Test
    public void splAdditionOfCoherentSources() {
        // 20 log(2 x 10^(90/20)).
        assertEquals(96.02060, number(run(18, "90,90", "1"), "Total level:"), 1e-5);
    }

    @Test
    public void subwooferConeArea() {
        // Two cones of pi x 6^2.
        Activity activity = run(20, "12,2", "1");
        assertEquals(226.19467, number(activity, "Total cone area:"), 1e-5);
        // With the spinner at 1 the result is given in square centimeters.
        assertTrue(result(activity).endsWith("square centimeters"));
    }

    @Test
    public void cylinderEnclosureVolume() {
        // pi x 20 x 5.25^2 less one 0.1 cubic foot driver, in cubic feet and liters.
        Activity activity = run(25, "20,12,0.75,,,0.1,1", "");
        assertEquals(0.902201, number(activity, "Net volume:"), 1e-6);
        assertEquals(25.54748, number(activity, "cubic feet\nNet volume:"), 1e-5);
    }

    @Test
    public void squareEnclosureVolume() {
        // 10.5^3 cubic inches inside 0.75 walls.
        assertEquals(0.669922, number(run(26, "12,12,12,0.75", ""), "Net volume:"), 1e-6);
    }

    @Test
    public void trapezoidalEnclosureVolume() {
        // Top 12 x 10 times the mean of bottom height 14 and bottom width 8.
        Activity activity = run(27, "12,10,14,,,,,,8", "");
        assertEquals(0.763889, number(activity, "Net volume:"), 1e-6);
    }

    @Test
    public void wavelengthOfSoundAtOneKilohertz() {
        // 340 m/s over 1000 Hz gives 0.34 m.
        assertEquals(0.34, number(run(28, "1", "1,2,2,0"), "Wavelength:"), 1e-9);
    }

    @Test
    public void optionalFieldsLeftEmptyCountAsZero() {
        // Only the panel's three sizes are given: 12 x 10 x 0.75 = 90, with no cutouts.
        assertEquals(90.0, number(run(6, "12,10,0.75", ""), LEFT), 1e-9);
        // An empty level is not a source: 10 log(2 x 10^9).
        assertEquals(93.01030, number(run(18, "90,,90", "0"), "Total level:"), 1e-5);
    }

    @Test
    public void halfTypedNumberChangesNothing() {
        Activity activity = run(15, "10,2,3", "");
        String before = result(activity);
        // "." and "-" are half-typed numbers, so the handler keeps the last result.
        fields(activity).get(0).setText(".");
        assertEquals(before, result(activity));
        fields(activity).get(0).setText("-");
        assertEquals(before, result(activity));

        activity = run(18, "90,90", "0");
        before = result(activity);
        fields(activity).get(2).setText(".");
        // A spinner change also recomputes, so this checks that the spinner path skips half-typed
        // fields too.
        spin(activity, 0, 1);
        assertEquals(before, result(activity));
        fields(activity).get(2).setText("-");
        spin(activity, 0, 0);
        assertEquals(before, result(activity));
    }

    @Test
    public void ohmsLawFillsInAnyPairAndLocksTheOthers() {
        // From voltage and resistance: I = 12 / 4 = 3 and P = 12 x 3 = 36; the two fields left
        // empty are then disabled.
        Activity activity = run(13, "12,,4", "");
        List<EditText> fields = fields(activity);
        assertEquals(3.0, number(activity, "Current:"), 1e-9);
        assertEquals(36.0, number(activity, "Power:"), 1e-9);
        assertFalse(fields.get(1).isEnabled());
        assertFalse(fields.get(3).isEnabled());

        fields.get(0).setText("");
        // Only the resistance is left, so every field is open again.
        assertTrue(fields.get(3).isEnabled());
        // With the resistance cleared as well, the current field reopens.
        fields.get(2).setText("");
        assertTrue(fields.get(1).isEnabled());
        // Current 2 and power 24: V = 24 / 2 = 12 and R = 12 / 2 = 6.
        type(activity, "", "2", "", "24");
        assertEquals(12.0, number(activity, "Voltage:"), 1e-9);
        assertEquals(6.0, number(activity, "Resistance:"), 1e-9);
        assertFalse(fields.get(0).isEnabled());
        assertFalse(fields.get(2).isEnabled());

        fields.get(1).setText("");
        // The power 24 is still in field 3: V = sqrt(24 x 6) = 12 and I = 12 / 6 = 2.
        type(activity, "", "", "6");
        assertEquals(12.0, number(activity, "Voltage:"), 1e-9);
        assertEquals(2.0, number(activity, "Current:"), 1e-9);
    }

    @Test
    public void wavelengthSolvesEitherWayAndKeepsSpeedUnits() {
        // From a wavelength: 340 m/s over 0.34 m.
        Activity activity = run(28, ",0.34", "0,2,2,0");
        assertEquals(1000.0, number(activity, "Frequency:"), 1e-9);
        assertFalse(fields(activity).get(0).isEnabled());

        // A custom 0.34 km/s.
        activity = run(28, "", "0,2,4,1");
        type(activity, "1000", "", "0.34");
        assertEquals(0.34, number(activity, "Wavelength:"), 1e-9);

        // Light at 100 MHz; a new speed unit shows the same speed in km/s and keeps metres.
        activity = run(28, "100", "2,2,0,0");
        assertEquals(3.0, number(activity, "Wavelength:"), 1e-9);
        spin(activity, 3, 1);
        // Changing the speed unit rewrites edit3 with the same speed in the new unit, and the
        // wavelength stays the same.
        assertEquals("300000.0", fields(activity).get(2).getText().toString());
        assertEquals(3.0, number(activity, "Wavelength:"), 1e-9);
    }

    private static List<EditText> fields(Activity activity) {
        return Launch.views(activity, EditText.class);
    }
}
