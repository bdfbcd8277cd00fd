/*
 * Feeds three shared input fields into the fragment's slotted_port() on each text change, first
 * parsing them into MainActivity's static value1..value3. Unlike the bracing and enclosure
 * watchers, it has no field that defaults to 0.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.edit3;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;
import static com.veldedex.app.audiotoolspro.MainActivity.value3;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

/**
 * Calls slotted_port() only when all three fields are non-empty and none is just "-" or ".". None
 * of the three is optional.
 */
class SlottedPortWatcher implements TextWatcher {
    final PlaceholderFragment fragment;

    SlottedPortWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Rereads all three fields whatever changed. A failed check returns with value1..value3
     * unchanged and no call made.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
        String str1 = edit1.getText().toString();
        String str2 = edit2.getText().toString();
        String str3 = edit3.getText().toString();

        if( (str1.equals("") || halfTyped(str1)) || (str2.equals("")|| halfTyped(str2))||
                (str3.equals("") || halfTyped(str3))|| (str1.equals("")) || (str2.equals("")) || (str3.equals(""))){

        }

        else {
            value1 = Double.parseDouble(str1);
            value2 = Double.parseDouble(str2);
            value3 = Double.parseDouble(str3);

            // Called only after all three assignments.
            fragment.slotted_port();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
