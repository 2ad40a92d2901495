package com.calvano.basicaccounting.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows the answer choices of a 4-mark sub-question in a spinner.
 */
public class AdapterSpinner extends ArrayAdapter<String> {

    public AdapterSpinner(Context context, ArrayList<String> options) {
        super(context, android.R.layout.simple_spinner_item, options);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
