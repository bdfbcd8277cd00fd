/*
 * Feeds five shared input fields into the fragment's bracing_round() on every text change. The
 * first three fields must be non-empty, and all five must pass halfTyped. Fields one to three are
 * parsed into MainActivity's static value1..value3, and the fourth and fifth are parsed or, when
 * empty, stored as 0 in value4 and value5. Only then is bracing_round() called.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.edit3;
import static com.veldedex.app.audiotoolspro.MainActivity.edit4;
import static com.veldedex.app.audiotoolspro.MainActivity.edit5;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;
import static com.veldedex.app.audiotoolspro.MainActivity.value3;
import static com.veldedex.app.audiotoolspro.MainActivity.value4;
import static com.veldedex.app.audiotoolspro.MainActivity.value5;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

class BracingRoundWatcher implements TextWatcher {
    final PlaceholderFragment fragment;

    BracingRoundWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Reads every field no matter which one changed. If any check fails it returns without
     * touching value1..value5, so they keep their previous numbers.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
        String str1 = edit1.getText().toString();
        String str2 = edit2.getText().toString();
        String str3 = edit3.getText().toString();
        String str4 = edit4.getText().toString();
        String str5 = edit5.getText().toString();

        // The first three fields are required; the rest may be left empty
        if( (str1.equals("") || halfTyped(str1)) || (str2.equals("")|| halfTyped(str2))||
                (str3.equals("") || halfTyped(str3))|| halfTyped(str4)||
                halfTyped(str5)||(str1.equals("")) || (str2.equals("")) || (str3.equals(""))){
        }
        else{
            value1 = Double.parseDouble(str1);
            value2 = Double.parseDouble(str2);
            value3 = Double.parseDouble(str3);

            // Example: fields "2", "3", "4", "", "1.5" give value4 = 0 and value5 = 1.5.
            if (str4.equals("")){
                value4 = 0;
            }
            else {
                value4 = Double.parseDouble(str4);
            }

            if (str5.equals("")){
                value5 = 0;
            }
            else {
                value5 = Double.parseDouble(str5);
            }

            // Called only after all five values are set for this change.
            fragment.bracing_round();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
