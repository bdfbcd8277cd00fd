/*
 * Handles the pos3 speed spinner for the wave and frequency calculator. It records the position
 * and rewrites edit3, either to show the chosen speed or to clear it for custom entry. It then
 * runs the same calcWave or calcFreq dispatch as the two unit listeners, reading edit3 after the
 * rewrite. The display is divided by speedunits[pos4], while for a preset the calc methods receive
 * wavespeeds[pos3] unchanged.
 */
package com.veldedex.app.audiotoolspro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Speed spinner. Picking a preset shows its converted speed in edit3 and locks the field. Position
 * 4 clears edit3 and unlocks it for a typed speed.
 */
class WaveSpeedListener implements AdapterView.OnItemSelectedListener {
    final MainActivity.PlaceholderFragment placeholderFragment;
    /**
     * Indexed by pos3 for both the edit3 display and value3; entry 4 is never read.
     */
    private final double[] wavespeeds;
    /**
     * Indexed by pos4; divides a preset for display and multiplies a typed custom speed.
     */
    private final double[] speedunits;

    WaveSpeedListener(MainActivity.PlaceholderFragment fragment, double[] wavespeeds, double[] speedunits) {
        this.placeholderFragment = fragment;
        this.wavespeeds = wavespeeds;
        this.speedunits = speedunits;
    }

    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        MainActivity.pos3 = position;
        String edittext1 = MainActivity.edit1.getText().toString();
        String edittext2 = MainActivity.edit2.getText().toString();
        if (MainActivity.pos3 != 4) {
            // The display is wavespeeds[pos3] / speedunits[pos4], the inverse of the custom path's
            // text * speedunits[pos4]. For example, 340.0 / 1000.0 shows "0.34" in km/s, while
            // value3 below takes 340.0 straight from the array.
            MainActivity.edit3.setText(Double.toString(this.wavespeeds[MainActivity.pos3] / this.speedunits[MainActivity.pos4]));
            // Disabling edit3 stops the user typing over a preset; only the custom position
            // unlocks it.
            MainActivity.edit3.setEnabled(false);
        } else {
            MainActivity.edit3.setText("");
            MainActivity.edit3.setEnabled(true);
        }
        // Read after setText so the checks see the text just written. edit1 and edit2 are not
        // touched by that write.
        String edittext3 = MainActivity.edit3.getText().toString();
        // A half-typed edit1 returns here after edit3 and pos3 have already changed, so the
        // display updates even when nothing is recomputed.
        if (MainActivity.halfTyped(edittext1)) {
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            if (!MainActivity.halfTyped(edittext3)) {
                // Right after switching to custom, edit3 is empty, so neither calculation runs
                // until a speed is typed.
                if (!(edittext1.equals("") || edittext3.equals(""))) {
                    // pos3 was just updated from this selection, so the preset or custom choice
                    // here matches it.
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext3) * this.speedunits[MainActivity.pos4];
                    }
                    // On the preset path edit3 holds the display text and is therefore non-empty,
                    // but value3 ignores that text and takes the array value.
                    MainActivity.value1 = Double.parseDouble(edittext1);
                    MainActivity.edit2.setEnabled(false);
                    this.placeholderFragment.calcWave();
                }
                // If edit1 and edit2 both hold numbers, this runs after the block above, and
                // value1 ends as the edit2 number.
                if (!(edittext2.equals("") || edittext3.equals(""))) {
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext3) * this.speedunits[MainActivity.pos4];
                    }
                    MainActivity.value1 = Double.parseDouble(edittext2);
                    MainActivity.edit1.setEnabled(false);
                    this.placeholderFragment.calcFreq();
                }
                // Once a field is empty its partner is unlocked again, undoing the lock set above.
                if (edittext1.equals("")) {
                    MainActivity.edit2.setEnabled(true);
                }
                if (edittext2.equals("")) {
                    MainActivity.edit1.setEnabled(true);
                }
                if (edittext2.equals("") && edittext1.equals("")) {
                    MainActivity.edit1.setEnabled(true);
                    MainActivity.edit2.setEnabled(true);
                }
            }
        }
    }

    /**
     * Nothing changes when the selection is cleared; pos3 and edit3 keep their last state.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
