/*
 * Hides the soft keyboard through InputMethodManager, taking the window token from an Activity's
 * focused view, from a Fragment's host Activity, or from a given EditText; each overload returns
 * the manager's result, true when it hid the keyboard.
 */
package com.peldenix.diesp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class KeyboardUtils {
    public static boolean hideKeyboard(Activity context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view, the token comes from a newly built View that is not attached to
        // any window.
        return imm.hideSoftInputFromWindow((context.getCurrentFocus()!=null?context.getCurrentFocus().getWindowToken():new View(context).getWindowToken()),0);
    }

    public static boolean hideKeyboard(Fragment fragment){
        InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so call this only while it is attached.
        return imm.hideSoftInputFromWindow((fragment.requireActivity().getCurrentFocus()!=null?fragment.requireActivity().getCurrentFocus().getWindowToken()
                :new View(fragment.requireContext())
                        .getWindowToken()),0);
    }

    public static boolean hideKeyboard(EditText editText){
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's own window token, which exists only while it is attached to a
        // window; focus does not matter here.
        return imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
    }
}
