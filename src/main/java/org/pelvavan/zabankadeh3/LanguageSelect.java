/*
 * Serves as a menu screen whose main sections sit behind a rewarded video ad, unless AdMob holds
 * priority or an ad was already seen in this process. Each gated button handler checks seenAnAd
 * and the AdsManager priority. It then either opens the target activity and finishes, or passes
 * the target class to fetchTapsellAd or fetchAdadAd. Each fetch method runs a 10-second timer.
 * When its network is the primary one, a failure or timeout hands the same target to the other
 * network; as the fallback it opens the target instead. The instance flags tapsellTimerDone and
 * adadTimerDone keep late SDK callbacks from acting after a timer already has, and the visibility
 * of the wait view marks a request in flight.
 */
package org.pelvavan.zabankadeh3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import ir.adad.client.Adad;
import ir.adad.client.VideoAdListener;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;

import org.json.JSONObject;

public class LanguageSelect extends AppCompatActivity {
    /**
     * Static, so the tap count is shared by every instance of this screen within the process; each
     * of the six gated handlers adds one per tap, whichever branch the tap takes.
     */
    static int adCounter = 50;
    AdsManager adsmanager;
    /**
     * Static, so once a shown or completed ad sets it, it stays true for later instances in the
     * same process and every gated handler opens its target directly. Nothing in this class sets
     * it back to false.
     */
    static boolean seenAnAd = false;
    int adIntervals = 50;
    /**
     * Each is set by its own 10-second timer when it expires. The SDK callbacks test it so that a
     * late response neither shows an ad nor opens the target after the timer has already acted.
     * They start false for each instance and this class never clears them.
     */
    boolean tapsellTimerDone = false, adadTimerDone = false;
    private AdView mAdView;
    /**
     * Waiting text shown while an ad request is in flight; its visibility doubles as the busy flag
     * that the gated handlers check before starting another request.
     */
    TextView wait;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Adad is initialised on every creation, ahead of any fetchAdadAd call this screen can
        // make.
        Adad.initialize(getApplicationContext());
        setContentView(R.layout.activity_language_select);
        wait = findViewById(R.id.adDialog);

        // start up advertising script
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // Its getPriority value drives the banner choice below and the network order in every
        // gated handler.
        adsmanager = new AdsManager(LanguageSelect.this, getPackageName());

        // Hides whichever banner holder does not match the current priority: with AdMob first the
        // bannerholder is hidden, otherwise the admobbannerholder. INVISIBLE keeps the hidden
        // holder's layout space.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)){
            LinearLayout adBanner = findViewById(R.id.bannerholder);
            adBanner.setVisibility(View.INVISIBLE);
        }else{
            LinearLayout adBanner = findViewById(R.id.admobbannerholder);
            adBanner.setVisibility(View.INVISIBLE);
        }

        // The AdMob banner is requested on every creation whatever the priority; only the holder
        // visibility above depends on it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



            // Runs after the banner choice, so whatever it changes can only affect getPriority
            // calls made later, such as on the next button tap. Any exception is printed and the
            // screen carries on.
            try{
                adsmanager.updatePriority();
            }catch (Exception e){
                e.printStackTrace();
            }



    }

    public void loadFarsi(View v){
        // Entry pattern shared by every gated section. If the user has seen an ad or AdMob has
        // priority, open the screen and finish this one so Back does not return here. Otherwise
        // start a video request and show the waiting text, unless that text already shows that
        // a request is waiting. Ad callbacks never open the target after a shown ad, so the user
        // taps again and passes through because seenAnAd is now true.
        if (seenAnAd || adsmanager.getPriority().equals(AdsManager.ADMOB)){

            Intent persian= new Intent(this, Run1.class);
            startActivity(persian);
            finish();

        }else {

            // With a connection and no request pending, the priority picks the network to try
            // first: TAPSELL goes to fetchTapsellAd, any other non-AdMob value to fetchAdadAd.
            // When connected but the wait text already shows, neither branch runs and the tap only
            // moves the counter.
            if (isConnected() && wait.getVisibility() != View.VISIBLE) {
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                    fetchTapsellAd(Run1.class);
                } else {
                    fetchAdadAd(Run1.class);
                }
            } else if (!isConnected()) {

                // Offline, the user gets a one-button dialog and the target is not opened; the
                // empty listener leaves the dialog to close on its own when tapped. A failure
                // while building the dialog is only logged.
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(LanguageSelect.this);
                    alert.setTitle("نمایش فیلم").setMessage("لطفا به اینترنت وصل شوید.").setPositiveButton("باشه", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();

                } catch (Exception e) {
                    Log.i(":::Error", "can't load lullabies list.");
                }
            }

        }
        // Counted on every tap, including ignored and offline ones.
        adCounter++;
    }

    /**
     * Same gate as loadFarsi, leading to Run2.
     */
    public void loadEnglish(View v){
        if (seenAnAd || adsmanager.getPriority().equals(AdsManager.ADMOB)){
            Intent two= new Intent(this, Run2.class);
            startActivity(two);
            finish();
        }else {
            if (isConnected() && wait.getVisibility() != View.VISIBLE) {
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                    fetchTapsellAd(Run2.class);
                } else {
                    fetchAdadAd(Run2.class);
                }
            } else if (!isConnected()) {
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(LanguageSelect.this);
                    alert.setTitle("نمایش فیلم").setMessage("لطفا به اینترنت وصل شوید.").setPositiveButton("باشه", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();

                } catch (Exception e) {
                    Log.i(":::Error", "can't load lullabies list.");
                }
            }
        }
        adCounter++;
    }

    /**
     * Same gate as loadFarsi, leading to Dictation.
     */
    public void loadDictation(View v){

        if (seenAnAd || adsmanager.getPriority().equals(AdsManager.ADMOB)){
            Intent dictation= new Intent(this, Dictation.class);
            startActivity(dictation);
            finish();
        }else {
            if (isConnected() && wait.getVisibility() != View.VISIBLE) {
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                    fetchTapsellAd(Dictation.class);
                } else {
                    fetchAdadAd(Dictation.class);
                }
            } else if (!isConnected()) {
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(LanguageSelect.this);
                    alert.setTitle("نمایش فیلم").setMessage("لطفا به اینترنت وصل شوید.").setPositiveButton("باشه", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                } catch (Exception e) {
                    Log.i(":::Error", "can't load lullabies list.");
                }
            }
        }
        adCounter++;
    }

    /**
     * Same gate as loadFarsi, leading to SearchPage.
     */
    public void loadSearchPage(View v){

        if (seenAnAd || adsmanager.getPriority().equals(AdsManager.ADMOB)){

            Intent search= new Intent(this, SearchPage.class);
            startActivity(search);
            finish();

        }else {
            if (isConnected() && wait.getVisibility() != View.VISIBLE) {
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                    fetchTapsellAd(SearchPage.class);
                } else {
                    fetchAdadAd(SearchPage.class);
                }
            } else if (!isConnected()) {

                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(LanguageSelect.this);
                    alert.setTitle("نمایش فیلم").setMessage("لطفا به اینترنت وصل شوید.").setPositiveButton("باشه", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                } catch (Exception e) {
                    Log.i(":::Error", "can't load lullabies list.");
                }
            }
        }
        adCounter++;
    }

    /**
     * Opens this app's store page through the market scheme; if no installed app handles it,
     * startActivity throws and the catch shows a short toast instead.
     */
    public void voteForUs(View v){

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=org.pelvavan.zabankadeh3"));
            startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "خطا در اتصال", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a web page in whatever app handles http views; unlike voteForUs, a failure is only
     * logged, so the user sees nothing.
     */
    public void loadMoreApps(View v){
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.apps.example/services/appInfo.html"));
            startActivity(intent);
        } catch (Exception e){
            Log.i(":::Error", "Couldn't load more apps page.");
        }
    }

    /**
     * Not gated and does not finish, so Back from About returns to this menu.
     */
    public void loadAbout(View v){
        Intent about = new Intent(this, About.class);
        startActivity(about);
    }

    public void loadGuide(View v){
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.apps.example/services/zabankadehGuide.html"));
            startActivity(intent);
        } catch (Exception e){
            Log.i("Error", "Couldn't load more apps page.");
        }
    }

    /**
     * Same gate as loadFarsi, leading to favorites.
     */
    public void loadFavorites(View v){

        if (seenAnAd || adsmanager.getPriority().equals(AdsManager.ADMOB)){
            Intent fav = new Intent(LanguageSelect.this, favorites.class);
            startActivity(fav);
            finish();
        }else {
            if (isConnected() && wait.getVisibility() != View.VISIBLE) {
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                    fetchTapsellAd(favorites.class);
                } else {
                    fetchAdadAd(favorites.class);
                }
            } else if (!isConnected()) {
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(LanguageSelect.this);
                    alert.setTitle("نمایش فیلم").setMessage("لطفا به اینترنت وصل شوید.").setPositiveButton("باشه", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                } catch (Exception e) {
                    Log.i(":::Error", "can't load lullabies list.");
                }
            }
        }
        adCounter++;
    }

    /**
     * Same gate as loadFarsi, leading to GamesList.
     */
    public void loadGame(View v){

        if (seenAnAd || adsmanager.getPriority().equals(AdsManager.ADMOB)){

            Intent game= new Intent(this, GamesList.class);
            startActivity(game);
            finish();

        }else {

            if (isConnected() && wait.getVisibility() != View.VISIBLE) {
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                    fetchTapsellAd(GamesList.class);
                } else {
                    fetchAdadAd(GamesList.class);
                }
            } else if (!isConnected()) {
                try {
                    AlertDialog.Builder alert = new AlertDialog.Builder(LanguageSelect.this);
                    alert.setTitle("نمایش فیلم").setMessage("لطفا به اینترنت وصل شوید.").setPositiveButton("باشه", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                } catch (Exception e) {
                    Log.i(":::Error", "can't load lullabies list.");
                }
            }
        }
        adCounter++;
    }

    /**
     * Requests a Tapsell video for targetActivity. A 10-second timer bounds the wait, and
     * whichever comes first decides: each callback cancels the timer and checks tapsellTimerDone
     * before acting. Example with TAPSELL priority and no reply: at 10 s the timer sets the flag
     * and calls fetchAdadAd, and a Tapsell ad arriving later is not shown.
     */
    public void fetchTapsellAd(final Class targetActivity){
        Log.i(":::adtest", "started with tapsell process");
        // The waiting text shows while any request, first or handed over, is awaited.
        wait.setVisibility(View.VISIBLE);
        // Ticks every second, only for logging.
        final CountDownTimer tapsellTimer =
                new CountDownTimer(10000, 1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.i(":::adtest","T"+String.valueOf(millisUntilFinished));

                    }

                    @Override
                    public void onFinish() {
                        // Set first so that callbacks arriving after this point stand down.
                        tapsellTimerDone = true;

                        // With Tapsell primary, the same target goes to Adad; with Tapsell as the
                        // fallback, reached after Adad, waiting stops and the target opens.
                        if (adsmanager.getPriority().equals(AdsManager.TAPSELL)) {
                            fetchAdadAd(targetActivity);
                        } else {
                            Log.i(":::adtest","opening app from  tapsell timer");
                            Intent intent = new Intent(LanguageSelect.this, targetActivity);
                            startActivity(intent);
                            finish();
                        }
                    }
                }.start();

        // Initialised on each request, before requestAd.
        Tapsell.initialize(getApplicationContext(), "YOUR_TAPSELL_APP_KEY");

        int type = 2;
        TapsellAdRequestOptions options = new TapsellAdRequestOptions(type);
        Tapsell.requestAd(getApplicationContext(), null, options , new TapsellAdRequestListener() {
            @Override
            public void onError(String s) {
                Log.i(":::adtest","error");
                // Cancelling stops the timer from also acting; if it already finished, the flag
                // checks below keep this callback from acting.
                tapsellTimer.cancel();
                // With Tapsell as the fallback after Adad, an error ends the chain by opening the
                // target.
                if (adsmanager.getPriority().equals(AdsManager.ADAD) && !tapsellTimerDone) {
                    Log.i(":::adtest","opening app from error");
                    Intent intent = new Intent(LanguageSelect.this, targetActivity);
                    startActivity(intent);
                    finish();
                }
                wait.setVisibility(View.GONE);

                // As the primary network, an error passes the request on to Adad, unless the
                // timer already did.
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL) && !tapsellTimerDone) {
                    fetchAdadAd(targetActivity);
                }

            }

            @Override
            public void onAdAvailable(final TapsellAd ad) {

                // Stops the timer so it cannot hand over or open the target while the ad plays.
                tapsellTimer.cancel();
                Log.i(":::adtest", "tapsell ad available");
                TapsellShowOptions showOptions = new TapsellShowOptions();
                // Back is disabled and immersive mode is requested for the video.
                showOptions.setBackDisabled(true);
                showOptions.setShowDialog(false);
                showOptions.setImmersiveMode(true);
                showOptions.setRotationMode(3);


                // Shown only if the timer has not already acted. seenAnAd is set once show is
                // called, not on completion, so the user's next tap passes the gate.
                if (!tapsellTimerDone) {
                    ad.show(LanguageSelect.this, showOptions);
                    seenAnAd = true;
                }


                wait.setVisibility(View.GONE);
            }

            @Override
            public void onNoAdAvailable() {

                Log.i(":::adtest", "tapsell ad not available");
                tapsellTimer.cancel();
                wait.setVisibility(View.GONE);

                // With Tapsell as the fallback, no fill opens the target directly.
                if (adsmanager.getPriority().equals(AdsManager.ADAD) && !tapsellTimerDone) {
                    Log.i(":::adtest","no ad opens up the app");
                    Intent intent = new Intent(LanguageSelect.this, targetActivity);
                    startActivity(intent);
                    finish();
                }

                // The toast appears in every no-fill case, even when the target was just opened or
                // the timer had already acted.
                Toast.makeText(LanguageSelect.this,"عدم وجود فیلم", Toast.LENGTH_LONG).show();

                if (adsmanager.getPriority().equals(AdsManager.TAPSELL) && !tapsellTimerDone) {
                    fetchAdadAd(targetActivity);
                }


            }

            @Override
            public void onNoNetwork() {

                // No network opens the target regardless of priority, unless the timer already
                // opened it or started Adad, and it does not try the other network.
                tapsellTimer.cancel();
                Log.i(":::adtest", "tapsell no network");
                // The flag check stops a second opening when the timer has already opened the
                // target or moved on to Adad.
                if (!tapsellTimerDone) {
                    Intent intent = new Intent(LanguageSelect.this, targetActivity);
                    startActivity(intent);
                    finish();
                }
                wait.setVisibility(View.GONE);

            }

            @Override
            public void onExpiring(TapsellAd ad) {

                // An expiring ad only stops the timer and leaves the wait text and both flags as
                // they are.
                tapsellTimer.cancel();
                Log.i(":::adtest", "tapsell ad expired");

            }
        });
        // Registered on each request, after requestAd. A completed view sets seenAnAd and hides
        // the wait text; an incomplete one changes nothing.
        Tapsell.setRewardListener(new TapsellRewardListener() {
            @Override
            public void onAdShowFinished(TapsellAd ad, boolean completed) {
                if (completed){
                    seenAnAd = true;
                    wait.setVisibility(View.GONE);

                }
            }
        });

    }
    /**
     * Adad counterpart of fetchTapsellAd with the roles mirrored. With ADAD priority, Adad is
     * primary and a timeout or failure moves on to fetchTapsellAd; with TAPSELL priority it is the
     * fallback and those outcomes open the target. Example with ADAD priority and both networks
     * silent: Adad's timer fires at 10 s and starts Tapsell, whose timer fires 10 s later and, as
     * Tapsell is not primary, opens the target.
     */
    public void fetchAdadAd(final Class targetActivity){
        Log.i(":::adtest", "started with adad process");
        wait.setVisibility(View.VISIBLE);
        final CountDownTimer adadTimer =
                new CountDownTimer(10000, 1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.i(":::adtest","A"+String.valueOf(millisUntilFinished));

                    }

                    @Override
                    public void onFinish() {
                        // Set before acting so that later Adad callbacks stand down.
                        adadTimerDone = true;
                        if (adsmanager.getPriority().equals(AdsManager.ADAD)) {
                            fetchTapsellAd(targetActivity);
                        } else {
                            Intent intent = new Intent(LanguageSelect.this, targetActivity);
                            startActivity(intent);
                            finish();
                        }
                    }
                }.start();


        Adad.prepareVideoAd(new VideoAdListener() {
            @Override
            public void onVideoAdFinishedPlaying() {
                // Only completed playback sets seenAnAd for Adad; a skipped video, handled below,
                // just hides the wait text, so the gate stays closed.
                Toast.makeText(LanguageSelect.this, "Video Finished", Toast.LENGTH_SHORT).show();
                Log.i(":::adtest", "adad finished");
                seenAnAd = true;
                wait.setVisibility(View.GONE);
            }

            @Override
            public void onVideoAdInvalidated() {
                Log.i(":::adtest", "adad invalidated");
                // Invalidation is handled like a failed load: stop the timer, then open the target
                // as the fallback or hand over to Tapsell as the primary.
                adadTimer.cancel();
                Toast.makeText(LanguageSelect.this, "invalidated", Toast.LENGTH_SHORT).show();
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL) && !adadTimerDone) {
                    Intent intent = new Intent(LanguageSelect.this, targetActivity);
                    startActivity(intent);
                    finish();
                }
                wait.setVisibility(View.GONE);
                if (adsmanager.getPriority().equals(AdsManager.ADAD) && !adadTimerDone) {
                    fetchTapsellAd(targetActivity);
                }
            }

            @Override
            public void onVideoAdOpened() {
                Log.i(":::adtest", "adad opened");
                // The wait text is hidden when the video opens, not when it loads.
                wait.setVisibility(View.GONE);
            }

            @Override
            public void onVideoSkipped() {
                Log.i(":::adtest", "adad skipped");
                wait.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // an ad is loaded now we can show it
                Log.i(":::adtest", "adad loaded");
                // Cancel first so the timer cannot hand over while the video shows; a load that
                // arrives after the timeout is dropped.
                adadTimer.cancel();

                if (!adadTimerDone) {
                    Adad.showVideoAd(LanguageSelect.this);
                }

            }

            @Override
            public void onAdFailedToLoad() {
                Log.i(":::adtest", "adad failed to load");
                adadTimer.cancel();
                // With Adad as the fallback after Tapsell, a failed load opens the target. Neither
                // branch here hides the wait text; finishing the screen or the new Tapsell request
                // takes over.
                if (adsmanager.getPriority().equals(AdsManager.TAPSELL) && !adadTimerDone) {
                    Intent intent = new Intent(LanguageSelect.this, targetActivity);
                    startActivity(intent);
                    finish();
                }
                // As the primary network, a load failure passes the request on to Tapsell, unless
                // the timer already did.
                if (adsmanager.getPriority().equals(AdsManager.ADAD) && !adadTimerDone) {
                    fetchTapsellAd(targetActivity);
                }
            }

            @Override
            public void onMessageReceive(JSONObject jsonObject) {
                // A received message only triggers a toast; its JSON is not read.
                Toast.makeText(LanguageSelect.this, "got a message", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRemoveAdsRequested() {
                Log.i("lobia", "finished");
            }
        });
    }

    /**
     * True only when an active network exists and reports itself connected; a null from
     * getActiveNetworkInfo means no default network and counts as offline.
     */
    public boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
