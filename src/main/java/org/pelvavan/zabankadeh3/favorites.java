/*
 * Shows the words the user has saved as favorites, read from a private "favorites" SQLite table
 * whose rows pair a level tag ("run1" or "run2") with a 1-based word id. onCreate opens the table
 * and one cursor over its rows; most handlers share that cursor and the key field. showCurrentWord
 * draws the cursor's row and plays its sound, the next and previous handlers move the cursor with
 * wrap-around, and favorite adds or removes the current word's row. Each sound handler stops and
 * releases the previous MediaPlayer before creating the next one. Banner ads are set up after the
 * first word is shown.
 */
package org.pelvavan.zabankadeh3;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import ir.adad.client.Adad;

public class favorites extends AppCompatActivity {
    String langStr, mediaType;
    SQLiteDatabase appDatabase;
    /**
     * Filled once in onCreate and never re-queried, so it keeps the rows that existed when the
     * screen opened; its position is the word on screen.
     */
    Cursor c;
    TextView meaningHolder, counterView, titleView;
    ImageView mainImage, favoriteIcon, autoPlaybtn;
    RelativeLayout messageLayout;
    /**
     * key is the id of the row on screen, set by showCurrentWord and read by favorite, setFavIcon
     * and the sound handlers; languageIndex and idIndex are column positions found once in
     * onCreate.
     */
    int id, key, max, languageIndex, idIndex;
    /**
     * player holds the current word's clip and is replaced each time a word is shown or replayed.
     */
    MediaPlayer player, autoPlayer;
    boolean autoPlayActive;
    private AdView mAdView;
    AdsManager adsmanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Adad.initialize(getApplicationContext());
        setContentView(R.layout.activity_favorites);
        meaningHolder = findViewById(R.id.meaningTextView);
        autoPlaybtn = findViewById(R.id.imageView4);
        autoPlayActive = false;
        favoriteIcon = findViewById(R.id.favoriteic);
        counterView = findViewById(R.id.counter);
        titleView = findViewById(R.id.textView);
        mainImage = findViewById(R.id.imageView);
        messageLayout = findViewById(R.id.noFavoriteMessage);
        appDatabase = openOrCreateDatabase("favorites", MODE_PRIVATE, null);
        meaningHolder.setAlpha(0);
        // The table is created only if it is absent, so the SELECT below finds it on the first run
        // and on later runs alike.
        appDatabase.execSQL("CREATE TABLE IF NOT EXISTS favorites (level VARCHAR, id INT(5))");
        c = appDatabase.rawQuery("SELECT * FROM favorites", null);
        max = c.getCount();
        languageIndex = c.getColumnIndex("level");
        idIndex = c.getColumnIndex("id");

        // showCurrentWord reads the current row, so it runs only when there is at least one
        // favorite. With none, the no-favorites message stays visible.
        if (c.getCount()>0) {
            c.moveToFirst();
            showCurrentWord();
        }
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adsmanager = new AdsManager(this, getPackageName());
        // One banner holder stays visible: with ADMOB priority the other holder is hidden, and
        // with any other priority the ADMOB holder is hidden.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            LinearLayout adview = findViewById(R.id.bannerholder);
            adview.setVisibility(View.INVISIBLE);
        } else {
            LinearLayout adview = findViewById(R.id.admobbannerholder);
            adview.setVisibility(View.INVISIBLE);
        }

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A failing priority update is printed and ignored, so the screen still opens.
        try {
            adsmanager.updatePriority();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCurrentWord() {
        messageLayout.setVisibility(View.GONE);
        // Ids are 1-based: id 3 maps to words[2] and meanings[2], drawable "imgo3" or "imgt3",
        // and sound "p3" or "e3".
        key = c.getInt(idIndex);
        // The counter is 1-based, so cursor position 0 of 5 rows reads "1 / 5".
        counterView.setText(String.valueOf(c.getPosition()+1)+" / "+String.valueOf(c.getCount()));
        // The level tag picks the word list, the image prefix and the sound prefix; with any other
        // tag the views and player are left as they were.
        switch (c.getString(languageIndex)) {
            case "run1":
                mainImage.setImageResource(getResources().getIdentifier("imgo" + String.valueOf(key), "drawable", getPackageName()));
                titleView.setText(Run1.words[key - 1]);
                meaningHolder.setText(Run1.meanings[key - 1]);
                player = MediaPlayer.create(favorites.this, getResources().getIdentifier("p" + String.valueOf(key), "raw", getPackageName()));
                player.start();
                break;
            case "run2":
                mainImage.setImageResource(getResources().getIdentifier("imgt" + String.valueOf(key), "drawable", getPackageName()));
                titleView.setText(Run2.words[key - 1]);
                meaningHolder.setText(Run2.meanings[key - 1]);
                player = MediaPlayer.create(favorites.this, getResources().getIdentifier("e" + String.valueOf(key), "raw", getPackageName()));
                player.start();
                break;
        }
        // Each word starts with its meaning hidden and the auto-play button shown; showMeaning
        // reverses the two alphas.
        meaningHolder.setAlpha(0);
        autoPlaybtn.setAlpha(1);
        setFavIcon();
    }
    public void loadNextAnimal(View v) {
        // Stops the current clip first so two sounds never overlap, and releases it before
        // showCurrentWord replaces it.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();

        // Wraps forward: with 4 rows, moving past position 3 makes the cursor after-last, so it
        // returns to position 0.
        c.moveToNext();
        if (c.isAfterLast()) {
            c.moveToFirst();
        }
        showCurrentWord();
    }
    public void loadPreviousAnimal(View v) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        // Wraps backward: moving back from position 0 makes the cursor before-first, so it goes to
        // the last row.
        c.moveToPrevious();
        if (c.isBeforeFirst()) {
            c.moveToLast();
        }
        showCurrentWord();
    }

    /**
     * Adds the shown word to the table if it is absent and deletes every matching row if it is
     * present, then swaps the icon to match.
     */
    public void favorite(View v) {
        if (!existsInDatabase(c.getString(languageIndex), key)) {
            // The id is bound as text; the column's integer affinity stores it as a number, so
            // existsInDatabase's lookup matches it.
            appDatabase.execSQL("INSERT INTO favorites (level, id) VALUES (?, ?)", new Object[]{c.getString(languageIndex), String.valueOf(key)});
            favoriteIcon.setImageResource(getResources().getIdentifier("liked", "drawable", getPackageName()));
        } else {
            appDatabase.execSQL("DELETE FROM favorites WHERE level = ? AND id = ?", new Object[]{c.getString(languageIndex), String.valueOf(key)});
            favoriteIcon.setImageResource(getResources().getIdentifier("unliked", "drawable", getPackageName()));
        }
    }

    /**
     * Uses its own cursor, which hides the field of the same name, and closes it, so the browsing
     * cursor keeps its position; returns true when one or more rows match.
     */
    public boolean existsInDatabase(String level, int id) {
        Cursor c = appDatabase.rawQuery("SELECT * FROM favorites WHERE level = ? AND id = ?", new String[]{level, String.valueOf(id)});
        int count = c.getCount();
        c.close();
        if (count > 0) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * The icon comes from the table rather than the cursor, so it shows whether the word is still
     * saved after a toggle.
     */
    public void setFavIcon(){
        if (!existsInDatabase(c.getString(languageIndex), key)) {
            favoriteIcon.setImageResource(getResources().getIdentifier("unliked", "drawable", getPackageName()));
        } else {
            favoriteIcon.setImageResource(getResources().getIdentifier("liked",
                    "drawable", getPackageName()));
        }
    }
    /**
     * Replays the current word's sound using the same prefixes as showCurrentWord.
     */
    public void imageClicked(View v) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        switch (c.getString(languageIndex)) {
            case "run1":
                player = MediaPlayer.create(favorites.this, getResources().getIdentifier("p" + String.valueOf(key), "raw", getPackageName()));
                player.start();
                break;
            case "run2":
                player = MediaPlayer.create(favorites.this, getResources().getIdentifier("e" + String.valueOf(key), "raw", getPackageName()));
                player.start();
                break;
        }
    }
    /**
     * Like imageClicked, but adds a listener that resets player once the clip finishes.
     */
    public void readOut(View v) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        switch (c.getString(languageIndex)) {
            case "run1":
                player = MediaPlayer.create(favorites.this, getResources().getIdentifier("p" + String.valueOf(key), "raw", getPackageName()));
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        player.reset();
                    }
                });
                player.start();

                break;
            case "run2":
                player = MediaPlayer.create(favorites.this, getResources().getIdentifier("e" + String.valueOf(key), "raw", getPackageName()));
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        player.reset();
                    }
                });
                player.start();

                break;
        }
    }
    /**
     * Reveals the meaning and hides the auto-play button until showCurrentWord draws the next
     * word.
     */
    public void showMeaning(View v) {
       meaningHolder.setAlpha(1);
        autoPlaybtn.setAlpha(0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor is closed before the database that produced it.
        c.close();
        appDatabase.close();
    }

    @Override
    public void onBackPressed() {
        // Back opens LanguageSelect explicitly and finishes this screen instead of returning to
        // whatever screen came before.
        Intent intent = new Intent(this, LanguageSelect.class);
        startActivity(intent);
        finish();
    }
}
