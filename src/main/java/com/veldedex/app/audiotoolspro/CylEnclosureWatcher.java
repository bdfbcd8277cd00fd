/*
 * Feeds seven shared input fields into the fragment's cyl_enclosure() on every text change. Only
 * the first two fields are required, all seven must pass halfTyped, and the third to seventh fall
 * back to 0 when empty. The parsed numbers go into MainActivity's static value1..value7, which the
 * other watchers in this package also write. Their contents therefore reflect whichever watcher
 * ran last before cyl_enclosure() is called.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.edit3;
import static com.veldedex.app.audiotoolspro.MainActivity.edit4;
import static com.veldedex.app.audiotoolspro.MainActivity.edit5;
import static com.veldedex.app.audiotoolspro.MainActivity.edit6;
import static com.veldedex.app.audiotoolspro.MainActivity.edit7;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;
import static com.veldedex.app.audiotoolspro.MainActivity.value3;
import static com.veldedex.app.audiotoolspro.MainActivity.value4;
import static com.veldedex.app.audiotoolspro.MainActivity.value5;
import static com.veldedex.app.audiotoolspro.MainActivity.value6;
import static com.veldedex.app.audiotoolspro.MainActivity.value7;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

class CylEnclosureWatcher implements TextWatcher {
    /**
     * Fragment that receives the cyl_enclosure() call; the watcher keeps no other state of its
     * own.
     */
    final PlaceholderFragment fragment;

    CylEnclosureWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Rereads all seven fields rather than using s, so editing any of them re-evaluates the whole
     * set. A failed check leaves every value field as it was and skips the call.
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

        // The first two fields are required; the rest may be left empty
        if( (str1.equals("") || halfTyped(str1)) || (str2.equals("")|| halfTyped(str2))||
                halfTyped(str3)|| halfTyped(str4)||
                halfTyped(str5)|| halfTyped(str6) ||
                halfTyped(str7)||
                (str1.equals("")) || (str2.equals(""))){}

        else {
            value1 = Double.parseDouble(str1);
            value2 = Double.parseDouble(str2);

            // Each optional field follows the same rule: empty gives 0, otherwise parseDouble.
            // Example: "" in the third field and "0.5" in the fifth give value3 = 0 and value5 =
            // 0.5.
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

            // Called once per accepted change, after all seven values are in place.
            fragment.cyl_enclosure();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
