/*
 * Shows the text carried by the launching intent's "exception" extra in a text view of this
 * activity's layout, giving error text passed from elsewhere a screen of its own.
 */
package com.dorvivio.flipfont.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dorvivio.flipfont.R;

public class ExceptionActivity extends AppCompatActivity {
   TextView exceptionTexview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception);
        exceptionTexview = (TextView) findViewById(R.id.exceptionTextView);
        String reason = getIntent().getStringExtra("exception");
        exceptionTexview.setText(reason);


    }
}
