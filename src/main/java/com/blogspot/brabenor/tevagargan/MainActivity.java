/*
 * Start screen whose two button handlers each show a long toast and then open another screen:
 * tottho opens Main2Activity, and talika opens the song list, Main3Activity.
 */
package com.blogspot.brabenor.tevagargan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void tottho(View v) {
        Toast toast = Toast.makeText(getApplicationContext(), "এই এ্যাপ সম্পর্কিত তথ্য", Toast.LENGTH_LONG);
        toast.show();

        // finish is not called, so pressing back from the new screen returns here.
        Intent i = new Intent(this, Main2Activity.class);
        startActivity(i);
    }
    public void talika(View v) {

        Toast toast = Toast.makeText(getApplicationContext(), "তালিকা থেকে পছন্দ অনুযায়ী গান শুনেত ট্যাপ করুন", Toast.LENGTH_LONG);
        toast.show();

        Intent i = new Intent(this, Main3Activity.class);
        startActivity(i);
    }
}
