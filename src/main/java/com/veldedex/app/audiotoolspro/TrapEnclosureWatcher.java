/*
 * Drives the trap enclosure calculator from text edits. Every change reads edit1 to edit9 and
 * stops if any of them is half-typed. It then requires edit1 to edit3, turns empty optional fields
 * into 0.0 and writes value1 to value9 in MainActivity. Only after that does it call
 * trap_enclosure, which takes no arguments and so depends on those statics. No pos field is
 * touched, so spinner state stays as other listeners set it.
 */
package com.veldedex.app.audiotoolspro;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes trap_enclosure on any text change. All nine shared edit fields are read, not only the
 * one that fired, so each edit recomputes from the whole form as it stands now.
 */
class TrapEnclosureWatcher implements TextWatcher {
    /**
     * The fragment whose trap_enclosure method is called; not used otherwise.
     */
    final MainActivity.PlaceholderFragment placeholderFragment;

    TrapEnclosureWatcher(MainActivity.PlaceholderFragment fragment) {
        this.placeholderFragment = fragment;
    }

    /**
     * s, start, before and count are ignored; the EditText that fired is just one of the nine
     * being reread, so one watcher can serve all of them.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All nine texts are read before any check, so the guards and the parses use one snapshot.
        String edittext1 = MainActivity.edit1.getText().toString(), edittext2 = MainActivity.edit2.getText().toString(), edittext3 = MainActivity.edit3.getText().toString(), edittext4 = MainActivity.edit4.getText().toString(), edittext5 = MainActivity.edit5.getText().toString(), edittext6 = MainActivity.edit6.getText().toString(), edittext7 = MainActivity.edit7.getText().toString(), edittext8 = MainActivity.edit8.getText().toString(), edittext9 = MainActivity.edit9.getText().toString();
        // A field holding only "-" or "." is half-typed and would make Double.parseDouble throw. In
        // that case the handler returns without storing anything. The nested ifs below apply the
        // same test to edit2 through edit9 by skipping the body.
        if (MainActivity.halfTyped(edittext1)) {
            // This early return and the fall-through below have the same effect: nothing in
            // MainActivity changes and trap_enclosure is not called.
            return;
        }
        if (!MainActivity.halfTyped(edittext2)) {
            if (!MainActivity.halfTyped(edittext3)) {
                if (!MainActivity.halfTyped(edittext4)) {
                    if (!MainActivity.halfTyped(edittext5)) {
                        if (!MainActivity.halfTyped(edittext6)) {
                            if (!MainActivity.halfTyped(edittext7)) {
                                if (!MainActivity.halfTyped(edittext8)) {
                                    // Example: edit5 holding "." makes this chain fall through, so
                                    // value1 to value9 keep the numbers from the last complete
                                    // pass even though edit1 to edit3 are filled.
                                    if (!MainActivity.halfTyped(edittext9)) {
                                        // edit1, edit2 and edit3 are required. If any of them is
                                        // empty, no value is stored and trap_enclosure is not
                                        // called, so the previous values stay in MainActivity.
                                        if (!edittext1.equals("")) {
                                            if (!edittext2.equals("")) {
                                                if (!edittext3.equals("")) {
                                                    // These three fields are known to be non-empty here
                                                    // and not half-typed, so they are parsed directly
                                                    // with no zero default.
                                                    MainActivity.value1 = Double.parseDouble(edittext1);
                                                    MainActivity.value2 = Double.parseDouble(edittext2);
                                                    // Example: texts "1.2", "0.8" and "40" in edit1 to
                                                    // edit3 give value1 = 1.2, value2 = 0.8 and value3 =
                                                    // 40.0.
                                                    MainActivity.value3 = Double.parseDouble(edittext3);
                                                    // edit4 to edit9 are optional and an empty one
                                                    // counts as 0.0. For example, if only edit4 = "2" is
                                                    // filled among them, value4 = 2.0 and value5 to
                                                    // value9 are 0.0.
                                                    if (edittext4.equals("")) {
                                                        MainActivity.value4 = 0.0;
                                                    } else {
                                                        // For instance "-2.5" in edit4 becomes -2.5, while a
                                                        // lone "-" there would already have stopped the
                                                        // handler at the guards.
                                                        MainActivity.value4 = Double.parseDouble(edittext4);
                                                    }
                                                    if (edittext5.equals("")) {
                                                        // value5 to value9 follow the same empty-means-zero
                                                        // rule, so clearing a field resets its value to 0.0
                                                        // on the next change instead of keeping the old
                                                        // number.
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
                                                    if (edittext9.equals("")) {
                                                        MainActivity.value9 = 0.0;
                                                    } else {
                                                        // Unlike the SPL addition handlers, this one writes
                                                        // value9 from a ninth field.
                                                        MainActivity.value9 = Double.parseDouble(edittext9);
                                                    }
                                                    // Called only after all nine values have been
                                                    // assigned for this change.
                                                    this.placeholderFragment.trap_enclosure();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unused; recomputation happens once per change, in onTextChanged.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Unused as well.
     */
    public void afterTextChanged(Editable s) {
    }
}
