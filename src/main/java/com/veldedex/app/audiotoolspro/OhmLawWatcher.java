/*
 * Solves for the two remaining quantities from any two of four shared fields on every text change;
 * the code's variables name these fields V, I, R and P. It picks the first filled pair in a fixed
 * order and writes two labelled result lines to the shared result view and sharedtext. It also
 * disables the two fields not in use. When fewer than two fields are filled, all four are
 * re-enabled. Only value1 and value2 are written, and they hold whichever pair was chosen.
 */
package com.veldedex.app.audiotoolspro;

import static com.veldedex.app.audiotoolspro.MainActivity.edit1;
import static com.veldedex.app.audiotoolspro.MainActivity.edit2;
import static com.veldedex.app.audiotoolspro.MainActivity.edit3;
import static com.veldedex.app.audiotoolspro.MainActivity.edit4;
import static com.veldedex.app.audiotoolspro.MainActivity.halfTyped;
import static com.veldedex.app.audiotoolspro.MainActivity.result;
import static com.veldedex.app.audiotoolspro.MainActivity.sharedtext;
import static com.veldedex.app.audiotoolspro.MainActivity.value1;
import static com.veldedex.app.audiotoolspro.MainActivity.value2;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldedex.app.audiotoolspro.MainActivity.PlaceholderFragment;

class OhmLawWatcher implements TextWatcher {
    final PlaceholderFragment fragment;

    OhmLawWatcher(PlaceholderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Pairs are tried in the order (1,2), (1,3), (1,4), (2,3), (2,4), (3,4), and only the first
     * pair with both fields non-empty is handled. For example, with fields one, two and three
     * filled, the (1,2) branch runs and field three is ignored.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {


        String str1 = edit1.getText().toString();
        String str2 = edit2.getText().toString();
        String str3 = edit3.getText().toString();
        String str4 = edit4.getText().toString();

        // Field one is V and field two is I. Example: V = 12 and I = 2 give R = 12 / 2 = 6 and P =
        // 6 × 2² = 24. With I = 0 the first line shows Infinity and the second NaN, because double
        // division does not throw.
        if(!str1.equals("") && !str2.equals("")){
            // A field holding only "-" or "." is skipped so it never reaches parseDouble. The
            // result keeps its previous text until a digit is typed.
            if((str1.equals("") || halfTyped(str1))|| (str2.equals("")|| halfTyped(str2))){}
            else {
                value1 = Double.parseDouble(str1);
                value2 = Double.parseDouble(str2);

                // Keeps the two fields in use editable and locks the others until one of the two
                // is emptied again.
                edit1.setEnabled(true);
                edit2.setEnabled(true);
                edit3.setEnabled(false);
                edit4.setEnabled(false);

                double varV = value1;
                double varI = value2;

                StringBuilder result_final = new StringBuilder();
                // Each line is a string-resource label, the number in Java's default double
                // formatting (so 6 appears as 6.0), and a unit resource. The full text is both
                // displayed and stored in sharedtext.
                result_final.append( fragment.getString(R.string.ohm3)+ ": " + (varV / varI) + " " + fragment.getString(R.string.ohm6) + "\n" );
                result_final.append( fragment.getString(R.string.ohm4)+ ": " + ((varV/varI)*(Math.pow(varI,2)))+ " "+ fragment.getString(R.string.power4));

                result.setText(result_final.toString());
                sharedtext = result_final.toString();
            }
        }

        else if(!str1.equals("") && !str3.equals("")){
            // Field one V with field three R: I = V / R and P = I × V. Example: V = 12 and R = 6
            // give I = 2.0 and P = 24.0. Here value2 holds R, not I.
            if((str1.equals("") || halfTyped(str1))|| (str3.equals("")|| halfTyped(str3))){}
            else {
                value1 = Double.parseDouble(str1);
                value2 = Double.parseDouble(str3);

                edit1.setEnabled(true);
                edit2.setEnabled(false);
                edit3.setEnabled(true);
                edit4.setEnabled(false);

                double varV = value1;
                double varR = value2;

                StringBuilder result_final = new StringBuilder();
                result_final.append( fragment.getString(R.string.ohm2)+ ": " + (varV / varR) + " " + fragment.getString(R.string.ohm5) + "\n" );
                result_final.append( fragment.getString(R.string.ohm4)+ ": " + ((varV/varR)*varV)+ " "+ fragment.getString(R.string.power4));

                result.setText(result_final.toString());
                sharedtext = result_final.toString();
            }
        }

        else if(!str1.equals("") && !str4.equals("")){
            // Field one V with field four P: I = P / V and R = V / I. Example: V = 12 and P = 24
            // give I = 2.0 and R = 6.0.
            if((str1.equals("") || halfTyped(str1))|| (str4.equals("")|| halfTyped(str4))){}
            else {
                value1 = Double.parseDouble(str1);
                value2 = Double.parseDouble(str4);

                edit1.setEnabled(true);
                edit2.setEnabled(false);
                edit3.setEnabled(false);
                edit4.setEnabled(true);

                double varV = value1;
                double varP = value2;

                StringBuilder result_final = new StringBuilder();
                result_final.append( fragment.getString(R.string.ohm2)+ ": " + (varP / varV) + " " + fragment.getString(R.string.ohm5) + "\n" );
                result_final.append( fragment.getString(R.string.ohm3)+ ": " + (varV / (varP / varV) )+ " "+ fragment.getString(R.string.ohm6));

                result.setText(result_final.toString());
                sharedtext = result_final.toString();
            }
        }

        else if(!str2.equals("") && !str3.equals("")){
            if((str2.equals("") || halfTyped(str2))|| (str3.equals("")|| halfTyped(str3))){}
            else {
                value1 = Double.parseDouble(str2);
                value2 = Double.parseDouble(str3);

                edit1.setEnabled(false);
                edit2.setEnabled(true);
                edit3.setEnabled(true);
                edit4.setEnabled(false);

                double varI = value1;
                double varR = value2;

                StringBuilder result_final = new StringBuilder();
                result_final.append( fragment.getString(R.string.ohm1)+ ": " + Math.sqrt((Math.pow(varI,2))*varR*varR) + " " + fragment.getString(R.string.volt4) + "\n" );
                result_final.append( fragment.getString(R.string.ohm4)+ ": " + (Math.pow(varI,2)*varR)+ " "+ fragment.getString(R.string.power4));

                result.setText(result_final.toString());
                sharedtext = result_final.toString();
            }
        }

        else if(!str2.equals("") && !str4.equals("")){
            if((str2.equals("") || halfTyped(str2))|| (str4.equals("")|| halfTyped(str4))){}
            else {
                value1 = Double.parseDouble(str2);
                value2 = Double.parseDouble(str4);

                edit1.setEnabled(false);
                edit2.setEnabled(true);
                edit3.setEnabled(false);
                edit4.setEnabled(true);

                double varI = value1;
                double varP = value2;

                StringBuilder result_final = new StringBuilder();
                result_final.append( fragment.getString(R.string.ohm1)+ ": " + (varP / varI) + " " + fragment.getString(R.string.volt4) + "\n" );
                result_final.append( fragment.getString(R.string.ohm3)+ ": " + (varP / Math.pow(varI,2) )+ " "+ fragment.getString(R.string.ohm6));

                result.setText(result_final.toString());
                sharedtext = result_final.toString();
            }
        }

        else if(!str3.equals("") && !str4.equals("")){
            // Field three R with field four P: I = sqrt(P / R), then V = P / I. Example: R = 6 and
            // P = 24 give I = 2.0 and V = 12.0. A negative ratio makes the square root NaN, so
            // both lines show NaN.
            if((str3.equals("") || halfTyped(str3))|| (str4.equals("")|| halfTyped(str4))){}
            else {
                value1 = Double.parseDouble(str3);
                value2 = Double.parseDouble(str4);

                edit1.setEnabled(false);
                edit2.setEnabled(false);
                edit3.setEnabled(true);
                edit4.setEnabled(true);

                double varR = value1;
                double varP = value2;

                StringBuilder result_final = new StringBuilder();
                result_final.append( fragment.getString(R.string.ohm1)+ ": " + (varP / Math.sqrt(varP/varR)) + " " + fragment.getString(R.string.volt4) + "\n" );
                result_final.append( fragment.getString(R.string.ohm2)+ ": " + (Math.sqrt(varP/varR))+ " "+ fragment.getString(R.string.ohm5));

                result.setText(result_final.toString());
                sharedtext = result_final.toString();
            }
        }

        else if(str2.equals("") && str3.equals("") && str4.equals("")){
            // Reached when at most field one is filled. Together with the next two branches, this
            // covers every state with fewer than two filled fields, so emptying one of a pair
            // unlocks all four. The result text is not cleared.
            edit1.setEnabled(true);
            edit2.setEnabled(true);
            edit3.setEnabled(true);
            edit4.setEnabled(true);
        }

        else if(str1.equals("") && str2.equals("") && (str3.equals("") || str4.equals(""))){
            // Covers fields one and two empty with at most one of fields three and four filled.
            edit1.setEnabled(true);
            edit2.setEnabled(true);
            edit3.setEnabled(true);
            edit4.setEnabled(true);
        }

        else if(str1.equals("") && str3.equals("") && str4.equals("")){
            // Covers the case where only field two is filled.
            edit1.setEnabled(true);
            edit2.setEnabled(true);
            edit3.setEnabled(true);
            edit4.setEnabled(true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
