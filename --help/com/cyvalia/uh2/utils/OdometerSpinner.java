package com.cyvalia.uh2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * One digit wheel of the odometer widget (widget_odometer: seven of them, one per place from
 * ones to hundred thousands); it offers the digits 0 to 9.
 */
public class OdometerSpinner extends AppCompatSpinner {
    public OdometerSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayAdapter<Integer> digits = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        digits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(digits);
    }
}
