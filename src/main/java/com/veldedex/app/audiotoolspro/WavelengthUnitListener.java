/*
 * Handles the pos2 spinner for the wave and frequency calculator. The choice goes to
 * MainActivity.pos2. When the fields permit, value3 and value1 are rebuilt from edit1 to edit3 and
 * calcWave or calcFreq is called. This body never reads pos2 after storing it, and apart from the
 * field stored it matches FrequencyUnitListener's.
 */
package com.veldedex.app.audiotoolspro;

import android.view.View;
import android.widget.AdapterView;

class WavelengthUnitListener implements AdapterView.OnItemSelectedListener {
    final MainActivity.PlaceholderFragment placeholderFragment;
    /**
     * Preset speed per pos3 position; position 4 reads a typed speed instead.
     */
    private final double[] wavespeeds;
    private final double[] speedunits;

    WavelengthUnitListener(MainActivity.PlaceholderFragment fragment, double[] wavespeeds, double[] speedunits) {
        this.placeholderFragment = fragment;
        this.wavespeeds = wavespeeds;
        this.speedunits = speedunits;
    }

    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        // pos2 is stored before the guards, so the selection is kept even if nothing is
        // recomputed.
        MainActivity.pos2 = position;
        String edittext1 = MainActivity.edit1.getText().toString(), edittext2 = MainActivity.edit2.getText().toString(), edittext3 = MainActivity.edit3.getText().toString();
        // A half-typed edit1 ends the handler at once, and a half-typed edit2 or edit3 skips the
        // rest through the nested ifs, so locks and values stay as they were.
        if (MainActivity.halfTyped(edittext1)) {
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            if (!MainActivity.halfTyped(edittext3)) {
                // A preset speed still needs edit3 to be non-empty; the pos3 listener fills it.
                if (!(edittext1.equals("") || edittext3.equals(""))) {
                    // Position 4 means a typed speed scaled by speedunits[pos4], e.g. "10" in km/s
                    // gives value3 = 10000.0. Otherwise the preset wavespeeds[pos3] is used.
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext3) * this.speedunits[MainActivity.pos4];
                    }
                    MainActivity.value1 = Double.parseDouble(edittext1);
                    // The filled field locks its partner, so only one of calcWave or calcFreq
                    // feeds value1.
                    MainActivity.edit2.setEnabled(false);
                    this.placeholderFragment.calcWave();
                }
                // Runs after the wave block when both edit1 and edit2 are filled, so calcFreq is
                // called last and value1 ends as the edit2 number.
                if (!(edittext2.equals("") || edittext3.equals(""))) {
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext3) * this.speedunits[MainActivity.pos4];
                    }
                    MainActivity.value1 = Double.parseDouble(edittext2);
                    // Locks edit1 so the user edits only the field that drives calcFreq.
                    MainActivity.edit1.setEnabled(false);
                    this.placeholderFragment.calcFreq();
                }
                // Emptying a field unlocks the other one again.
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
     * Clearing the spinner's selection leaves pos2 and all values unchanged.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
