/*
 * Runs a one-screen music player for audio files bundled in the app's assets, along with banner
 * and interstitial ads and push-notification setup. onCreate sets things up in this order: ad
 * loading and ads SDK startup, a one-second timer that shows the interstitial on rotating
 * intervals, a scrolling title animation, the song list, and a MediaPlayer preloaded with the
 * first asset file. The playback state lives in shared fields (currentSongIndex, currentSongName,
 * repeatEnabled, shuffleEnabled), which the completion listener, controlClick and playSong all
 * read and update; indexes into songFiles wrap at both ends. While audio plays, progressRunnable
 * reposts itself on the main-thread handler to call updateProgress, which maps the play position
 * onto a 0–10000 seek bar. onDestroy stops that loop, the ad timer and the player.
 */
package com.fenrato.emyb;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import mobileads.AdFlags;
import mobileads.AdapterProvider;
import mobileads.AdsEnvironment;
import mobileads.FallbackStatus;
import mobileads.ListenerNotifier;
import mobileads.MainThread;

import player.Song;
import player.TimeFormatter;

import config.ConfigStore;

import tasks.SettingsTask;

/**
 * Serves as the click listener for the more, more-music and rate views registered in onCreate. The
 * repeat, shuffle, next and previous controls are handled separately by controlClick.
 */
public class MainActivity extends AppCompatActivity implements OnClickListener {
    public AdView adView;

    /**
     * Generate the banner
     * Generate the interstitial ad
     * Based on rotating intervals of seconds, will show the interstitial ad
     * when an interval has passed if it was loaded,
     * if it's not loaded will wait for the next interval
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //banner
        adView = (AdView) findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        //返回一个AdRequest
        adView.loadAd(new AdRequest(new AdRequest.Builder()));


        // The listener's body is empty, so nothing here reacts when initialization completes. It
        // is only registered so the SDK has a listener to queue or notify.
        OnInitializationCompleteListener startupListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };
        // Initializes the mobile ads settings once and registers the startup listener
        AdsManager adsManager = AdsManager.getInstance();
        // Holding the lock makes the three-way check and the flag updates one step. A caller that
        // finds setup under way only queues its listener. One that finds it finished only reads
        // the status. Only a caller that finds neither flag set enters the setup branch.
        synchronized (adsManager.lock) {
            if (adsManager.initializing) {
                AdsManager.getInstance().listeners.add(startupListener);
            } else if (adsManager.initialized) {
                adsManager.getInitializationStatus();
            } else {
                // The flag is set before any setup call, so any later caller that reaches the lock
                // takes the queueing branch instead of running setup again.
                adsManager.initializing = true;
                AdsManager.getInstance().listeners.add(startupListener);
                try {
                    // The config store is created lazily and kept in a static field, so later
                    // activities in the same process reuse the one instance.
                    if (ConfigStore.instance == null) {
                        ConfigStore.instance = new ConfigStore(14);
                    }
                    ConfigStore.instance.load(this, null);
                    adsManager.createSettingManager(this);
                    // The init callback and the adapter provider are installed before initialize()
                    // runs. The settings task is attached only afterwards, wrapped in an
                    // ObjectWrapper.
                    adsManager.settingManager.setInitCallback(adsManager.new InitCallback(null));
                    adsManager.settingManager.setAdapterProvider(new AdapterProvider());
                    adsManager.settingManager.initialize();
                    adsManager.settingManager.attach(null, new ObjectWrapper<>(new SettingsTask(adsManager, this)));
                    AdFlags.init(this);
                    // If the flag read through AdFlags is off and the version string does not end
                    // in "0", the session falls back: a warning is logged, a FallbackStatus
                    // becomes the status, and the listener is notified by posting a
                    // ListenerNotifier to the main-thread handler instead of calling it inline
                    // under the lock.
                    if (!AdsEnvironment.instance.flags.get(AdFlags.initializationFlag) && !adsManager.getVersionString().endsWith("0")) {
                        AdsLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.initializationStatus = new FallbackStatus(adsManager);
                        MainThread.handler.post(new ListenerNotifier(adsManager, startupListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any setup step is logged and swallowed. initializing
                    // is left true, so later calls in this process only queue their listeners.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        //interistial
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and is set before the first loadAd call
        // below.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        //返回一个AdRequest
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));


        // The delay in milliseconds until the first tick is done
        // After that the timer will call the tick every 1000 milliseconds, which is 1 second


        adTimer = new Timer();
        // A TimerTask runs on the timer's own thread, so each tick is passed to the UI thread with
        // runOnUiThread. As a result, every counter update and ad call happens on the main thread.
        // The first tick comes after 1 s, then one tick every 1 s.
        adTimer.scheduleAtFixedRate(
                new TimerTask() {
                    public void run() {
                        runOnUiThread(
                                new Runnable() {
                                    public void run() {
                                        // With intervals {50, 60, 40}, the first show attempt
                                        // happens on tick 51, about 51 s after start. The next
                                        // comes 61 ticks later, then 41, and then the cycle starts
                                        // again at 51. The count resets whether or not the ad was
                                        // shown.
                                        adTimerTicks++;
                                        // Check if we passed the intervals index
                                        // if we are passed it
                                        // will check if the interstitial ad is loaded or not based on
                                        // the resumed flag,
                                        // if it's resumed is true we will show the ad
                                        // if it's not resumed, we will only reset our timer, without showing
                                        // and launches the index
                                        if (adTimerTicks > adIntervals[adIntervalIndex]) {
                                            if (isResumed) {
                                                if (interstitialAd.isLoaded()) {
                                                    // Show the interstitial ad
                                                    if (isResumed) {
                                                        interstitialAd.show();
                                                    }
                                                } else {
                                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                                }
                                            }

                                            // Reset the timer and launch the next index
                                            adTimerTicks = 0;
                                            // The pre-increment stores the next index, and the
                                            // conditional wraps it. For example, from index 2 the
                                            // increment gives 3, which is >= the array length 3,
                                            // so the index goes back to 0.
                                            adIntervalIndex = (++adIntervalIndex >= adIntervals.length) ? 0 : adIntervalIndex;
                                        }
                                    }
                                }
                        );
                    }
                },
                1000,
                1000
        );

        // Each time an interstitial is closed, a new one is requested. This gives the timer and
        // countAdTick a newly loaded ad for their next trigger.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load a new interstitial ad
                interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
            }
        });


        // The OneSignal log levels are set before initWithContext, and the app id is applied after
        // initialization.
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        moreButton = (ImageButton) findViewById(R.id.more);
        moreMusicView = (TextView) findViewById(R.id.moremusic);
        rateButton = (ImageButton) findViewById(R.id.rate);
        final TextView first = (TextView) findViewById(R.id.first);
        final TextView second = (TextView) findViewById(R.id.second);


        // The animation runs 0 to 1 linearly over 15 s and repeats without end. first moves from 0
        // to one width to the right, while second trails exactly one width behind it, so together
        // they form a continuous scroll. For a width of 400 at progress 0.25, first sits at 100
        // and second at -300.
        final ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(15000);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                // The width is read on every frame, so the scroll adjusts once layout is done.
                // Before layout the width is 0, and both views stay at translation 0.
                final float width = first.getWidth();
                final float translationX = width * progress;
                first.setTranslationX(translationX);
                second.setTranslationX(translationX - width);
            }


        });
        animation.start();

        // All three views share this activity's onClick, which tells them apart by view id.
        moreButton.setOnClickListener(this);
        moreMusicView.setOnClickListener(this);
        rateButton.setOnClickListener(this);


        songsRecyclerView = (RecyclerView) findViewById(R.id.news_rv);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.container_songs);

        songList = new ArrayList<>();
        // Each Song is numbered from 0 upward in the order it is added. songFiles lists the asset
        // names in that same order.
        songList.add(new Song("الفجر الجديد", 0, R.drawable.aloud));
        songList.add(new Song("انطلق Go Ahead", 1, R.drawable.aloud));
        songList.add(new Song("سوف أحلم", 2, R.drawable.aloud));
        songList.add(new Song("أكاذيب", 3, R.drawable.aloud));
        songList.add(new Song("مرحباً", 4, R.drawable.aloud));
        songList.add(new Song("الخيميائي الفولاذي Let It All Out", 5, R.drawable.aloud));
        songList.add(new Song("من حولنا", 6, R.drawable.aloud));
        songList.add(new Song("في وحدتي", 7, R.drawable.aloud));
        songList.add(new Song("ماهو ذنبي", 8, R.drawable.aloud));
        songList.add(new Song("حلمي تحطم و أختفى", 9, R.drawable.aloud));
        songList.add(new Song("الحياة أمل", 10, R.drawable.aloud));
        songList.add(new Song("أشتاق اليك", 11, R.drawable.aloud));
        songList.add(new Song("في سمائي والغمام", 12, R.drawable.aloud));
        songList.add(new Song("أكاد أنتهي", 13, R.drawable.aloud));
        songList.add(new Song("الرياح", 14, R.drawable.aloud));
        songList.add(new Song("في انتظارك دوماً ان تعود", 15, R.drawable.aloud));
        songList.add(new Song("لاتبك ياصغيري", 16, R.drawable.aloud));
        songList.add(new Song("رسام", 17, R.drawable.aloud));
        songList.add(new Song("أنتي الأمان", 18, R.drawable.aloud));
        songList.add(new Song("درب النجاح", 19, R.drawable.aloud));
        songList.add(new Song("ارحموني", 20, R.drawable.aloud));
        songList.add(new Song("اوست المحقق كونان", 21, R.drawable.aloud));
        songList.add(new Song("كبير الخدم الاسود", 22, R.drawable.aloud));
        songList.add(new Song("هاكوكي", 23, R.drawable.aloud));
        songList.add(new Song("فيري تيل", 24, R.drawable.aloud));
        songList.add(new Song("دموع حقيقة", 25, R.drawable.aloud));
        songList.add(new Song("ون بيس", 26, R.drawable.aloud));
        songList.add(new Song("فارس مصاص الدماء", 27, R.drawable.aloud));
        songList.add(new Song("لا لعب لا حياة", 28, R.drawable.aloud));
        songList.add(new Song("لوف لايف", 29, R.drawable.aloud));
        songList.add(new Song("اورى نو سيراف", 30, R.drawable.aloud));
        songList.add(new Song("الهجوم", 31, R.drawable.aloud));
        songList.add(new Song("الهجوم 2", 32, R.drawable.aloud));
        songList.add(new Song("اللعبة الكبرى", 33, R.drawable.aloud));
        songList.add(new Song("مغامرات حنين", 34, R.drawable.aloud));
        songList.add(new Song("روبن هود", 35, R.drawable.aloud));
        songList.add(new Song("ساندي بل", 36, R.drawable.aloud));
        songList.add(new Song("غول طوكيو", 37, R.drawable.aloud));
        songList.add(new Song("ناروتو شيبودن", 38, R.drawable.aloud));
        songList.add(new Song("الطفل المفقود", 39, R.drawable.aloud));
        songList.add(new Song("البلدة في غيابي", 40, R.drawable.aloud));
        songList.add(new Song("اكاديميتي للأبطال", 41, R.drawable.aloud));
        songList.add(new Song("حكايات ما احلاها", 42, R.drawable.aloud));
        songList.add(new Song("آن الاوان", 43, R.drawable.aloud));
        songList.add(new Song("مازلت اطارد احلامي", 44, R.drawable.aloud));
        songList.add(new Song("الحديقة السرية", 45, R.drawable.aloud));
        songList.add(new Song("اوست جيلتي كراون", 46, R.drawable.aloud));
        songList.add(new Song("الخطايا السبع المميتة", 47, R.drawable.aloud));
        songList.add(new Song("امي يااماه", 48, R.drawable.aloud));
        songList.add(new Song("سكر", 49, R.drawable.aloud));
        songList.add(new Song("رمضان", 50, R.drawable.aloud));
        songList.add(new Song("أنا و أخي", 51, R.drawable.aloud));
        songList.add(new Song("القناص", 52, R.drawable.aloud));
        songList.add(new Song("موطني", 53, R.drawable.aloud));
        songList.add(new Song("عيد سعيد", 54, R.drawable.aloud));


        songsRecyclerView.setAdapter(
                new SongAdapter(this, songList, new SongAdapter.Listener() {
                }));
        songsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        parentView = findViewById(R.id.parent_view);

        progressSeekBar = (AppCompatSeekBar) findViewById(R.id.seek_song_progressbar);
        playButton = (FloatingActionButton) findViewById(R.id.btn_play);

        // The seek bar uses a fixed 0–10000 scale whatever the song length. For a 3-minute song
        // (180000 ms), one step is 18 ms.
        progressSeekBar.setProgress(0);
        progressSeekBar.setMax(10000);

        currentDurationView = (TextView) findViewById(R.id.tv_song_current_duration);
        totalDurationView = (TextView) findViewById(R.id.total_duration);


        // The first asset is selected but not started. From here on, the listener below and
        // controlClick always update index and name together.
        currentSongName = songFiles[ZERO_INDEX];
        currentSongIndex = ZERO_INDEX;

        mediaPlayer = new MediaPlayer();
        // Repeat is checked before shuffle, so repeat wins if both flags were ever set. Otherwise
        // the player moves to the next file, wrapping after the last one.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    if (repeatEnabled) {
                                                        playSong(currentSongName);
                                                    } else if (shuffleEnabled) {
                                                        Random random = new Random();
                                                        // nextInt(length) returns 0 to length-1, so shuffle
                                                        // can pick the song that just finished.
                                                        currentSongIndex = random.nextInt(songFiles.length);
                                                        currentSongName = songFiles[currentSongIndex];
                                                        playSong(currentSongName);
                                                    } else {
                                                        // Moving past the last index, 54 for the 55 files,
                                                        // wraps back to 0. Any other index advances by one.
                                                        if (currentSongIndex == songFiles.length - 1) {
                                                            // Already at the end of song, so go first
                                                            currentSongIndex = ZERO_INDEX;
                                                        } else {
                                                            currentSongIndex += 1;
                                                        }

                                                        currentSongName = songFiles[currentSongIndex];
                                                        playSong(currentSongName);
                                                    }
                                                }
                                            }
        );

        // Init the media player
        try {
            // The player is set up and prepared synchronously but not started. The screen
            // therefore opens paused on the first song, and the updateProgress call at the end of
            // onCreate shows its total length.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(currentSongName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.getAudioSessionId();

        } catch (Exception e) {
            // parentView was looked up earlier in onCreate, so the snackbar has an anchor even
            // when preparation fails here.
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }


        timeFormatter = new TimeFormatter(0);
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateProgress calls setProgress, which fires this listener with fromUser false.
                // Returning early stops programmatic updates from seeking the player back to its
                // own position.
                if (!fromUser) {
                    // We're not interested in programmatically generated changes to
                    // the progress bar's position.
                    return;
                }

                long duration = mediaPlayer.getDuration();
                // progress is multiplied by a long, so the product stays in long range. For
                // example, 10000 × 300000 = 3,000,000,000 would overflow an int. Progress 2500 on
                // a 200000 ms song seeks to 50000 ms.
                mediaPlayer.seekTo((int) (progress * duration / 10000));

                // This refreshes the time labels and bar right away, including while paused, when
                // progressRunnable is not running.
                updateProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing lets progressRunnable stop reposting itself. Starting posts it again,
                // which restarts the 100 ms refresh loop.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.ic_play_arrow);
                } else {
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.ic_pause);
                    handler.post(progressRunnable);
                }
            }
        });

        updateProgress();

    }

    public final void updateProgress() {
        // Both labels are formatted from milliseconds. The bar position is the played fraction
        // scaled to 10000.
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        totalDurationView.setText(timeFormatter.format(duration));
        currentDurationView.setText(timeFormatter.format(position));

        // then the progress * 10000 as the progress bar's max set to 10000.
        int progress = (int) ((double) position / duration * 10000);
        // Casting position to double before dividing keeps the fraction: 30000 / 120000 = 0.25,
        // giving 2500, where integer division would give 0. When both values are 0, 0.0/0 is NaN,
        // and the int cast turns it into 0.
        progressSeekBar.setProgress(progress);
    }

    /**
     * Every call is counted for ads before the switch, including ids that fall to default.
     * clickCount alternates between 0 and 1, so every second click calls countAdTick. Since
     * countAdTick shows an ad on its seventh call, the 14th control click is the first that tries
     * to show one.
     */
    @SuppressLint("NonConstantResourceId")
    public void controlClick(View view) {
        if (this.clickCount > 0) {
            this.countAdTick();
            this.clickCount = 0;
        } else {
            this.clickCount += 1;
        }

        switch (view.getId()) {
            case R.id.btn_repeat:
                // The flag and the button's tag are flipped together so the tint always matches
                // the state. Turning repeat on also turns shuffle off and untints its button, so
                // at most one mode is active.
                if (repeatEnabled) {
                    repeatEnabled = false;
                    this.toggleButtonSelected((ImageButton) view);
                } else {
                    repeatEnabled = true;
                    this.toggleButtonSelected((ImageButton) view);
                    if (shuffleEnabled) {
                        shuffleEnabled = false;
                        this.toggleButtonSelected((ImageButton) findViewById(R.id.btn_shuffle));
                    }
                }
                return;
            case R.id.btn_shuffle:
                if (shuffleEnabled) {
                    shuffleEnabled = false;
                    this.toggleButtonSelected((ImageButton) view);
                } else {
                    shuffleEnabled = true;
                    // The repeat button is looked up first but only untinted if repeat was on.
                    // Enabling shuffle turns repeat off, just as the repeat branch does for
                    // shuffle.
                    ImageButton repeatButton = (ImageButton) findViewById(R.id.btn_repeat);
                    this.toggleButtonSelected((ImageButton) view);
                    if (repeatEnabled) {
                        repeatEnabled = false;
                        this.toggleButtonSelected(repeatButton);
                    }
                }
                return;
            case R.id.btn_next:
                // Check if we're over the size limit of the array
                // instead of constantly playing the first song
                // we will play song follow it position
                if (currentSongIndex == songFiles.length - 1) {
                    // Already at the end of song, so go first
                    currentSongIndex = ZERO_INDEX;
                } else {
                    currentSongIndex += 1;
                }

                // Index and name are updated before playSong is called. The completion listener
                // later reads currentSongIndex to choose what comes next.
                currentSongName = songFiles[currentSongIndex];
                playSong(currentSongName);
                return;
            case R.id.btn_prev:
                // If it's the first item, change to last by setting the current song index
                // value to the size of the file list set value
                currentSongIndex = (currentSongIndex == ZERO_INDEX) ? songFiles.length : currentSongIndex;
                // Then we decrement 1, because the size of an array starts by 1
                // and the indexes start from 0
                currentSongIndex -= 1;

                // From index 0 the index is first set to the length, 55, and then reduced to 54,
                // the last file. From index 3 it simply becomes 2.
                currentSongName = songFiles[currentSongIndex];
                playSong(currentSongName);
                return;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Because the dialog is not cancelable, the back key and outside touches leave it open.
        // Only its cancel and exit buttons close it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);

        TextView titleView = (TextView) dialog.findViewById(R.id.titleAppsId);


        Button dialogButtoncancle = (Button) dialog.findViewById(R.id.cancle);
        dialogButtoncancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ((Button) dialog.findViewById(R.id.exit)).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // finishAffinity finishes this activity and any activities below it in the
                        // task that share its affinity. After that, the dialog is cancelled
                        // explicitly.
                        finishAffinity();
                        finish();
                        dialog.cancel();

                    }
                }
        );
        Button tryit = (Button) dialog.findViewById(R.id.tryItId);

        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The pending progress callback is removed before the player is released, so a queued
        // progressRunnable cannot call getDuration on a released player. The ad timer is cancelled
        // so it schedules no further ticks.
        handler.removeCallbacks(progressRunnable);
        adTimer.cancel();
        mediaPlayer.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches still pass the item to the superclass and return its result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Snackbar.make(parentView, item.getTitle(), Snackbar.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isResumed is read only by the ad timer's UI-thread step. It keeps interstitials from
        // appearing while this activity is not in the foreground.
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * Handles the more, more music and rate buttons
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more: {
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.custompopupads);
                ((ImageView) dialog.findViewById(R.id.privacyluk)).setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // If no app can open the link, the exception is swallowed and
                                    // nothing happens.
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy")));
                                } catch (ActivityNotFoundException e2) {
                                }
                            }
                        }
                );
                ((ImageView) dialog.findViewById(R.id.shareme)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The store account string is shared as plain text. If that
                                    // fails with ActivityNotFoundException, the same share is
                                    // retried with the web account string instead.
                                    startActivity(new Intent("android.intent.action.SEND")
                                            .setType("text/plain")
                                            .putExtra("android.intent.extra.TEXT", getString(R.string.marketAccount)));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent("android.intent.action.SEND")
                                            .setType("text/plain")
                                            .putExtra("android.intent.extra.TEXT", getString(R.string.urlMarkerAccount)));
                                }
                            }
                        }
                );
                ((Button) dialog.findViewById(R.id.back)).setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        }
                );
                dialog.show();
            }
            break;
            case R.id.moremusic:
                try {
                    // The store URI is tried first, and the web URI is the fallback. An
                    // ActivityNotFoundException from the fallback is not caught here.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.marketAccount))));
                } catch (ActivityNotFoundException e2) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.urlMarkerAccount))));
                }
                break;
            case R.id.rate: {
                final Dialog dialog1 = new Dialog(this);
                dialog1.setContentView(R.layout.costumpopup_rate);
                // The close text dismisses the rate dialog. The OK button opens the store page but
                // leaves the dialog open behind it.
                TextView txtClose = (TextView) dialog1.findViewById(R.id.txtclose);
                Button dialogButton = (Button) dialog1.findViewById(R.id.okBu);
                dialogButton.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.marketAccount))));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.urlMarkerAccount))));
                                }
                            }
                        });
                txtClose.setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.cancel();
                            }
                        }
                );
                dialog1.show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Serves as both the starting song index and the index that next and completion wrap back to.
     */
    public static final int ZERO_INDEX = 0;

    // Handler is responsible for moving the progress bar and updating the seek bar time.
    public Handler handler = new Handler();

    // Updates the progress bar while the song is playing
    public Runnable progressRunnable = new Runnable() {

        // Posting this runnable starts the loop, and it reposts itself only while the player is
        // playing. Both the play button and playSong post it again to restart it.
        @Override
        public void run() {
            updateProgress();
            if (mediaPlayer.isPlaying()) {
                // Repeat the runnable after 100 millis.
                handler.postDelayed(this, 100);
            }
        }
    };

    // Declare the media player
    public MediaPlayer mediaPlayer;
    // The song files in the assets
    public String[] songFiles =
            {"m (1).ogg","m (2).ogg","m (3).ogg","m (4).ogg","m (5).ogg","m (6).ogg","m (7).ogg",
                    "m (8).ogg","m (9).ogg","m (10).ogg","m (11).ogg","m (12).ogg","m (13).ogg","m (14).ogg",
                    "m (15).ogg","m (16).ogg","m (17).ogg","m (18).ogg","m (19).ogg","m (20).ogg",
                    "m (21).ogg","m (22).ogg","m (23).ogg","m (24).ogg","m (25).ogg","m (26).ogg",
                    "m (27).ogg","m (28).ogg","m (29).ogg","m (30).ogg","m (31).ogg","m (32).ogg",
                    "m (33).ogg","m (34).ogg",
                    "m (35).ogg","m (36).ogg","m (37).ogg",
                    "m (38).ogg","m (39).ogg","m (40).ogg","m (41).ogg","m (42).ogg","m (43).ogg",
                    "m (44).ogg","m (45).ogg","m (46).ogg","m (47).ogg","m (48).ogg","m (49).ogg","m (50).ogg",
                    "m (51).ogg","m (52).ogg","m (53).ogg","m (54).ogg","m (55).ogg"};
    // Store the current song playing
    public String currentSongName = songFiles[ZERO_INDEX];
    /**
     * This must stay between 0 and songFiles.length-1. Every writer either wraps at the ends or
     * uses nextInt(songFiles.length).
     */
    public int currentSongIndex = ZERO_INDEX;

    // The progress bar view
    public AppCompatSeekBar progressSeekBar;

    // The button views
    public FloatingActionButton playButton;
    public ImageButton moreButton, rateButton;
    public TextView moreMusicView;
    // Views for displaying the current song duration and the total song duration
    public TextView currentDurationView, totalDurationView;

    // Shuffle and repeat toggles
    public boolean shuffleEnabled = false;
    /**
     * Both flags start false, matching untagged buttons. controlClick keeps at most one of them
     * true.
     */
    public boolean repeatEnabled = false;

    // AdCounter to execute our function when it reaches a certain value
    // The value is reached when clicking (and executing) next, prev, repeat or shuffle
    public int adCounter = 0;

    // Counts the control clicks, every second click counts an ad tick
    public int clickCount = 0;

    // Formats the song durations for display
    public TimeFormatter timeFormatter;

    // Ad timer ticks in seconds and the rotating intervals between interstitial ads
    public Timer adTimer;
    /**
     * adTimerTicks counts seconds since the last reset. adIntervalIndex picks the current
     * threshold from adIntervals, and a show attempt fires only once the count exceeds that
     * threshold.
     */
    public int adTimerTicks = 0;
    public int adIntervalIndex = 0;
    public int adIntervals[] = {50, 60, 40};

    // Defines when the app is resumed or paused
    // used for when the user is coming from another activity
    // to not start another ad immediately
    public boolean isResumed = true;

    /**
     * One interstitial instance is shared by the timer and countAdTick. It is reloaded whenever it
     * is closed.
     */
    public InterstitialAd interstitialAd;

    /**
     * Counts an ad tick and shows the interstitial ad after more than five ticks
     */
    public final void countAdTick() {
        // The counter climbs from 0 to 6 over six calls. The seventh call finds 6, tries to show
        // the ad and resets the counter to 0. The counter resets even when no ad was loaded, so
        // that attempt is lost.
        if (adCounter > 5) {
            // Show the interstitial ad
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            adCounter = 0;
        } else {
            ++adCounter;
        }
    }

    /**
     * Toggles the pressed buttons
     *
     * @param ibButton Represents the selected button from control click events
     */
    public final boolean toggleButtonSelected(ImageButton ibButton) {
        // Check the tag of the button to determine it's state
        // The selected state is represented by a "selected" tag
        if (ibButton.getTag(ibButton.getId()) != null) {
            // The tag is stored under the button's own id, so each button keeps its own state. A
            // tagged button loses its tag and gets the orange tint, while an untagged button gains
            // the tag and the yellow tint. The returned new state is ignored by controlClick.
            ibButton.setColorFilter(getResources().getColor(R.color.colorDarkOrange), PorterDuff.Mode.SRC_ATOP);
            ibButton.setTag(ibButton.getId(), null);
            return false;
        }

        // Set the selected tag
        ibButton.setTag(ibButton.getId(), "selected");
        // Set the color tint to indicate it's selected
        ibButton.setColorFilter(getResources().getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);

        return true;
    }

    /**
     * Automatically play song from its name
     *
     * @param currentSongName Represents the currently playing song
     */
    public void playSong(String currentSongName) {
        // Changing music will disrupt any pause, so we make sure to reset it
        try {
            // reset returns the player to the idle state, so a new data source can be set even if
            // a song was loaded before. The previous song's position is discarded.
            mediaPlayer.reset();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(currentSongName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            // prepare runs synchronously on the main thread, and playback then starts immediately,
            // whatever the play button showed before.
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();

            // Set the button state to pause
            playButton.setImageResource(R.drawable.ic_pause);

            // The bar is set back to 0 and the progress loop restarted, so the labels follow the
            // new song from its start.
            progressSeekBar.setProgress(0);
            progressSeekBar.setMax(10000);
            handler.post(progressRunnable);

        } catch (Exception e) {
            // On failure the snackbar is the only signal. The caller has already changed
            // currentSongIndex and currentSongName, and the play button icon is left as it was.
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }
    }


    /**
     * Anchors the snackbars. It is looked up in onCreate before the player is first prepared, so
     * that step's error path can use it.
     */
    public View parentView;
    public RecyclerView songsRecyclerView;
    public List<Song> songList;
}
