/*
 * Solves the wavelength screen in either direction from whichever of edit1 or edit2 is filled. It
 * reads edit1, edit2 and edit3 and the spinner positions pos3 and pos4 from MainActivity's
 * statics, writes value1 and value3 back there, and then calls the fragment's calcWave or
 * calcFreq. Filling edit1 or edit2 disables the other field, and clearing one re-enables its
 * partner, so normally only one of the two solve paths runs.
 */
package com.veldedex.app.audiotoolspro;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes from whichever of edit1 or edit2 is filled, together with edit3 or the preset speed
 * chosen by pos3.
 */
class WavelengthWatcher implements TextWatcher {
    final MainActivity.PlaceholderFragment placeholderFragment;
    /**
     * Preset speeds indexed by pos3; index 4 is never read, because position 4 switches to the
     * typed speed.
     */
    private final double[] wavespeeds;
    /**
     * Factors indexed by pos4 that scale a speed typed into edit3; used only when pos3 is 4.
     */
    private final double[] speedunits;

    /**
     * Keeps the arrays as given; the fragment passed in is the one whose calcWave and calcFreq get
     * called.
     */
    WavelengthWatcher(MainActivity.PlaceholderFragment fragment, double[] wavespeeds, double[] speedunits) {
        this.placeholderFragment = fragment;
        this.wavespeeds = wavespeeds;
        this.speedunits = speedunits;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String edittext1 = MainActivity.edit1.getText().toString(), edittext2 = MainActivity.edit2.getText().toString(), edittext3 = MainActivity.edit3.getText().toString();
        // A half-typed text in any of the three fields ends the update here, before the enable and
        // disable steps, so the last result and the lock state stay as they were.
        if (MainActivity.halfTyped(edittext1)) {
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            if (!MainActivity.halfTyped(edittext3)) {
                // edit3 must be non-empty even for a preset; the pos3 listener fills it in that
                // case.
                if (!(edittext1.equals("") || edittext3.equals(""))) {
                    // Position 4 is the custom entry: the edit3 text is scaled by speedunits[pos4],
                    // e.g. "10" in km/s gives value3 = 10000.0. Any other position takes
                    // wavespeeds[pos3] directly.
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext3) * this.speedunits[MainActivity.pos4];
                    }
                    MainActivity.value1 = Double.parseDouble(edittext1);
                    // edit1 and edit2 solve for each other: filling one disables the other, so
                    // only one branch feeds value1.
                    MainActivity.edit2.setEnabled(false);
                    this.placeholderFragment.calcWave();
                }
                // When edit1 and edit2 both hold text, both blocks run in this order, so value1
                // ends up holding edit2 and calcFreq runs last.
                if (!(edittext2.equals("") || edittext3.equals(""))) {
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext3) * this.speedunits[MainActivity.pos4];
                    }
                    // value1 carries whichever of the two fields is the input; value3 is rebuilt
                    // the same way as above.
                    MainActivity.value1 = Double.parseDouble(edittext2);
                    MainActivity.edit1.setEnabled(false);
                    this.placeholderFragment.calcFreq();
                }
                // Clearing a field re-enables its partner.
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

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
