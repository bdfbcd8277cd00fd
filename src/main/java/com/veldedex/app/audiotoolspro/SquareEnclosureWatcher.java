/*
 * Feeds eight shared input fields into the fragment's square_enclosure() on every text change.
 * Fields one to three must be non-empty, and all eight must pass halfTyped. When they do, fields
 * one to three are parsed as they are, and four to eight are parsed or set to 0 when empty, all
 * into MainActivity's static value1..value8; then square_enclosure() is called. The other watchers
 * here write the same static values, so whichever watcher runs overwrites them.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.edit3;
import static com.veldedex.app.audiotoolspro.MainActivity.edit4;
import static com.veldedex.app.audiotoolspro.MainActivity.edit5;
import static com.veldedex.app.audiotoolspro.MainActivity.edit6;
import static com.veldedex.app.audiotoolspro.MainActivity.edit7;
import static com.veldedex.app.audiotoolspro.MainActivity.edit8;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;
import static com.veldedex.app.audiotoolspro.MainActivity.value3;
import static com.veldedex.app.audiotoolspro.MainActivity.value4;
import static com.veldedex.app.audiotoolspro.MainActivity.value5;
import static com.veldedex.app.audiotoolspro.MainActivity.value6;
import static com.veldedex.app.audiotoolspro.MainActivity.value7;
import static com.veldedex.app.audiotoolspro.MainActivity.value8;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

class SquareEnclosureWatcher implements TextWatcher {
    /**
     * Fragment whose square_enclosure() runs after a successful parse; set once in the
     * constructor.
     */
    final PlaceholderFragment fragment;

    SquareEnclosureWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Reads all eight fields instead of using s, so every edit re-checks the full set. When the
     * check fails, no value field is written, and each keeps the number from the last accepted
     * change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
        String str1 = edit1.getText().toString();
        String str2 = edit2.getText().toString();
        String str3 = edit3.getText().toString();
        String str4 = edit4.getText().toString();
        String str5 = edit5.getText().toString();
        String str6 = edit6.getText().toString();
        String str7 = edit7.getText().toString();
        String str8 = edit8.getText().toString();

        // The first three fields are required; the rest may be left empty
        if( (str1.equals("") || halfTyped(str1)) || (str2.equals("")|| halfTyped(str2))||
                (str3.equals("") || halfTyped(str3))|| halfTyped(str4)||
                halfTyped(str5)|| halfTyped(str6)||
                halfTyped(str7)|| halfTyped(str8)||
                (str1.equals("")) || (str2.equals("")) || (str3.equals(""))){
        }
        else {

            value1 = Double.parseDouble(str1);
            value2 = Double.parseDouble(str2);
            value3 = Double.parseDouble(str3);

            // Optional fields four to eight follow one pattern. Example: "1", "2", "3", "", "7",
            // "", "", "" gives value4 = 0, value5 = 7.0 and value6 to value8 = 0.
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

            if (str6.equals("")){
                value6 = 0;
            }
            else {
                value6 = Double.parseDouble(str6);
            }

            if (str7.equals("")){
                value7 = 0;
            }
            else {
                value7 = Double.parseDouble(str7);
            }

            if (str8.equals("")){
                value8 = 0;
            }
            else {
                value8 = Double.parseDouble(str8);
            }

            // Runs only after all eight values are assigned for this change.
            fragment.square_enclosure();
        }



    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
