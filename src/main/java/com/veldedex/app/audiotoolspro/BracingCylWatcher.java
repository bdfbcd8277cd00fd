/*
 * Feeds four shared input fields into the fragment's bracing_cyl() on every text change. The first
 * two fields must be non-empty and all four must pass halfTyped. Then each field is parsed into
 * MainActivity's static value1..value4, an empty third or fourth field is stored as 0, and
 * bracing_cyl() runs.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.edit3;
import static com.veldedex.app.audiotoolspro.MainActivity.edit4;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;
import static com.veldedex.app.audiotoolspro.MainActivity.value3;
import static com.veldedex.app.audiotoolspro.MainActivity.value4;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

class BracingCylWatcher implements TextWatcher {
    final PlaceholderFragment fragment;

    BracingCylWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Ignores its arguments and rereads all four fields, so editing any field gives the same
     * outcome. On a failed check nothing is assigned, value1..value4 keep their earlier numbers,
     * and bracing_cyl() is not called.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
        String str1 = edit1.getText().toString();
        String str2 = edit2.getText().toString();
        String str3 = edit3.getText().toString();
        String str4 = edit4.getText().toString();

        // The first two fields are required; the rest may be left empty
        if( (str1.equals("") || halfTyped(str1)) || (str2.equals("")|| halfTyped(str2))||
                halfTyped(str3)|| halfTyped(str4)||
                    (str1.equals("")) || (str2.equals("")) ){
        }
        else{
            value1 = Double.parseDouble(str1);
            value2 = Double.parseDouble(str2);

            // Example: an empty third field and "5" in the fourth give value3 = 0 and value4 =
            // 5.0.
            if (str3.equals("")){
               value3 = 0;
            }
            else {
                value3 = Double.parseDouble(str3);
            }

            if (str4.equals("")){
                value4 = 0;
            }
            else {
                value4 = Double.parseDouble(str4);
            }

            // Called last, once value1..value4 all hold this change's entries.
            fragment.bracing_cyl();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
