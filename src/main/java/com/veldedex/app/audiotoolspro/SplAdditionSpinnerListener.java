/*
 * Recomputes the SPL addition whenever the pos1 spinner changes, using whatever is in edit1 to
 * edit8 at that moment. The spinner position is written to MainActivity.pos1 and the eight fields
 * are parsed into value1 to value8. Then spl_addition runs with no arguments, so all data passes
 * through MainActivity's static fields. SplAdditionWatcher runs the same parse for text edits, so
 * a spinner change and a keystroke lead to the same call.
 */
package com.veldedex.app.audiotoolspro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener for pos1. Each selection recomputes spl_addition from the current text of edit1
 * to edit8.
 */
class SplAdditionSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose spl_addition is called; kept only for that call.
     */
    final MainActivity.PlaceholderFragment placeholderFragment;

    SplAdditionSpinnerListener(MainActivity.PlaceholderFragment fragment) {
        this.placeholderFragment = fragment;
    }

    /**
     * Of the parameters only position is used; adapterView, v and id are ignored.
     */
    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        // Stored before any check, so the selection is kept even when the half-typed guard below
        // skips the recompute.
        MainActivity.pos1 = position;
        // All eight fields are read up front, before any guard, so the checks and the parses below
        // use one snapshot of the form.
        String edittext1 = MainActivity.edit1.getText().toString(), edittext2 = MainActivity.edit2.getText().toString(), edittext3 = MainActivity.edit3.getText().toString(), edittext4 = MainActivity.edit4.getText().toString(), edittext5 = MainActivity.edit5.getText().toString(), edittext6 = MainActivity.edit6.getText().toString(), edittext7 = MainActivity.edit7.getText().toString(), edittext8 = MainActivity.edit8.getText().toString();
        // Returns if edit1 is just "-" or ".", which Double.parseDouble would reject. The nested
        // ifs do the same for edit2 to edit8 by skipping the body.
        if (MainActivity.halfTyped(edittext1)) {
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            if (!MainActivity.halfTyped(edittext3)) {
                if (!MainActivity.halfTyped(edittext4)) {
                    if (!MainActivity.halfTyped(edittext5)) {
                        if (!MainActivity.halfTyped(edittext6)) {
                            if (!MainActivity.halfTyped(edittext7)) {
                                // If any of edit2 to edit8 is half-typed, control falls through
                                // every if and the method ends with pos1 updated but value1 to
                                // value8 left as they were.
                                if (!MainActivity.halfTyped(edittext8)) {
                                    // Every field is optional here and an empty one becomes 0.0,
                                    // so a selection on a blank form still calls spl_addition with
                                    // all zeros. value9 is never written by this handler.
                                    if (edittext1.equals("")) {
                                        MainActivity.value1 = 0.0;
                                    } else {
                                        // A non-empty field goes straight to Double.parseDouble,
                                        // e.g. "85.5" becomes 85.5 and "-3" becomes -3.0.
                                        MainActivity.value1 = Double.parseDouble(edittext1);
                                    }
                                    if (edittext2.equals("")) {
                                        // For instance edit1 = "90" with edit2 blank gives value1
                                        // = 90.0 and value2 = 0.0 on this call.
                                        MainActivity.value2 = 0.0;
                                    } else {
                                        MainActivity.value2 = Double.parseDouble(edittext2);
                                    }
                                    if (edittext3.equals("")) {
                                        MainActivity.value3 = 0.0;
                                    } else {
                                        MainActivity.value3 = Double.parseDouble(edittext3);
                                    }
                                    if (edittext4.equals("")) {
                                        MainActivity.value4 = 0.0;
                                    } else {
                                        MainActivity.value4 = Double.parseDouble(edittext4);
                                    }
                                    if (edittext5.equals("")) {
                                        MainActivity.value5 = 0.0;
                                    } else {
                                        MainActivity.value5 = Double.parseDouble(edittext5);
                                    }
                                    if (edittext6.equals("")) {
                                        MainActivity.value6 = 0.0;
                                    } else {
                                        MainActivity.value6 = Double.parseDouble(edittext6);
                                    }
                                    if (edittext7.equals("")) {
                                        MainActivity.value7 = 0.0;
                                    } else {
                                        MainActivity.value7 = Double.parseDouble(edittext7);
                                    }
                                    if (edittext8.equals("")) {
                                        MainActivity.value8 = 0.0;
                                    } else {
                                        MainActivity.value8 = Double.parseDouble(edittext8);
                                    }
                                    // Runs only after all eight values have been assigned.
                                    this.placeholderFragment.spl_addition();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is recomputed when the spinner loses its selection; pos1 and the values keep their
     * last state.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
