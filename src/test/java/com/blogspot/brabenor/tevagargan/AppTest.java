/*
 * Robolectric tests that drive the app's screens by finding views through their visible text,
 * clicking them, and checking which activity is started next and which toast was shown last. Every
 * activity is built through open, clicked through tap, and checked with assertOpens. The song
 * tests also read Main3Activity's mp field directly to follow the player's lifecycle through the
 * shadow state.
 */
package com.blogspot.brabenor.tevagargan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String HINT = "তালিকা থেকে পছন্দ অনুযায়ী গান শুনেত ট্যাপ করুন";

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Each media source gets 1000 ms of duration and no preparation delay, so the shadow
        // player has media info for any resource the screens load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent tap(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches by contained text, and only the first match is clicked. get(0)
        // throws if no view shows the label.
        found.get(0).performClick();
        // The returned intent is consumed from the shadow's queue. It is null when the click
        // started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpens(Class<?> next, Intent started, String toast) {
        assertEquals(next.getName(), started.getComponent().getClassName());
        // A null expected toast means no toast has been shown so far in the test.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherOpensMenu() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.blogspot.brabenor.tevagargan");
        assertOpens(MainActivity.class, launch, null);
        assertOpens(Main3Activity.class, tap(open(MainActivity.class, launch), "তালিকা"), HINT);
    }

    @Test
    public void infoShowsToastThenItsListShowsHint() {
        assertOpens(Main2Activity.class, tap(open(MainActivity.class, null), "তথ্য"), "এই এ্যাপ সম্পর্কিত তথ্য");
        assertOpens(Main3Activity.class, tap(open(Main2Activity.class, null), "তালিকা"), HINT);
    }

    @Test
    public void eachSongPlaysAloneUntilStopped() {
        String[] songs = {"আর কতকাল", "ওরে কৃষক", "দেশবাসী", "জল পিয়া মুই", "জমিদার"};
        int[] raws = {R.raw.arkotokal, R.raw.borekrisok, R.raw.cdeshobashi, R.raw.djolpiamui, R.raw.ejomidar};
        Main3Activity list = open(Main3Activity.class, null);
        for (int i = 0; i < songs.length; i++) {
            tap(list, songs[i]);
            MediaPlayer playing = list.mp;
            assertEquals(raws[i], shadowOf(playing).getSourceResId());
            // The modulo wraps the last song, index 4, back to index 0.
            tap(list, songs[(i + 1) % songs.length]);
            // Tapping a second song while one plays must keep the same player running, not replace
            // it.
            assertSame(playing, list.mp);
            assertTrue(playing.isPlaying());
            tap(list, "থামুন");
            assertNull(list.mp);
            // END is the shadow state after release.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        }
    }

    @Test
    public void backOpensMenuAndReleasesPlayer() {
        Main3Activity list = open(Main3Activity.class, null);
        tap(list, "আর কতকাল");
        MediaPlayer playing = list.mp;
        assertOpens(MainActivity.class, tap(list, "ফিরে যান"), null);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertNull(list.mp);
        tap(list, "আর কতকাল");
        // Recreating the screen while a song plays must also leave mp cleared.
        list.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(list.mp);
    }

    @Test
    public void downloadViewsTheZip() {
        Intent view = tap(open(Main3Activity.class, null), "ডাউনলোড");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URL must be https and point to a .zip path followed by a query string.
        assertTrue(view.getDataString().matches("https://.+\\.zip\\?.*"));
    }
}
