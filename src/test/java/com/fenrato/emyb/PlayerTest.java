/*
 * Drives MainActivity's player in Robolectric by clicking its buttons and moving the main looper's
 * clock. It covers play and pause, progress and seek, next and prev, repeat and shuffle, the end
 * of a song, tapping a row, teardown and a file that fails to load. Every song lasts
 * Start.SONG_DURATION (200000 ms), so times and seek-bar values can be computed exactly. Time
 * moves only when idle advances the paused looper; idle and snackbar are also used by AdsTest and
 * ScreensTest.
 */
package com.fenrato.emyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final ActivityController<MainActivity> controller = Start.launch();
    private final MainActivity activity = controller.get();

    static void idle(long millis) {
        // Runs the main looper's tasks that fall due within the given time and moves its clock
        // forward; with 0 it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String snackbar(MainActivity activity) {
        // Runs pending main-looper work first, so that a snackbar shown by a posted task is in the
        // view tree.
        idle(0);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int playButtonImage() {
        return shadowOf(activity.playButton.getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheMainScreen() {
        assertEquals("Banner ad (stand-in)", text(R.id.adView));
        assertEquals(55, activity.songsRecyclerView.getAdapter().getItemCount());
        assertEquals(0, activity.progressSeekBar.getProgress());
        // The seek bar runs from 0 to 10000, so one step is 1/10000 of the song: 20 ms of a 200000
        // ms song.
        assertEquals(10000, activity.progressSeekBar.getMax());
        assertEquals("0:00", text(R.id.tv_song_current_duration));
        // 200000 ms is 200 s, or 3 min 20 s, formatted as 3:20.
        assertEquals("3:20", text(R.id.total_duration));
        assertEquals(R.drawable.ic_play_arrow, playButtonImage());

        // The titles scroll as one loop, the second one width behind the first. The host runs the
        // animation through at once, so the second stands where the first began.
        TextView first = activity.findViewById(R.id.first);
        assertEquals(first.getWidth(), first.getTranslationX(), 0.01f);
        assertEquals(0, activity.findViewById(R.id.second).getTranslationX(), 0.01f);
    }

    @Test
    public void playPausesAndResumes() {
        click(R.id.btn_play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, playButtonImage());
        idle(2000);
        click(R.id.btn_play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow, playButtonImage());
        idle(5000);
        click(R.id.btn_play);
        assertTrue(activity.mediaPlayer.isPlaying());
        // The two seconds played before the pause are kept; the five seconds idled while paused
        // add nothing.
        assertEquals(2000, activity.mediaPlayer.getCurrentPosition());
    }

    // Pausing lets the progress updates end with one last update at the paused position
    private void pauseAndSettle() {
        click(R.id.btn_play);
        idle(100);
    }

    @Test
    public void progressFollowsThePlayer() {
        click(R.id.btn_play);
        idle(5000);
        pauseAndSettle();
        int position = activity.mediaPlayer.getCurrentPosition();
        assertEquals(5000, position, 20);
        assertEquals("0:05", text(R.id.tv_song_current_duration));
        // Progress is expected as position * 10000 / SONG_DURATION in integer math: 5000 ms gives
        // 250.
        assertEquals(position * 10000 / Start.SONG_DURATION, activity.progressSeekBar.getProgress());
    }

    @Test
    public void seekMovesThePlayer() {
        click(R.id.btn_play);
        // Calls the listener directly with fromUser true, as a drag would. 2500 of 10000 is a
        // quarter of 200000 ms, so the player moves to 50000 ms, shown as 0:50.
        shadowOf(activity.progressSeekBar).getOnSeekBarChangeListener().onProgressChanged(activity.progressSeekBar, 2500, true);
        idle(0);
        pauseAndSettle();
        assertEquals(50000, activity.mediaPlayer.getCurrentPosition());
        assertEquals("0:50", text(R.id.tv_song_current_duration));
        assertEquals(2500, activity.progressSeekBar.getProgress());
    }

    @Test
    public void nextAndPrevWrap() {
        // Prev from index 0 wraps to the last song, 54, whose file is m (55).ogg, and starts it;
        // next from 54 wraps to 0, and prev from 1 goes back to 0.
        click(R.id.btn_prev);
        assertEquals(54, activity.currentSongIndex);
        assertEquals("m (55).ogg", activity.currentSongName);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(R.id.btn_next);
        assertEquals(0, activity.currentSongIndex);
        click(R.id.btn_next);
        assertEquals("m (2).ogg", activity.currentSongName);
        click(R.id.btn_prev);
        assertEquals(0, activity.currentSongIndex);
    }

    private PorterDuffColorFilter tint(int color) {
        // Yellow marks a mode that is on and dark orange one that is off, each applied with
        // SRC_ATOP.
        return new PorterDuffColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void repeatAndShuffleExcludeEachOther() {
        ImageButton repeat = activity.findViewById(R.id.btn_repeat);
        ImageButton shuffle = activity.findViewById(R.id.btn_shuffle);
        click(R.id.btn_repeat);
        assertTrue(activity.repeatEnabled);
        assertEquals(tint(R.color.colorYellow), repeat.getColorFilter());
        click(R.id.btn_shuffle);
        assertTrue(activity.shuffleEnabled);
        assertFalse(activity.repeatEnabled);
        assertEquals(tint(R.color.colorYellow), shuffle.getColorFilter());
        assertEquals(tint(R.color.colorDarkOrange), repeat.getColorFilter());
        click(R.id.btn_repeat);
        assertFalse(activity.shuffleEnabled);
        assertEquals(tint(R.color.colorDarkOrange), shuffle.getColorFilter());
        click(R.id.btn_repeat);
        assertFalse(activity.repeatEnabled);
        assertEquals(tint(R.color.colorDarkOrange), repeat.getColorFilter());
    }

    private void endSong() {
        // Seeks 10 ms before the end and runs 100 ms of looper time, so completion and the start
        // of the following song take place before the checks.
        activity.mediaPlayer.seekTo(Start.SONG_DURATION - 10);
        idle(100);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.songFiles[activity.currentSongIndex], activity.currentSongName);
    }

    @Test
    public void theEndOfASongPlaysTheNextOne() {
        click(R.id.btn_play);
        endSong();
        assertEquals(1, activity.currentSongIndex);
        click(R.id.btn_repeat);
        endSong();
        assertEquals(1, activity.currentSongIndex);
        // Setting the index directly puts the player on the last song, so the next end shows the
        // wrap from 54 to 0; the click after it turns repeat off.
        activity.currentSongIndex = 54;
        click(R.id.btn_repeat);
        endSong();
        assertEquals(0, activity.currentSongIndex);
        // Shuffle picks a song at random: over 10 ends, more than one
        click(R.id.btn_shuffle);
        Set<Integer> picked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            endSong();
            picked.add(activity.currentSongIndex);
        }
        assertTrue(picked.size() > 1);
    }

    @Test
    public void tappingASongPlaysIt() {
        // Row 2 holds the song with index 2, whose file is m (3).ogg: file names count from 1
        // while indexes count from 0.
        activity.songsRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, activity.currentSongIndex);
        assertEquals("m (3).ogg", activity.currentSongName);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("3:20", text(R.id.total_duration));
    }

    @Test
    public void destroyStopsUpdatesAndReleasesThePlayer() {
        click(R.id.btn_play);
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        controller.pause().stop().destroy();
        // After destroy, no progress update is left queued and the player has been released, so
        // its shadow state is END.
        assertFalse(activity.handler.hasCallbacks(activity.progressRunnable));
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void aSongThatCannotLoadSaysSo() {
        // A name with no matching file makes playSong show a snackbar instead of playing, so the
        // play button never turns to pause.
        activity.playSong("missing.ogg");
        assertEquals("Cannot load audio file", snackbar(activity));
        assertNotEquals(R.drawable.ic_pause, playButtonImage());
    }
}
