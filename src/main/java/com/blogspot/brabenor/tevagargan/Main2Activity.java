/*
 * Screen with one button handler, talika2, that shows a long toast and then opens the song list
 * screen, Main3Activity.
 */
package com.blogspot.brabenor.tevagargan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }

    public void talika2(View v) {

        Toast toast = Toast.makeText(getApplicationContext(), "তালিকা থেকে পছন্দ অনুযায়ী গান শুনেত ট্যাপ করুন", Toast.LENGTH_LONG);
        toast.show();

        // finish is never called, so this screen stays on the back stack below the song list.
        Intent i = new Intent(this, Main3Activity.class);
        startActivity(i);
    }
}
