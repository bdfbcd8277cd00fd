/*
 * Reruns the subcone calculation when the pos1 spinner changes, provided edit1 and edit2 both hold
 * complete numbers. The position goes to MainActivity.pos1 and the two fields go to value1 and
 * value2. subcone is then called with no arguments, so its input is those statics.
 */
package com.veldedex.app.audiotoolspro;

import android.view.View;
import android.widget.AdapterView;

class SubconeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final MainActivity.PlaceholderFragment placeholderFragment;

    SubconeSpinnerListener(MainActivity.PlaceholderFragment fragment) {
        this.placeholderFragment = fragment;
    }

    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        // pos1 is saved first so it survives the early return below.
        MainActivity.pos1 = position;
        String edittext1 = MainActivity.edit1.getText().toString(), edittext2 = MainActivity.edit2.getText().toString();
        if (MainActivity.halfTyped(edittext1)) {
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            // subcone runs only when edit1 and edit2 are both non-empty and neither is half-typed.
            if (!(edittext1.equals("") || edittext2.equals(""))) {
                // For example, "12" and "0.5" give value1 = 12.0 and value2 = 0.5 before subcone
                // runs.
                MainActivity.value1 = Double.parseDouble(edittext1);
                MainActivity.value2 = Double.parseDouble(edittext2);
                this.placeholderFragment.subcone();
            }
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
