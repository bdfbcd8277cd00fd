package com.veldedex.app.audiotoolspro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Speed spinner. Picking a preset shows its converted speed in edit3 and locks the field. Position
 * 4 clears edit3 and unlocks it for a typed speed.
 */
class WaveSpeedListener implements AdapterView.OnItemSelectedListener {
    final MainActivity.PlaceholderFragment placeholderFragment;
    private final double[] wavespeeds;
    private final double[] ms;

    WaveSpeedListener(MainActivity.PlaceholderFragment fragment, double[] dArr, double[] dArr2) {
        this.placeholderFragment = fragment;
        this.wavespeeds = dArr;
        this.ms = dArr2;
    }

    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        MainActivity.pos3 = position;
        String edittext1 = MainActivity.edit1.getText().toString();
        String edittext2 = MainActivity.edit2.getText().toString();
        if (MainActivity.pos3 != 4) {
            // The display is wavespeeds[pos3] / ms[pos4], the inverse of the custom path's text *
            // ms[pos4]. For example, 340.0 / 2.0 shows "170.0", while value3 below takes 340.0
            // straight from the array.
            MainActivity.edit3.setText(Double.toString(this.wavespeeds[MainActivity.pos3] / this.ms[MainActivity.pos4]));
            MainActivity.edit3.setEnabled(false);
        } else {
            MainActivity.edit3.setText("");
            MainActivity.edit3.setEnabled(true);
        }
        // Read after setText so the checks see the text just written. edit1 and edit2 are not
        // touched by that write.
        String edittext = MainActivity.edit3.getText().toString();
        if (!(edittext1.equals("") || !MainActivity.halfTyped(edittext1))) {
            return;
        }
        if (edittext2.equals("") || !MainActivity.halfTyped(edittext2)) {
            if (edittext.equals("") || !MainActivity.halfTyped(edittext)) {
                // Right after switching to custom, edit3 is empty, so neither calculation runs
                // until a speed is typed.
                if (!(edittext1.equals("") || edittext.equals(""))) {
                    // pos3 was just updated from this selection, so the preset or custom choice
                    // here matches it.
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext) * this.ms[MainActivity.pos4];
                    }
                    MainActivity.value1 = Double.parseDouble(edittext1);
                    MainActivity.edit2.setEnabled(false);
                    this.placeholderFragment.calcWave();
                }
                if (!(edittext2.equals("") || edittext.equals(""))) {
                    if (MainActivity.pos3 != 4) {
                        MainActivity.value3 = this.wavespeeds[MainActivity.pos3];
                    } else {
                        MainActivity.value3 = Double.parseDouble(edittext) * this.ms[MainActivity.pos4];
                    }
                    MainActivity.value1 = Double.parseDouble(edittext2);
                    MainActivity.edit1.setEnabled(false);
                    this.placeholderFragment.calcFreq();
                }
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

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
