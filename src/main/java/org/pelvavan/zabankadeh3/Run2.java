/*
 * Runs one vocabulary level as a flashcard screen: a picture, an English word, a translation that
 * stays hidden until asked for, and a chain of audio clips, all chosen by the 1-based index
 * currentWord. That one index drives the arrays (index minus 1), the drawables "imgt"+n and the
 * raw sounds "e"+n and "s"+n. It is restored from and saved to SharedPreferences so the level
 * resumes where it was left. Next and previous wrap around between 1 and words.length. Favorites
 * are toggled in a local SQLite table, and banner and interstitial ads come from whichever network
 * AdsManager reports. onCreate must run playSound before any navigation or playback method,
 * because those methods release the existing player first.
 */
package org.pelvavan.zabankadeh3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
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

/**
 * Each public method taking a View is a click handler from the layout; they all read and change
 * the shared currentWord and player fields.
 */
public class Run2 extends Activity {

    /**
     * Holds at most one live MediaPlayer. Each handler releases it before making a new one, and
     * playSound's completion listeners swap it for the next clip in the chain.
     */
    MediaPlayer             player;
    ImageView               wordPic;
    TextView                title, meaningHolder;
    ImageView               autoPlaybtn, favoriteIcon;
    SharedPreferences       wordPrefs;
    SQLiteDatabase          appDatabase;

    /**
     * Name of the raw clip played in place of an "s" recording for words above last_voiced_word.
     */
    String                  providedSilence = "silence";
    int                     id;
    int                     max;
    /**
     * Highest index that plays its "s" recording; indexes above it get providedSilence.
     */
    int                     last_voiced_word = 0;
    /**
     * Stays in 1..words.length after each navigation step; it starts at 1 unless a saved value
     * exists.
     */
    int                     currentWord = 1;
    /**
     * Preference key for this level's saved position; LEVEL below is the tag that keeps this
     * level's favorite rows apart in the shared table.
     */
    static String           keyValueStr = "currentRun2";
    static String           LEVEL = "run2";

    /**
     * Entry i-1 is the word for index i, paired with drawable imgt i and sound e i. Its length
     * sets max, so adding a word also needs those resources.
     */
    static String[]         words = {
            "drugstore", "how much", "dollar", "each", "cheap",
            "take", "change", "a lot", "sticking plaster, Band-Aid", "bandage",
            "wig", "cashier", "put on makeup", "money", "soap",
            "shampoo", "makeup", "film", "medicine", "toothpaste",
            "sunscreen", "a tube of toothpaste", "a bar of soap", "a roll of film", "some",
            "top", "mat", "battery", "cough drop", "get",
            "get on", "get off", "need", "pea", "tube",
            "bar", "roll", "give", "state park", "do",
            "litter", "use", "trash can", "ranger", "binoculars",
            "waterfall", "plant", "rock", "grass", "sand",
            "snow", "wildlife", "trail", "mountain", "river",
            "fox", "raccoon", "deer", "moose", "fanny pack, waist pack",
            "leash", "boat", "kind (n)", "other", "over there",
            "pencil case", "sandwich", "wild", "lash", "chocolate",
            "chip", "chocolate chip cookie", "couch, sofa", "TV stand", "cupboard",
            "salt", "pepper", "tofu", "hot sauce", "instant noodle",
            "pickle", "mushroom", "bean sprout", "baseball bat", "notepad",
            "salt shaker", "pepper shaker", "bride", "bake", "bread",
            "prize", "prune", "grow", "fruit", "hungry",
            "jam", "ketchup", "make a shopping list", "parents", "peanut butter",
            "refrigerator, fridge", "snack", "strawberry", "downtown", "inn",
            "suitcase", "shoulder bag", "train station", "office building", "hotel",
            "museum", "movie theater", "department store", "hospital", "restaurant",
            "bookstore", "bakery", "actress",  "fan", "box office",
            "ambulance", "pedestrian", "was", "were", "crab",
            "dream", "cry", "dress", "truck", "as",
            "cross", "creek", "ape", "its", "trade",
            "building", "shop, store", "wife", "bored", "soccer",
            "outside", "remember", "have to", "do homework", "Be back at six.",
            "have fun", "balcony", "swivel chair", "garage", "bathroom",
            "dining room", "bedroom", "yard", "hall", "living room",
            "kitchen", "basement", "bathtub", "hat stand", "staircase",
            "washing machine", "fire hydrant", "flag", "dish", "sleep",
            "fly", "plum", "slide", "flea", "float",
            "plate", "slug", "know", "scared", "take a bath",
            "around", "wrong", "stove", "dish rack", "radio",
            "cook", "wash", "brush", "clean", "call",
            "practice the piano", "teeth", "friend", "video game", "play",
            "bake cookies", "vacuum cleaner", "headphones", "sink", "mirror",
            "did", "smell", "spell", "smile", "sneeze",
            "spider", "winner", "wear", "wore", "contest",
            "pie-eating contest"
    };

    /**
     * Parallel to words: entry i-1 is the text shown by showMeaning for index i.
     */
    static String[]         meanings = {
            "داروخانه", "چه مقدار", "دلار", "هر، هر یک", "ارزان",
            "بردن", "باقی پول", "زیاد", "چسب زخم", "باند پانسمان",
            "کلاه گیس", "صندوقدار", "آرایش کردن", "پول", "صابون",
            "شامپو", "لوازم آرایش", "فیلم عکاسی", "دارو", "خمیر دندان",
            "ضدآفتاب", "یک تیوب خمیر دندان", "یک قالب صابون", "یک حلقه فیلم", "مقداری، تعدادی",
            "فرفره", "پادری", "باطری", "آب نبات ضد سرفه", "گرفتن، بردن",
            "سوار شدن", "پیاده شدن", "نیاز داشتن",
            "نخود فرنگی", "تیوب", "قالب", "حلقه", "دادن", "پارک ایالتی",
            "انجام دادن", "آشغال، آشغال ریختن", "استفاده کردن", "سطل آشغال", "جنگلبان",
            "دوربین شکاری", "آبشار", "گیاه", "سنگ، صخره", "چمن، علف", "ماسه", "برف",
            "حیات وحش", "مسیر", "کوه", "رودخانه", "روباه", "راکون", "آهو",
            "گوزن شمالی", "کیف کمری", "بند قلاده", "قایق", "نوع", "دیگر، دیگری", "آنجا",
            "جامدادی", "ساندویچ", "وحشی", "مژه", "شکلات", "قطعه کوچک",
            "کلوچه خرده شکلاتی", "کاناپه", "میز تلویزیون", "کابینت",
            "نمک", "فلفل", "پنیر سویا", "سس تند", "نودل فوری",
            "خیارشور، ترشی", "قارچ", "جوانه حبوبات", "چوب بیسبال", "دفترچه",
            "نمکدان", "فلفلدان", "عروس", "در فر یا تنور پختن",
            "نان", "جایزه", "آلو بخارا", "رشد کردن", "میوه", "گرسنه",
            "مربا", "سس گوجه", "لیست خرید نوشتن", "والدین، پدر و مادر",
            "کره بادام زمینی", "یخچال", "میان وعده", "توت فرنگی", "مرکز شهر",
            "مسافرخانه", "چمدان", "کیف رو دوشی", "ایستگاه قطار",
            "ساختمان اداری", "هتل", "موزه", "سینما", "فروشگاه چند بخشی",
            "بیمارستان", "رستوران", "کتاب فروشی", "نانوایی", "هنرپیشه زن",
            "طرفدار", "گیشه فروش بلیط", "آمبولانس", "عابر پیاده",
            "بود، بودم", "بودیم، بودید، بودند", "خرچنگ", "رویا دیدن",
            "گریه کردن", "لباس زنانه", "کامیون", "در حالی که",
            "عبور کردن", "نهر آب", "بوزینه، عنتر", "مال آن",
            "معامله کردن", "ساختمان", "فروشگاه", "زن (همسر)",
            "کسی که حوصله‌اش سر رفته", "فوتبال", "بیرون",
            "به یاد داشتن", "باید", "تکلیف انجام دادن",
            "ساعت شش برگرد.", "خوش بگذره",
            "بالکن", "صندلی چرخان", "گاراژ",
            "حمام", "اتاق غذا خوری", "اتاق خواب",
            "حیاط", "راهرو", "اتاق نشیمن",
            "آشپزخانه", "زیر زمین", "وان حمام",
            "چوب لباسی", "راه پله",
            "ماشین لباسشویی", "شیر آتشنشانی", "پرچم",
            "ظرف", "خوابیدن", "مگس",
            "آلو", "سرسره", "کک",
            "شناور شدن", "بشقاب",
            "لیسه",
            "دانستن، شناختن",
            "ترسیده", "حمام کردن",
            "اطراف", "اشتباه", "اجاق",
            "آب چکان", "رادیو",
            "آشپزی کردن", "شستن",
            "مسواک زدن", "تمیز کردن",
            "تماس گرفتن",
            "پیانو تمرین کردن",
            "دندان‌ها", "دوست",
            "بازی کامپیوتری",
            "بازی کردن",
            "کلوچه پختن",
            "جارو برقی", "هدفون",
            "سینک ظرفشویی", "آینه",
            "گذشته فعل do", "بو کردن",
            "هجی کردن", "لبخند زدن",
            "عطسه کردن", "عنکبوت",
            "برنده", "پوشیدن",
            "گذشته wear", "مسابقه",
            "مسابقه پای خوردن"
    };

    private InterstitialAd  mInterstitialAd;
    private AdView          mAdView;
    /**
     * Only its getPriority() result, compared with AdsManager.ADMOB, decides which ad network this
     * screen uses.
     */
    AdsManager              adsmanager;
    /**
     * Used for the non-AdMob path: prepareInterstitialAd in the navigation methods requests an ad,
     * and onAdLoaded shows it at once. The other callbacks do nothing.
     */
    private InterstitialAdListener mInterstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onAdLoaded() {
            /* show the Adad interstitial as soon as it is ready */
            Adad.showInterstitialAd(getApplicationContext());
        }

        @Override
        public void onAdFailedToLoad() {

        }

        @Override
        public void onInterstitialClosed() {

        }

        @Override
        public void onInterstitialAdDisplayed() {

        }

        @Override
        public void onMessageReceive(JSONObject message) {

        }

        @Override
        public void onRemoveAdsRequested() {

        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create favorites database
        appDatabase = openOrCreateDatabase("favorites", Context.MODE_PRIVATE, null);
        // The table has no unique key. favorite() checks existsInDatabase before inserting, so
        // this class adds at most one row per level and id.
        appDatabase.execSQL("CREATE TABLE IF NOT EXISTS favorites (level VARCHAR, id INT(5))");

        Adad.initialize(getApplicationContext());  //initialize adad sdk

        setContentView(R.layout.activity_english);
        favoriteIcon        = findViewById(R.id.favoriteic);

        // Max count is the number of words in this level.
        max = words.length;

        // Set up the preference for recording the seen image
        wordPrefs = this.getSharedPreferences(
                "org.pelvavan.zabankadeh3", Context.MODE_PRIVATE);

        // Restores the saved position. Without a saved value, currentWord keeps its default of 1.
        if (wordPrefs.contains(keyValueStr)) { currentWord = wordPrefs.getInt(keyValueStr, 1); }

        // More graphical information
        autoPlaybtn         = findViewById(R.id.imageView4);
        wordPic             = findViewById(R.id.imageView);
        title               = findViewById(R.id.textView);
        meaningHolder       = findViewById(R.id.meaningTextView);

        // The first image is set straight from the restored index, with no wrap check, so a saved
        // value is taken as already in range.
        wordPic.setImageResource(
                this.getResources().getIdentifier("imgt" + Integer.toString(currentWord),
                        "drawable", this.getPackageName()));
        // Starts each word with the meaning hidden and the auto-play image shown; showMeaning
        // reverses these two alphas.
        meaningHolder.setAlpha(0);
        autoPlaybtn.setAlpha(1);
        // Words, meanings and the imgt/e/s resources share one 1-based index. Every array access
        // subtracts 1, and meanings needs an entry for every index up to words.length.
        title.setText(words[currentWord - 1]);
        meaningHolder.setText(meanings[currentWord - 1]);

        // The icon, the counter and the audio all depend on the final currentWord, so they run
        // after the index and text are set. playSound creates the player that later handlers
        // release.
        setFavIcon();
        updateCounter(currentWord, max);
        playSound();


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adsmanager = new AdsManager(this, this.getPackageName());

        // Only the banner for the active network stays visible. mInterstitialAd is created only on
        // this branch, and the navigation methods call it only when it exists and getPriority()
        // returns ADMOB.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            // On the AdMob branch the Adad banner holder is hidden, and the interstitial is
            // created and starts loading at once, so it may be ready by the first 50th word.
            LinearLayout adad = findViewById(R.id.bannerholder);
            adad.setVisibility(View.INVISIBLE);
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            prepareListener();
        } else {
            // On the other branch the AdMob banner holder is hidden instead, and mInterstitialAd
            // stays null.
            LinearLayout admob = findViewById(R.id.admobbannerholder);
            admob.setVisibility(View.INVISIBLE);
        }


        // The AdMob banner is requested on both branches; whether it shows depends on which holder
        // was hidden above.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Any failure in updatePriority is printed and ignored, so onCreate still finishes and the
        // screen stays usable.
        try {
            adsmanager.updatePriority();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tries to show an interstitial when leaving any index that is a multiple of 50. With 206
     * words, that happens on the steps from 50, 100, 150 and 200. The check uses the index before
     * it is incremented.
     */
    public void loadNextAnimal(View view) {
        if (currentWord % 50 == 0) {

            if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            } else {
                Adad.prepareInterstitialAd(mInterstitialAdListener);            // Adad interstitial ad
            }
        }

        // Stopping the player before the index changes keeps the old word's sound from overlapping
        // the new one. It is released because playSound below replaces it.
        if (player.isPlaying()) {
            player.stop();
        }
        // The player is released on every call, so playSound below must create a new one before
        // anything touches player again.
        player.release();
        // Increment the word
        currentWord++;

        // Set the image resource
        String currentName = "imgt" + Integer.toString(currentWord);
        // The lookup runs before the wrap check. When currentWord has passed max, toLoad is not
        // used and imgt1 is shown instead.
        int toLoad = this.getResources().getIdentifier(currentName, "drawable", this.getPackageName());

        // Wraps forward: from index max, currentWord becomes max+1 here and is reset to 1, so next
        // on the last word shows the first.
        if (currentWord > max) {
            wordPic.setImageResource(R.drawable.imgt1);
            currentWord = 1;
        } else {
            wordPic.setImageResource(toLoad);
        }

        // Set the word var
        wordPrefs.edit().putInt(keyValueStr, currentWord).apply();

        // More graphical information
        meaningHolder.setAlpha(0);
        autoPlaybtn.setAlpha(1);
        // The arrays are read only after the wrap, so index max+1 never reaches them.
        title.setText(words[currentWord - 1]);
        meaningHolder.setText(meanings[currentWord - 1]);

        setFavIcon();
        updateCounter(currentWord, max);
        playSound();

    }

    /*
      Decrement word; when no image exists for the new index, wrap around to the last one.*/
    public void loadPreviousAnimal(View view) {
        // Same ad rule as loadNextAnimal, again tested on the index before it changes: stepping
        // back from 50 tries an ad.
        if (currentWord % 50 == 0) {

            if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {
                // Show admob ad
                if (mInterstitialAd != null && mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            } else {
                // Show Adad ad
                Adad.prepareInterstitialAd(mInterstitialAdListener);            // Adad interstitial ad
            }
        }

        if (player.isPlaying()) {
            player.stop();
        }
        player.release();

        currentWord--;

        String currentName = "imgt" + Integer.toString(currentWord);
        // Going back from 1 gives 0. Wrapping depends on this lookup failing: getIdentifier
        // returns 0 when no drawable named "imgt0" exists, and then the index jumps to max.
        int currentimgId = this.getResources().getIdentifier(currentName, "drawable", this.getPackageName());

        if (currentimgId < 1 ) {
            currentWord = max;
            wordPrefs.edit().putInt(keyValueStr, currentWord).apply();
            currentName = "imgt" + Integer.toString(max);
            // The image id is looked up again for the wrapped index so that the last word's
            // picture is shown.
            currentimgId = this.getResources().getIdentifier(currentName, "drawable", this.getPackageName());
        }

        // Set the word var
        wordPrefs.edit().putInt(keyValueStr, currentWord).apply();

        // Change the word image
        wordPic.setImageResource(currentimgId);

        // more graphical information
        meaningHolder.setAlpha(0);
        autoPlaybtn.setAlpha(1);
        title.setText(words[currentWord - 1]);
        meaningHolder.setText(meanings[currentWord - 1]);

        setFavIcon();
        updateCounter(currentWord, max);
        playSound();

    }

    /**
     * Replays only the English clip "e"+currentWord. Unlike playSound, it sets no completion
     * listener, so the silence and meaning clips do not follow.
     */
    public void imageClicked(View view) {

        if (player.isPlaying()) {
            player.stop();
        }
        player.release();

        int resource = this.getResources().getIdentifier("e" + Integer.toString(currentWord),
                "raw", this.getPackageName());

        player = MediaPlayer.create(this.getApplicationContext(), resource);

        player.start();

    }

    /**
     * Same steps as imageClicked: stop and release the current player, then play the word's "e"
     * clip once.
     */
    public void readOut(View view) {

        if (player.isPlaying()) {
            player.stop();
        }
        player.release();

        int resource = this.getResources().getIdentifier("e" + Integer.toString(currentWord),
                "raw", this.getPackageName());

        player = MediaPlayer.create(this.getApplicationContext(), resource);

        player.start();

    }

    /*
        In order to play the sound associated with the word image being shown,
        the "currentWord" is used again to obtain the resource id and the player
        will load this resource.

        The "OnCompletionListener" will play a Silence sound, then play the spoken
        meaning ("s" resource), or the provided silence when the current word
        has no recorded meaning.*/

    public void playSound() {

        // Unlike the handlers, this does not release the existing player. Callers release it
        // first, and onCreate calls it when player is still unset.
        int resource = this.getResources().getIdentifier("e" + Integer.toString(currentWord),
                "raw", this.getPackageName());

        player = MediaPlayer.create(this, resource);

        // Builds a three-step chain: the word clip, then the "silence" clip, then either
        // providedSilence or the word's "s" clip. Each step releases the finished player before
        // creating the next one.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // The finished player is released inside its own callback and the field is
                // reassigned, so at any moment the field points at the clip currently playing.
                player.release();

                    int resource = Run2.this.getResources().getIdentifier("silence",
                     "raw", Run2.this.getPackageName());

                    // Reads "silence" directly by name; it is not linked to providedSilence.
                    player = MediaPlayer.create(Run2.this.getApplicationContext(), resource);

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                player.release();

                                // With last_voiced_word at 0 and currentWord never below 1,
                                // this branch is taken for every word, so the "s" recording is
                                // never played. Raising last_voiced_word to n makes words 1..n
                                // play their "s" recording instead.
                                if (currentWord > last_voiced_word) {

                                    int resource = Run2.this.getResources().getIdentifier(providedSilence,
                                            "raw", Run2.this.getPackageName());



                                    // The last clip gets no completion listener. It stays in
                                    // player until the next handler or navigation step stops and
                                    // releases it.
                                    player = MediaPlayer.create(Run2.this.getApplicationContext(), resource);

                                } else {

                                    int resource = Run2.this.getResources().getIdentifier("s" + Integer.toString(currentWord),
                                            "raw", Run2.this.getPackageName());

                                    // The "s" recording is chosen by the index at the time this
                                    // callback runs. If the user has already moved on, it belongs
                                    // to the new word.
                                    player = MediaPlayer.create(Run2.this.getApplicationContext(), resource);

                                }
                                player.start();
                            }
                        });
                        player.start();
                    }
        });

        // Starts the first stage of the chain; the later stages start from the completion
        // callbacks above.
        player.start();

    }

    /**
     * Shows the meaning and hides the auto-play image by alpha only, so the views keep their place
     * in the layout.
     */
    public void showMeaning(View view) {
        meaningHolder.setAlpha(1);
        autoPlaybtn.setAlpha(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate; favorite and setFavIcon need it open while the
        // activity is alive.
        appDatabase.close();
    }

    @Override
    public void onBackPressed() {

        // Releases the player so audio stops, then finishes this screen before opening
        // LanguageSelect, so back does not return here.
        player.release();
        this.finish();
        startActivity( new Intent(getApplicationContext(), LanguageSelect.class) );

    }

    /**
     * Shows position and total, for example "12 / 206" for index 12 of the 206 words.
     */
    public void updateCounter(int count, int max) {
        TextView numbers = findViewById(R.id.numbers);
        String counting = String.valueOf(count) + " / " + String.valueOf(max);
        numbers.setText(counting);
    }


    /**
     * Toggles the current word: inserts a row when none exists, otherwise deletes it. The icon is
     * set here directly rather than through setFavIcon. Only the constant LEVEL and an int are
     * placed into the SQL text.
     */
    public void favorite(View view) {
        if (!existsInDatabase(LEVEL, currentWord)) {
            appDatabase.execSQL("INSERT INTO favorites (level, id) VALUES ('" + LEVEL + "', " + String.valueOf(currentWord) + ")");
            favoriteIcon.setImageResource(this.getResources().getIdentifier("liked", "drawable", this.getPackageName()));
        } else {
            appDatabase.execSQL("DELETE FROM favorites WHERE level = '" + LEVEL + "' AND id = '" + String.valueOf(currentWord) + "'");
            favoriteIcon.setImageResource(this.getResources().getIdentifier("unliked", "drawable", this.getPackageName()));
        }

    }

    public boolean existsInDatabase(String level, int id) {
        // Uses bound arguments, so the level text and the id go through as parameters; the id is
        // passed as a string.
        Cursor cursor = appDatabase.rawQuery("SELECT * FROM " + "favorites" + " WHERE level = ? AND id = ?",
                new String[]{level, String.valueOf(id)});
        // The count is read and the cursor closed before returning, so no cursor stays open
        // between calls.
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Asks the database on every call, so the icon matches the stored rows even after a restart or
     * a change made on another screen.
     */
    public void setFavIcon() {
        if (!existsInDatabase(LEVEL, currentWord)) {
            favoriteIcon.setImageResource(this.getResources().getIdentifier("unliked", "drawable", this.getPackageName()));
        } else {
            favoriteIcon.setImageResource(this.getResources().getIdentifier("liked", "drawable", this.getPackageName()));
        }
    }

    /**
     * Called only on the AdMob branch of onCreate, right after mInterstitialAd is created; it
     * would fail if called while that field is null.
     */
    public void prepareListener() {
        mInterstitialAd.setAdListener(new AdListener() {
            // Loads a new ad once one is closed, so a later 50th-word step can show another; the
            // other callbacks do nothing.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }
        });
    }
}
