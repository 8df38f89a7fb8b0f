/*
 * Song list screen that plays one bundled raw audio resource at a time through the single
 * MediaPlayer field mp. Each play handler creates and starts a player only when mp is null, so
 * tapping another song while one plays does nothing until stop releases it. stop, back and
 * onDestroy all release the player and reset mp to null.
 */
package com.blogspot.brabenor.tevagargan;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Main3Activity extends AppCompatActivity {
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
    }

    @Override
    protected void onDestroy() {
        // stop never reads its View argument, so null works; this releases the player when the
        // screen is destroyed.
        stop(null);
        super.onDestroy();
    }

    public void stop(View view){
        if(mp!=null){
            mp.release();
            // Resetting mp to null lets any play handler create a fresh player on the next tap.
            mp=null;
        }
    }
    public void rplay(View view){
        if(mp==null){
            mp= MediaPlayer.create(this, R.raw.arkotokal);
            mp.start();
        }
    }
    public void oplay(View view){
        if(mp==null){
            mp= MediaPlayer.create(this, R.raw.borekrisok);
            mp.start();
        }
    }
    public void dplay(View view){
        if(mp==null){
            mp= MediaPlayer.create(this, R.raw.cdeshobashi);
            mp.start();
        }
    }
    public void jplay(View view){
        if(mp==null){
            mp= MediaPlayer.create(this, R.raw.djolpiamui);
            mp.start();
        }
    }
    public void cplay(View view){
        if(mp==null){
            mp= MediaPlayer.create(this, R.raw.ejomidar);
            mp.start();
        }
    }

    /**
     * A new MainActivity is started on top of the back stack rather than returning to the existing
     * one.
     */
    public void back(View view){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);

        if(mp!=null){
            mp.release();
            mp=null;
        }
    }

    public void down(View view){
        // The link opens in whichever app handles ACTION_VIEW.
        Intent iblog = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://files.example/back-up-documents/Tevagar%20Gan.zip?attredirects=0&d=1"));
        startActivity(iblog);

    }
}
