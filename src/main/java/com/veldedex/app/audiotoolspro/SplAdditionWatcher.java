/*
 * Recomputes the SPL addition on every text change in a field it watches, reading edit1 to edit8
 * afresh each time. Each change rebuilds value1 to value8 in MainActivity from the field text and
 * then calls spl_addition on the fragment. That method takes no arguments, so it relies on those
 * statics being set first. Because the watcher ignores which field changed, one instance can be
 * attached to several fields.
 */
package com.veldedex.app.audiotoolspro;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text counterpart of the pos1 spinner listener. It uses the same half-typed guards and the same
 * 0.0 defaults for empty fields, and calls spl_addition, but leaves pos1 unchanged.
 */
class SplAdditionWatcher implements TextWatcher {
    final MainActivity.PlaceholderFragment placeholderFragment;

    /**
     * Holds the fragment only to call spl_addition on it.
     */
    SplAdditionWatcher(MainActivity.PlaceholderFragment fragment) {
        this.placeholderFragment = fragment;
    }

    /**
     * When onTextChanged runs, the field already holds the new text, so reading the statics here
     * sees the edit; s, start, before and count are not used.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All eight texts are captured first, so one change is judged against a single snapshot of
        // the form.
        String edittext1 = MainActivity.edit1.getText().toString(), edittext2 = MainActivity.edit2.getText().toString(), edittext3 = MainActivity.edit3.getText().toString(), edittext4 = MainActivity.edit4.getText().toString(), edittext5 = MainActivity.edit5.getText().toString(), edittext6 = MainActivity.edit6.getText().toString(), edittext7 = MainActivity.edit7.getText().toString(), edittext8 = MainActivity.edit8.getText().toString();
        // Returns if edit1 is just "-" or "." so that Double.parseDouble cannot throw on half-typed
        // input. The nested ifs do the same for edit2 to edit8.
        if (MainActivity.halfTyped(edittext1)) {
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            if (!MainActivity.halfTyped(edittext3)) {
                if (!MainActivity.halfTyped(edittext4)) {
                    if (!MainActivity.halfTyped(edittext5)) {
                        if (!MainActivity.halfTyped(edittext6)) {
                            if (!MainActivity.halfTyped(edittext7)) {
                                // A half-typed value in any of edit2 to edit8 skips the whole
                                // body, leaving value1 to value8 untouched and making no call
                                // until the next change.
                                if (!MainActivity.halfTyped(edittext8)) {
                                    // No field is required: an empty one is stored as 0.0, e.g.
                                    // only edit1 = "3" gives value1 = 3.0 and value2 to value8 =
                                    // 0.0. value9 is not written.
                                    if (edittext1.equals("")) {
                                        MainActivity.value1 = 0.0;
                                    } else {
                                        // Typing "9" then "0" into edit1 runs this twice, giving
                                        // value1 = 9.0 and then 90.0, with a spl_addition call
                                        // after each.
                                        MainActivity.value1 = Double.parseDouble(edittext1);
                                    }
                                    if (edittext2.equals("")) {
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
                                    // Runs after the eight assignments, so spl_addition never sees
                                    // a mix of old and new values from this change.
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
     * Unused; all work happens in onTextChanged.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Unused; an edit triggers the recompute once, from onTextChanged.
     */
    public void afterTextChanged(Editable s) {
    }
}
