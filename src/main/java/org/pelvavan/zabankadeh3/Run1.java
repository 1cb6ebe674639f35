/*
 * Runs a flashcard screen that steps through a fixed list of English words with Persian meanings,
 * one entry at a time, and keeps the position in shared preferences so it survives restarts. Each
 * entry number N selects words[N-1], meanings[N-1], a drawable imgoN and raw audio clips that
 * getIdentifier finds by name. Every move to another entry stops and releases the current
 * MediaPlayer and redraws the picture, text, favorite icon and counter. It then starts a chained
 * playback: the word clip, then silence, then an optional sample sentence. A local SQLite table
 * records favorites per level and entry, and an interstitial ad from one of two networks is
 * offered whenever the user leaves an entry whose number is a multiple of 50.
 */
package org.pelvavan.zabankadeh3;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import ir.adad.client.Adad;
import ir.adad.client.InterstitialAdListener;

import org.json.JSONObject;

public class Run1 extends Activity {
    /**
     * Level tag written into every favorites row; favorite and setFavIcon query with it, so this
     * screen's rows are told apart by the level column.
     */
    static String LEVEL = "run1";
    AdsManager adsmanager;
    /**
     * Opened in onCreate and closed in onDestroy; every favorites query and update goes through
     * it, so none may run outside that span.
     */
    SQLiteDatabase appDatabase;
    ImageView favoriteIcon;
    /**
     * Holds the clip this screen currently owns. Each handler that starts new audio releases the
     * previous instance first, and the playSound chain replaces it twice more from its completion
     * listeners.
     */
    MediaPlayer player;
    int id;
    /**
     * Number of entries, set from words.length; valid entry numbers run from 1 to max.
     */
    int max;
    ImageView wordPic;
    TextView title;
    TextView meaningHolder;
    SharedPreferences wordPrefs;
    /**
     * Its alpha is always the reverse of the meaning text: 1 while the meaning is hidden, 0 after
     * showMeaning.
     */
    ImageView autoPlaybtn;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Name of the raw clip played after the silence gap for entries that have no sample sentence.
     */
    String providedSilence = "silence";
    /**
     * Highest entry number that has an sN sample sentence clip; entries above it get
     * providedSilence instead.
     */
    int last_voiced_word = 0;
    /**
     * 1-based number of the entry on screen. words and meanings are indexed with currentWord - 1,
     * and resource names use currentWord itself.
     */
    int currentWord = 1;

    /**
     * Shared preferences key under which currentWord is saved after each move and read back in
     * onCreate.
     */
    static String keyValueStr = "currentRun1";

    // Shows the Adad interstitial as soon as it has been loaded
    private InterstitialAdListener mInterstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onAdLoaded() {
            Adad.showInterstitialAd(getApplicationContext());
        }

        // The remaining callbacks do nothing, so a failed Adad load simply means no ad appears at
        // that boundary.
        @Override
        public void onAdFailedToLoad() {
        }

        @Override
        public void onInterstitialAdDisplayed() {
        }

        @Override
        public void onInterstitialClosed() {
        }

        @Override
        public void onMessageReceive(JSONObject object) {
        }

        @Override
        public void onRemoveAdsRequested() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The database has to be open before setFavIcon runs further down, because that call
        // queries it. The table has no key or unique constraint, so the single-row-per-entry rule
        // is kept only by favorite inserting when no row is found.
        appDatabase = this.openOrCreateDatabase("favorites", MODE_PRIVATE, null);
        appDatabase.execSQL("CREATE TABLE IF NOT EXISTS favorites (level VARCHAR, id INT(5))");
        Adad.initialize(getApplicationContext());
        setContentView(R.layout.activity_farsi);
        favoriteIcon = findViewById(R.id.favoriteic);
        // max must be set before the counter text and the wrap-around checks in the navigation
        // handlers use it.
        max = words.length;

        wordPrefs = getSharedPreferences("org.pelvavan.zabankadeh3", MODE_PRIVATE);
        // Without a saved key the screen starts at entry 1, the field's initial value.
        if(wordPrefs.contains(keyValueStr)) {
            // The stored position is a 1-based index into words and meanings. A value above max,
            // for example after the lists are shortened, would index past the end of the arrays.
            currentWord = wordPrefs.getInt(keyValueStr, 1);
        }

        autoPlaybtn = findViewById(R.id.imageView4);

        wordPic = findViewById(R.id.imageView);
        title = findViewById(R.id.textView);
        meaningHolder = findViewById(R.id.meaningTextView);

        // The drawable is found by name, so entry 7 shows imgo7; getIdentifier yields 0 when no
        // drawable has that name.
        wordPic.setImageResource(getResources().getIdentifier("imgo" + Integer.toString(currentWord), "drawable", getPackageName()));

        // Every render starts with the meaning hidden and the auto-play button shown; showMeaning
        // reverses the two alphas.
        meaningHolder.setAlpha(0f);
        autoPlaybtn.setAlpha(1f);
        title.setText(words[currentWord - 1]);
        meaningHolder.setText(meanings[currentWord - 1]);
        setFavIcon();
        updateCounter(currentWord, max);



        // Starts the audio chain for the restored entry and assigns player. The click handlers
        // call methods on player without a null check, so it has to be set before any of them can
        // run.
        playSound();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The ad priority read just below decides which banner holder stays visible and whether
        // mInterstitialAd is ever created.
        adsmanager = new AdsManager(this, getPackageName());

        // Load an ad into the AdMob interstitial ad
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            // With AdMob first, the other banner holder is hidden and an interstitial is loaded in
            // advance so it is ready at the next multiple-of-50 boundary; prepareListener reloads
            // it after each close.
            LinearLayout ll = findViewById(R.id.bannerholder);
            ll.setVisibility(View.INVISIBLE);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            prepareListener();
        }
        else {
            // Otherwise the AdMob banner holder is hidden and mInterstitialAd stays null, which is
            // why the click handlers check it before showing.
            LinearLayout adl = findViewById(R.id.admobbannerholder);
            adl.setVisibility(View.INVISIBLE);
        }

        // Load an ad into the AdMob Banner ad
        mAdView = findViewById(R.id.adView);
        // The banner request is made in both branches; only the visibility of its holder differs.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Exceptions from updatePriority are printed and swallowed, so a failure there does not
        // stop the screen from opening. The priority has already been read above, so any change it
        // makes is seen only by the getPriority calls in the click handlers.
        try {
            adsmanager.updatePriority();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Moves to the following entry and wraps from max back to 1. First it offers an interstitial
     * if the entry being left is a multiple of 50.
     */
    public void loadNextAnimal(View v) {


        // The test reads currentWord before the increment, so the ad comes when leaving entries
        // 50, 100 and so on, not when arriving at them.
        if(currentWord % 50 == 0) {
            if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
                // The AdMob interstitial is shown only if it was created (AdMob had priority when
                // this screen opened) and a load has finished; otherwise this boundary passes
                // with no ad.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            else {
                // With Adad, this only requests a load; mInterstitialAdListener shows the ad once
                // onAdLoaded fires.
                Adad.prepareInterstitialAd(mInterstitialAdListener);
            }

        }

        // player is first set by playSound in onCreate, before any click handler can run. It is
        // released here because playSound below replaces it.
        if(player.isPlaying())
            player.stop();
        player.release();

        //Retrieve the next image stored in drawable resource folder
        currentWord = currentWord + 1;
        // The id is looked up before the bounds check. When currentWord has passed max, this id
        // goes unused and imgo1 is set directly instead.
        String imgResource = "imgo"+Integer.toString(currentWord);
        int resourceIdentifier = getResources().getIdentifier(imgResource, "drawable", getPackageName());

        // Example: at entry max the increment gives max + 1, so the picture becomes imgo1 and
        // currentWord resets to 1 before any array index is taken, which keeps
        // words[currentWord-1] in range.
        if(currentWord > max) {
            wordPic.setImageResource(R.drawable.imgo1);
            currentWord = 1;

        }
        else
            wordPic.setImageResource(resourceIdentifier);


        // Saved after the wrap, so this method never stores max + 1; apply writes in the
        // background and the next onCreate resumes from this value.
        wordPrefs.edit().putInt(keyValueStr, currentWord).apply();
        meaningHolder.setAlpha(0f);
        autoPlaybtn.setAlpha(1f);
        title.setText(words[currentWord-1]);
        meaningHolder.setText(meanings[currentWord-1]);
        setFavIcon();
        updateCounter(currentWord, max);

        // player was released above, so playSound must create a new one before any other handler
        // uses it.
        playSound();

    }

    /**
     * Moves to the preceding entry and wraps from 1 to max, with the same multiple-of-50 ad check
     * as loadNextAnimal, also made before the move.
     */
    public void loadPreviousAnimal(View v) {

        if(currentWord % 50 == 0) {
            if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            else {
                Adad.prepareInterstitialAd(mInterstitialAdListener);
            }

        }
        if(player.isPlaying())
            player.stop();
        player.release();


        //Retrieve the previous image stored in drawable resource folder
        currentWord = currentWord - 1;
        String imgResource = "imgo"+Integer.toString(currentWord);
        int resourceIdentifier = getResources().getIdentifier(imgResource, "drawable", getPackageName());


        // The wrap is driven by the resource lookup, not by comparing the number: going back from
        // entry 1 looks up imgo0, getIdentifier returns 0 when no drawable has that name, and the
        // code then jumps to max and looks up imgo<max> instead.
        if(resourceIdentifier < 1){
            currentWord = max;
            imgResource = "imgo"+Integer.toString(max);
            resourceIdentifier = getResources().getIdentifier(imgResource, "drawable", getPackageName());

        }
        // Saved only after the wrap check, so a backward step from entry 1 stores max rather than
        // 0.
        wordPrefs.edit().putInt(keyValueStr, currentWord).apply();
        wordPic.setImageResource(resourceIdentifier);
        meaningHolder.setAlpha(0f);
        autoPlaybtn.setAlpha(1f);
        title.setText(words[currentWord-1]);
        meaningHolder.setText(meanings[currentWord-1]);
        setFavIcon();
        updateCounter(currentWord, max);
        playSound();

    }

    /**
     * Replays only the word clip pN for the current entry. Unlike playSound it sets no completion
     * listener, so no silence or sample sentence follows.
     */
    public void imageClicked(View view) {

        if(player.isPlaying())
            player.stop();
        // The release has to come before the reassignment below; otherwise the old player's native
        // resources would stay held with no reference left to free them.
        player.release();

        String soundName = "p"+Integer.toString(currentWord);
        int resourceIdentifier = getResources().getIdentifier(soundName, "raw", getPackageName());
        player = MediaPlayer.create(getApplicationContext(), resourceIdentifier);
        player.start();

    }

    /**
     * Does the same as imageClicked: stops and releases the current clip, then plays pN once with
     * no follow-up chain.
     */
    public void readOut(View v) {

        if(player.isPlaying())
            player.stop();
        player.release();

        String audioResource = "p"+Integer.toString(currentWord);
        int resourceIdentifier = getResources().getIdentifier(audioResource, "raw", getPackageName());

        player = MediaPlayer.create(getApplicationContext(), resourceIdentifier);
        player.start();

    }

    /**
     * Builds a three-step chain: pN plays first, its completion listener swaps in the silence
     * clip, and that clip's listener plays either sN or the silence clip again. Each listener
     * releases and replaces the field player, not its mp argument, so after the chain the field
     * refers to the last clip created.
     */
    public void playSound() {
        //Retrieve the resource id of the sound file
        String audioResource = "p"+Integer.toString(currentWord);
        int resourceIdentifier = getResources().getIdentifier(audioResource, "raw", getPackageName());

        // This first clip uses the activity as its context, while the follow-up clips use the
        // application context.
        player = MediaPlayer.create(Run1.this, resourceIdentifier);
        // Word sound, then a silence, then the sample sentence (or another silence)
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At this point player still refers to the clip that just finished, so this frees
                // it before the field is pointed at the silence clip.
                player.release();
                // The gap clip between word and sentence is always the raw clip named silence;
                // only the last step reads providedSilence.
                String soundName = "silence";
                int resourceIdentifier = getResources().getIdentifier(soundName, "raw", getPackageName());
                player = MediaPlayer.create(getApplicationContext(), resourceIdentifier);

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        player.release();
                        String soundName;
                        // Only entries numbered at or below last_voiced_word get an sN sample
                        // sentence; later entries get the silence clip a second time. With
                        // last_voiced_word at 0 as declared, every entry takes the silence
                        // branch. currentWord is read when the silence ends, not when playback
                        // began.
                        if(currentWord > last_voiced_word)
                            soundName = providedSilence;
                        else
                            soundName = "s"+Integer.toString(currentWord);
                        int resourceIdentifier = getResources().getIdentifier(soundName, "raw", getPackageName());
                        player = MediaPlayer.create(getApplicationContext(), resourceIdentifier);
                        // The final clip gets no listener, so the chain ends here, and the clip
                        // stays in player until the next handler stops and releases it.
                        player.start();
                    }
                });
                player.start();
            }
        });
        player.start();
    }

    /**
     * Reveals the meaning and hides the auto-play button by alpha alone, so both views keep their
     * layout space; the next render hides the meaning again.
     */
    public void showMeaning(View y){

        meaningHolder.setAlpha(1f);
        autoPlaybtn.setAlpha(0f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this close, no favorites query can run, so every path that reads the database must
        // stay within the activity's lifetime.
        appDatabase.close();
    }

    @Override
    public void onBackPressed(){

        // Frees the current clip before leaving. super is not called, so the default back handling
        // is replaced: this screen finishes and LanguageSelect is started as a new activity.
        player.release();
        finish();
        Intent intent = new Intent(getApplicationContext(), LanguageSelect.class);
        startActivity(intent);

    }



    /**
     * Writes the position as index, a slash and max into the numbers view; entry 12 shows "12 / "
     * followed by the entry count.
     */
    public void updateCounter(int index, int max) {
        TextView counter = findViewById(R.id.numbers);
        counter.setText(String.valueOf(index) + " / " + String.valueOf(max));
    }


    /**
     * Toggles the current entry. If no row exists it inserts one and shows the liked icon;
     * otherwise it deletes every matching row and shows unliked. Both statements bind level and id
     * as arguments instead of building the SQL text.
     */
    public void favorite(View v) {
        if(! existsInDatabase(LEVEL, currentWord)) {
            appDatabase.execSQL("INSERT INTO favorites (level, id) VALUES (?, ?)", new Object[]{LEVEL, currentWord});
            favoriteIcon.setImageResource(getResources().getIdentifier("liked", "drawable", getPackageName()));

        }
        else {
            appDatabase.execSQL("DELETE FROM favorites WHERE level = ? AND id = ?", new Object[]{LEVEL, currentWord});
            favoriteIcon.setImageResource(getResources().getIdentifier("unliked", "drawable", getPackageName()));
        }

    }

    /**
     * Only the number of matching rows is used, and any count above zero means the entry is a
     * favorite. The cursor is closed before returning, so repeated checks leave no cursor open.
     * The id is passed as text, and SQLite's column affinity lets it match the integer stored in
     * id.
     */
    public boolean existsInDatabase(String level, int id) {
        Cursor c = appDatabase.rawQuery("SELECT * FROM favorites WHERE level = ? AND id = ?", new String[]{level, String.valueOf(id)});
        int count = c.getCount();
        c.close();
        if(count > 0)
            return true;
        else
            return false;
    }

    /**
     * Sets the icon from the database for the current entry, so it has to run after every change
     * of currentWord.
     */
    public void setFavIcon() {
        // The icon shows liked exactly when existsInDatabase finds a row for this level and entry,
        // matching what favorite last wrote.
        if(! existsInDatabase(LEVEL, currentWord)) {
            Log.i("::::test", "exists");
            favoriteIcon.setImageResource(getResources().getIdentifier("unliked", "drawable", getPackageName()));
        }
        else {
            Log.i("::::test", "not exist");
            favoriteIcon.setImageResource(getResources().getIdentifier("liked", "drawable", getPackageName()));
        }
    }

    // Reloads the AdMob interstitial once it has been closed
    public void prepareListener() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading again after each close means the next multiple-of-50 boundary can find a
                // fresh ad. The other callbacks do nothing, so a failed load leaves isLoaded false
                // and that boundary passes with no AdMob ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }


    /**
     * Entry n is words[n-1], shown with meanings[n-1], drawable imgoN, raw clip pN and, when
     * voiced, sN. The two arrays must stay the same length and in the same order, and max comes
     * from this array's length.
     */
    static String[] words = {
            "forget",
            "forgot",
            "use mine",
            "hand in",
            "understand",
            "explain",
            "all right",
            "borrow",
            "turn to",
            "recess",
            "break",
            "just a minute",
            "late",
            "of course",
            "spell",
            "pet shop",
            "What's wrong?",
            "find",
            "look like",
            "wear",
            "There she is.",
            "lose",
            "radio",
            "snake",
            "kitten",
            "puppy",
            "rabbit",
            "mouse",
            "fish",
            "turtle",
            "lizard",
            "bird",
            "cage",
            "aquarium",
            "pet",
            "reptile",
            "goat",
            "want",
            "bug",
            "run",
            "up",
            "blue",
            "glue",
            "tune",
            "hum",
            "rug",
            "also",
            "angry",
            "catch fish",
            "little",
            "mouse, mice",
            "try",
            "at the supermarket",
            "excuse me",
            "help",
            "me",
            "rice",
            "aisle",
            "next to",
            "How about the chips?",
            "I don't know.",
            "stool",
            "shopping basket",
            "trolley, shopping cart",
            "sugar",
            "coffee",
            "tea",
            "baby backpack",
            "meat",
            "pasta",
            "shellfish",
            "cereal",
            "soy sauce",
            "egg",
            "vegetable",
            "shop (v)",
            "juggle",
            "clipboard",
            "bed",
            "box",
            "buy",
            "carrot",
            "great",
            "gum",
            "people",
            "pig",
            "put",
            "the movies",
            "busy",
            "sounds good",
            "watercolor",
            "checkers",
            "paint a picture",
            "envelope",
            "have a snack",
            "use a computer",
            "do homework",
            "clean up",
            "exercise",
            "watch videos",
            "listen to music",
            "wash the car",
            "lounger",
            "treadmill",
            "exercise cycle, exercise bike",
            "barbell",
            "dumbbell",
            "in the morning",
            "in the afternoon",
            "in the evening",
            "at night",
            "duck",
            "horse",
            "inside",
            "jacket",
            "leg",
            "lie",
            "neighbor",
            "next door",
            "play a game",
            "popcorn",
            "queen",
            "sing",
            "sure",
            "tape",
            "vet",
            "write a letter",
            "yo-yo",
            "zero",
            "around",
            "town",
            "ticket",
            "one way",
            "round trip",
            "leave",
            "hurry",
            "stapler",
            "motorcycle",
            "helicopter",
            "helmet",
            "subway",
            "airplane, plane",
            "train",
            "taxi",
            "ferry",
            "backpack",
            "taxi driver",
            "pilot",
            "map",
            "traffic cone",
            "crowded",
            "sell",
            "chase",
            "beach",
            "witch",
            "full",
            "funny",
            "kids",
            "kitchen",
            "make a face",
            "peach",
            "shell",
            "street",
            "wait",
            "wave hands",
            "hospital",
            "address",
            "Pardon me?",
            "Have a seat.",
            "newborn",
            "information desk",
            "eye",
            "ear",
            "finger",
            "knee",
            "arm",
            "hand",
            "foot, feet",
            "stethoscope",
            "wheelchair",
            "underarm crutch",
            "hurt",
            "bath (n)",
            "hug",
            "black eye",
            "broken",
            "everybody",
            "kind (adj)",
            "love",
            "road",
            "take care of",
            "thirsty",
            "triplet",
            "naughty",
            "lost",
            "found",
            "lost and found table",
            "look for",
            "Don't worry.",
            "will",
            "I'll, I will",
            "sweater",
            "comb",
            "camera",
            "umbrella",
            "wallet",
            "hairbrush",
            "lunch box",
            "key",
            "key ring",
            "glasses",
            "fight",
            "whose",
            "mine",
            "yours",
            "his",
            "hers",
            "theirs",
            "ours",
            "July",
            "shy",
            "sky",
            "baby",
            "candy",
            "party",
            "different",
            "each other",
            "maybe",
            "over",
            "without",
            "storyland",
            "follow",
            "glass slipper",
            "worried",
            "top",
            "Gingerbread house",
            "Tea cups",
            "Ferris wheel",
            "roller coaster",
            "merry-go-round",
            "giant",
            "pirate",
            "Cinderella",
            "Red Riding Hood",
            "race",
            "(n) = noun",
            "(v) = verb",
            "(adj) = adjective",
            "(adv) = adverb",
            "(prep) = preposition"

    };

    /**
     * Parallel to words: same length and same order.
     */
    static String[] meanings = {
            "فراموش کردن",
            "گذشته forget",
            "از مال من استفاده کن",
            "تحویل دادن",
            "فهمیدن",
            "توضیح دادن",
            "اشکالی نداره",
            "قرض گرفتن",
            "عوض کردن به",
            "زنگ تفریح",
            "استراحت",
            "یک دقیقه صبر کن",
            "دیر",
            "بله، البته",
            "هجی کردن",
            "فروشگاه حیوانات خانگی",
            "مشکل چیه؟",
            "پیدا کردن",
            "مانند بودن، شبیه بودن",
            "پوشیدن",
            "اوناهاش.",
            "گم کردن",
            "بی سیم",
            "مار",
            "بچه گربه",
            "توله سگ",
            "خرگوش",
            "موش",
            "ماهی",
            "لاک پشت",
            "مارمولک، سوسمار",
            "پرنده",
            "قفس",
            "آکواریوم",
            "حیوان خانگی",
            "خزنده",
            "بز",
            "خواستن",
            "دسته‌ای از حشرات",
            "دویدن",
            "بالا",
            "رنگ آبی",
            "چسب مایع",
            "نغمه",
            "زمزمه کردن",
            "قالیچه",
            "همچنین",
            "عصبانی",
            "ماهی گرفتن",
            "کوچک",
            "موش، موش‌ها",
            "سعی کردن",
            "در سوپرمارکت",
            "ببخشید",
            "کمک کردن",
            "به من، من را",
            "برنج",
            "راهرو",
            "کنار",
            "چیپس‌ها چطور؟",
            "نمیدونم",
            "چهارپایه",
            "سبد خرید",
            "چرخ دستی خرید",
            "شکر",
            "قهوه",
            "چای",
            "کوله پشتی بچه",
            "گوشت",
            "ماکارونی شکل دار",
            "صدف داران",
            "غلات، برشتوک",
            "سس سویا",
            "تخم مرغ",
            "سبزیجات",
            "خرید کردن",
            "تردستی کردن با",
            "تخته شاسی",
            "تخت خواب",
            "جعبه",
            "خریدن",
            "هویج",
            "عالی، بسیار خوب",
            "آدامس",
            "مردم",
            "خوک",
            "گذاشتن",
            "سینما",
            "شلوغ، مشغول",
            "به نظر خوب میاد.",
            "آب رنگ",
            "بازی چکرز، دراف",
            "نقاشی کشیدن",
            "پاکت نامه",
            "میان وعده خوردن",
            "از کامپیوتر استفاده کردن",
            "تکلیف انجام دادن",
            "تمیز کردن",
            "تمرین کردن",
            "فیلم دیدن",
            "موسیقی گوش کردن",
            "ماشین شستن",
            "صندلی آفتاب گیری",
            "تردمیل",
            "دوچرخه ثابت",
            "هالتر",
            "دمبل",
            "هنگام صبح",
            "هنگام بعد از ظهر",
            "هنگام غروب",
            "شب هنگام",
            "اردک",
            "اسب",
            "داخل",
            "کت",
            "پا",
            "دراز کشیدن",
            "همسایه",
            "کناری",
            "بازی کردن",
            "ذرت بو داده",
            "ملکه",
            "آواز خواندن",
            "حتما، بله",
            "چسب نواری",
            "دامپزشک",
            "نامه نوشتن",
            "یو یو",
            "عدد صفر",
            "اطراف",
            "شهر کوچک",
            "بلیط",
            "یک طرفه",
            "رفت و برگشت، دوطرفه",
            "ترک کردن، خارج شدن",
            "عجله کردن",
            "منگنه",
            "موتورسیکلت",
            "هلیکوپتر",
            "کلاه ایمنی",
            "مترو",
            "هواپیما",
            "قطار",
            "تاکسی",
            "لنج، قایق عبور",
            "کوله پشتی",
            "راننده تاکسی",
            "خلبان",
            "نقشه",
            "مخروط پلاستیکی",
            "شلوغ",
            "فروختن",
            "دنبال کردن",
            "ساحل",
            "جادوگر",
            "پر",
            "خنده‌دار",
            "بچه‌ها",
            "آشپزخانه",
            "شکلک درآوردن",
            "هلو",
            "صدف، لاک",
            "خیابان",
            "صبر کردن",
            "دست تکان دادن",
            "بیمارستان",
            "آدرس",
            "چی فرمودید؟",
            "بفرمایید بنشینید.",
            "نوزاد",
            "میز اطلاعات",
            "چشم",
            "گوش",
            "انگشت",
            "زانو",
            "بازو",
            "دست",
            "پا(قوزک تا پنجه)",
            "گوشی پزشکی",
            "صندلی چرخدار",
            "عصا زیر بغلی",
            "درد داشتن، صدمه دیدن",
            "حمام",
            "بغل کردن",
            "چشم کبود",
            "شکسته",
            "همه",
            "مهربان",
            "عاشق بودن",
            "جاده",
            "مراقبت کردن از",
            "تشنه",
            "سه قلو",
            "شیطون",
            "گمشده",
            "پیدا شده",
            "میز اشیاء گمشده",
            "دنبال چیزی گشتن",
            "نگران نباش.",
            "فعل کمکی آینده ساز",
            "من خواهم...",
            "ژاکت، پولیور",
            "شانه",
            "دوربین",
            "چتر",
            "کیف پول",
            "برس مو",
            "جعبه غذا",
            "کلید",
            "جاکلیدی",
            "عینک",
            "دعوا، دعوا کردن",
            "مال چه کسی",
            "مال من",
            "مال تو",
            "مال او (مذکر)",
            "مال او (مونث)",
            "مال آنها",
            "مال ما",
            "ماه ژوئیه",
            "خجالتی",
            "آسمان",
            "نوزاد",
            "آبنبات",
            "مهمانی",
            "متفاوت",
            "یکدیگر",
            "شاید",
            "بالایی، روی",
            "بدون",
            "سرزمین قصه‌ها",
            "دنبال کردن",
            "کفش شیشه‌ای",
            "نگران",
            "بالا",
            "خانه نان زنجفیلی",
            "اسباب بازی فنجان چای",
            "چرخ و فلک عمودی",
            "قطار هوایی",
            "چرخ و فلک افقی",
            "غول",
            "دزد دریایی",
            "سیندرلا",
            "شنل قرمزی",
            "مسابقه",
            "اسم",
            "فعل",
            "صفت",
            "قید",
            "حرف اضافه"

    };

}
