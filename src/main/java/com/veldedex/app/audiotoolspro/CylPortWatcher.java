/*
 * Feeds two shared input fields into the fragment's cyl_port(). Once both pass the check, they are
 * parsed into MainActivity's static value1 and value2 and cyl_port() is called.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

/**
 * Calls cyl_port() once both fields hold more than an empty string or a half-typed number such as
 * a lone "-" or ".". Both fields are required.
 */
class CylPortWatcher implements TextWatcher {
    final PlaceholderFragment fragment;

    CylPortWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Uses neither s nor the positions; it rereads both fields. When the check fails, value1 and
     * value2 keep their earlier numbers and no call is made.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
        String str1 = edit1.getText().toString();
        String str2 = edit2.getText().toString();

        if( (str1.equals("") || halfTyped(str1)) || (str2.equals("")|| halfTyped(str2))|| (str1.equals("")) || (str2.equals("")) ){

        }

        else {
            value1 = Double.parseDouble(str1);
            value2 = Double.parseDouble(str2);

            // Reached only once both values are assigned for this change.
            fragment.cyl_port();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
