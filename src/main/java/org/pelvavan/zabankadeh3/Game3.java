/*
 * Runs a picture-and-sound vocabulary quiz. The learner ticks lesson checkboxes and picks a word
 * count. For each randomly drawn English word, the screen shows its meaning, a hidden picture and
 * four candidate words, and tapping one records whether it was right and plays the word's
 * recording. startDictation builds the pool through prepareWordLists and shows the first word;
 * after that, verifyAnswer grades a word and readNextWord stores it, then calls dictateAWord again
 * or jumpToResult once wordNumber reaches zero. Sound, picture and meaning are all found from a
 * word's index in run1 or run2, and ads are prepared at creation and shown on the result screen,
 * picked by AdsManager's priority.
 */
package org.pelvavan.zabankadeh3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import ir.adad.client.Adad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Game3 extends AppCompatActivity {
    CheckBox checkbox;
    Spinner wordsCount;
    TextView topWord, wordView;
    /**
     * One flag per lesson checkbox, set to true in prepareWordLists for each ticked box.
     */
    boolean [] requestedUnits = new boolean[12];
    private RewardedVideoAd mRewardedVideoAd;
    ImageView mainImageView;
    InputMethodManager imm;
    LinearLayout resultWords;
    /**
     * Every word of the ticked lessons, kept whole so the pool can be refilled when it runs dry;
     * toBeDictatedWords is the shrinking copy that words are drawn from.
     */
    List<String> defaultWordList = new ArrayList<>(500);
    List<String> toBeDictatedWords = new ArrayList<>(500);
    /**
     * Entry i is the i-th word shown, kept in step with selectedChoice so that index i in both
     * lists refers to the same word.
     */
    List<String> writenWords = new ArrayList<>(500);
    /**
     * Entry i is true when the i-th shown word was answered with the right choice, and false when
     * it was answered wrongly or skipped with the next button.
     */
    List<Boolean> selectedChoice = new ArrayList<>(500);
    String nextWord;
    TextView resultGrade;
    ScrollView settingsLayout, resultView;
    /**
     * wordNumber counts how many more words may be shown; wordIdentifier is the raw sound resource
     * of the current word, or -1 when the word is in neither run list.
     */
    int wordNumber, wordIdentifier;


    TextView choiceOne, choiceTwo, choiceThree, choiceFour;
    /**
     * Candidate words for the four choice views in slot order; correctAnswerPosition is the
     * zero-based slot that holds nextWord.
     */
    String[] fourChoices = new String[4];
    int correctAnswerPosition;
    AdsManager adsmanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game3);
        Arrays.fill( requestedUnits, false );
        choiceOne = findViewById(R.id.choiceOne);
        choiceTwo = findViewById(R.id.choiceTwo);
        choiceThree = findViewById(R.id.choiceThree);
        choiceFour = findViewById(R.id.choiceFour);
        settingsLayout = findViewById(R.id.settings);
        resultView = findViewById(R.id.resultView);
        wordsCount = findViewById(R.id.spinner);
        topWord = findViewById(R.id.askedWord);
        wordView = findViewById(R.id.wordEditText);
        resultWords = findViewById(R.id.editedWords);
        resultGrade = findViewById(R.id.dictationGrade);
        mainImageView = findViewById(R.id.imageView);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adsmanager = new AdsManager(this,getPackageName());
        // Only one ad network is prepared, chosen by AdsManager's current priority; jumpToResult
        // and jumpToStart check the priority again before showing or preparing an ad.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            prepareAdmobVideo();
            loadRewardedVideoAd();
        }
        else
            Adad.prepareInterstitialAd();
        try
        {
            // Wrapped so that a failure while updating the priority is only printed and does not
            // abort onCreate.
            adsmanager.updatePriority();  //playing with the priority
        }
        catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Button handler that rebuilds the pool from the ticked lessons, turns the selected spinner
     * label into a word count and shows the first word. A pool of one word or none is refused with
     * a dialog asking for at least one lesson.
     */
    public void startDictation(View view) {
        prepareWordLists();
        if (toBeDictatedWords.size() > 1) {
            // The labels are matched as literal strings, so they must equal the spinner's items
            // exactly; a label that matches no case leaves wordNumber at its previous value.
            switch (String.valueOf(wordsCount.getSelectedItem())) {
                case "10 کلمه":
                    wordNumber = 10;
                    break;
                case "20 کلمه":
                    wordNumber = 20;
                    break;
                case "30 کلمه":
                    wordNumber = 30;
                    break;
                // The last label asks for the whole pool, however many words the ticked lessons
                // hold.
                case "تمام کلمات":
                    wordNumber = toBeDictatedWords.size();
                    break;
            }
            // The count is capped at the pool size, e.g. 30 requested from a 25-word pool gives
            // 25.
            if (toBeDictatedWords.size() < wordNumber)
                wordNumber = toBeDictatedWords.size();
            settingsLayout.setVisibility(View.GONE);
            dictateAWord();
        }
        else
            new AlertDialog.Builder(this).setIcon(R.drawable.infoicon).setTitle("انتخاب درس").setMessage("لطفا حداقل یک درس را انتخاب کنید.")
                    .setPositiveButton("خوب", new DialogInterface.OnClickListener() {
                        // The OK button only closes the dialog, leaving the settings screen as it
                        // was.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
    }

    /**
     * Looks up the checkboxes by resource name and appends each ticked lesson's array to
     * defaultWordList, then copies that list into toBeDictatedWords. Words are appended to
     * whatever defaultWordList already holds; jumpToStart is where it is emptied between rounds.
     */
    public void prepareWordLists() {
        for( int i = 0; i < 12; i++ ) {
            // Index i maps to the checkbox id "unit"+(i+1), e.g. i = 0 finds unit1, so the layout
            // must contain all twelve ids unit1 to unit12.
            checkbox = findViewById(getResources().getIdentifier("unit"+String.valueOf(i+1), "id", getPackageName()));
            if(checkbox .isChecked()) {
                requestedUnits[i] = true;
                switch (i) {
                    case 0:
                        for(int l = 0; l < unit1.length; l++)
                            defaultWordList.add(unit1[l]);
                        break;
                    case 1:
                        for(int l = 0; l < unit2.length; l++)
                            defaultWordList.add(unit2[l]);
                        break;
                    case 2:
                        for(int l = 0; l < unit3.length; l++)
                            defaultWordList.add(unit3[l]);
                        break;
                    case 3:
                        for(int l = 0; l < unit4.length; l++)
                            defaultWordList.add(unit4[l]);
                        break;
                    case 4:
                        for(int l = 0; l < unit5.length; l++)
                            defaultWordList.add(unit5[l]);
                        break;
                    case 5:
                        for(int l = 0; l < unit6.length; l++)
                            defaultWordList.add(unit6[l]);
                        break;
                    case 6:
                        for(int l = 0; l < unit7.length; l++)
                            defaultWordList.add(unit7[l]);
                        break;
                    case 7:
                        for(int l = 0; l < unit8.length; l++)
                            defaultWordList.add(unit8[l]);
                        break;
                    case 8:
                        for(int l = 0; l < unit9.length; l++)
                            defaultWordList.add(unit9[l]);
                        break;
                    case 9:
                        for(int l = 0; l < unit10.length; l++)
                            defaultWordList.add(unit10[l]);
                        break;
                    case 10:
                        for(int l = 0; l < unit11.length; l++)
                            defaultWordList.add(unit11[l]);
                        break;
                    case 11:
                        for(int l = 0; l < unit12.length; l++)
                            defaultWordList.add(unit12[l]);
                        break;
                }
            }
        }
        // A separate copy, so that drawing from toBeDictatedWords never removes words from
        // defaultWordList.
        toBeDictatedWords = new ArrayList<String>(defaultWordList);
    }

    /**
     * Draws a uniformly random word from toBeDictatedWords and removes it, so no word repeats
     * until the pool is refilled. An empty pool yields the marker "***END***", which dictateAWord
     * checks for.
     */
    public String pickAWord() {
        String word;
        if (toBeDictatedWords.size() < 1)
            word = "***END***";
        else {
            int i = new Random().nextInt(toBeDictatedWords.size());
            word = toBeDictatedWords.get(i);
            toBeDictatedWords.remove(i);
        }
        return word;
    }

    /**
     * Finds the word's raw audio resource from its index. run1 is searched first and gives
     * "p"+(index+1); otherwise run2 gives "e"+(index+1). For example "forget", run1[0], maps to
     * raw/p1, and "drugstore", run2[0], maps to raw/e1. A word in both lists, such as "radio",
     * takes its run1 index. Returns -1 when the word is in neither list; Resources.getIdentifier
     * itself returns 0 when no resource has the name.
     */
    public int getWordIdentifier(String word) {
        int index = -1;
        for (int i=0; i < run1.length; i++) {
            if (word.equals(run1[i])) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            for (int i=0; i < run2.length; i++) {
                if (word.equals(run2[i])) {
                    index = i;
                    break;
                }
            }
            if (index >= 0)
                index = getResources().getIdentifier("e"+String.valueOf(index+1), "raw", getPackageName());
            return index;
        }
        else
            return getResources().getIdentifier("p"+String.valueOf(index+1), "raw", getPackageName());
    }

    /**
     * Repeats getWordIdentifier's lookup for pictures: run1 index i shows drawable "imgo"+(i+1)
     * and run2 index i shows "imgt"+(i+1). A word in neither list leaves the image as it was, and
     * the method returns true on every path.
     */
    public boolean setImage(ImageView imgView, String word) {
        int index = -1;
        for (int i=0; i < run1.length; i++)
            if (word.equals(run1[i])) {
                index = i;
                break;
            }
        if (index < 0) {
            for (int i=0; i < run2.length; i++)
                if (word.equals(run2[i])) {
                    index = i;
                    break;
                }
            if (index >= 0) {
                imgView.setImageResource(getResources().getIdentifier("imgt"+String.valueOf(index+1), "drawable", getPackageName()));
            }
            return true;
        }
        else {
            imgView.setImageResource(getResources().getIdentifier("imgo"+String.valueOf(index+1), "drawable", getPackageName()));
            return true;
        }
    }
    /**
     * Next-button handler that stores the current word, records a miss if it was never answered,
     * hides the picture, puts "?" back and unlocks the choices. It then shows another word, or the
     * results once wordNumber is zero.
     */
    public void readNextWord(View view) {
        // Each shown word leaves through this method, and verifyAnswer or the check below adds its
        // selectedChoice entry, which keeps the two lists the same length.
        writenWords.add(nextWord);
        //if choices are still active that means the current word has not been checked
        if (choiceOne.isClickable())
            selectedChoice.add(false);
        mainImageView.setVisibility(View.GONE);
        wordView.setText("?");
        wordView.setVisibility(View.VISIBLE);
        choiceOne.setClickable(true);
        choiceTwo.setClickable(true);
        choiceThree.setClickable(true);
        choiceFour.setClickable(true);
        // wordNumber was already decremented when the current word was shown, so zero here means
        // the requested count has been reached.
        if (wordNumber > 0) {
            dictateAWord();
        }
        else
            jumpToResult();
    }
    /**
     * Picks the next word, fills four distinct choices, places the right answer in one slot and
     * updates the meaning prompt, choice texts and the still-hidden picture.
     */
    public void dictateAWord() {
        nextWord = pickAWord();
        // When the pool is exhausted it is refilled from defaultWordList and drawing starts over,
        // with a toast telling the learner that all words were used.
        if (nextWord.equals("***END***")) {
            Toast.makeText(this, "همه کلمات گفته شد.", Toast.LENGTH_LONG).show();
            toBeDictatedWords.clear();
            toBeDictatedWords = new ArrayList<String>(defaultWordList);
            nextWord = pickAWord();
        }
        Random rand = new Random();
        // choice indexes run1 and run2 as one combined range, which getWordByInt resolves to a
        // word.
        int choice = rand.nextInt(run1.length + run2.length);
        // Each slot takes the current candidate, then new indexes are drawn until one whose word
        // is absent from the array. Because the word just stored is always present, every slot
        // forces at least one redraw. The check covers all four slots, including later slots that
        // still hold the previous round's words.
        for(int i = 0; i < 4; i++) {
            fourChoices[i] = getWordByInt(choice);
            while (hasMember(fourChoices, getWordByInt(choice)))
                choice = rand.nextInt(run1.length + run2.length);
        }
        correctAnswerPosition = hasMember(fourChoices, nextWord) ? Arrays.asList(fourChoices).indexOf(nextWord) : rand.nextInt(4);
        // The correct word overwrites one random slot, or keeps the slot of a pick that already is
        // the correct word, so no choice is shown twice.
        fourChoices[correctAnswerPosition] = nextWord;
        // The prompt shows the meaning, while the English word stays hidden behind "?" until
        // verifyAnswer reveals it.
        topWord.setText(getFarsi(nextWord));
        wordIdentifier = getWordIdentifier(nextWord);

        choiceOne.setText(fourChoices[0]);
        choiceTwo.setText(fourChoices[1]);
        choiceThree.setText(fourChoices[2]);
        choiceFour.setText(fourChoices[3]);
        setImage(mainImageView, nextWord);
        // Only words with a sound lookup count toward wordNumber. A word in neither run list has
        // already been removed from the pool, and this method calls itself to show another word in
        // its place.
        if (wordIdentifier >= 0)
            wordNumber--;
        else
            dictateAWord();
    }
    /**
     * Builds one result line per shown word: its meaning followed by a check mark in black when
     * right, or by the English word in red when missed. It then shows the grade, switches to the
     * result view and shows an ad.
     */
    public void jumpToResult() {
        //correcting/checking dictation process
        for (int i = 0; i < writenWords.size(); i++)
            Log.i("::::choice", writenWords.get(i));
        TextView result;
        int correctAnswers = 0;
        // Index i reads both writenWords and selectedChoice, relying on the two lists having the
        // same length.
        for (int i = 0; i < writenWords.size(); i++) {
            result = new TextView(this);
            if (selectedChoice.get(i)) {
                correctAnswers++;
                // 0x2713 is the Unicode check mark character, built here from its code point.
                result.setText(getFarsi(writenWords.get(i)) + " --> " + Character.toString((char) 0x2713));
                result.setTextColor(Color.BLACK);
            }
            else {
                result.setText(getFarsi(writenWords.get(i)) + " --> " + writenWords.get(i));
                result.setTextColor(Color.RED);
            }
            result.setTextSize(30);
            resultWords.addView(result);
        }
        // The division is done in integers before the value becomes a float, so the grade is
        // truncated: 7 right out of 9 gives 700 / 9 = 77.
        float grade = 100 * correctAnswers / selectedChoice.size();
        resultGrade.setText(String.valueOf((int) grade));
        hideSoftKeyboard();
        settingsLayout.setVisibility(View.INVISIBLE);
        resultView.setVisibility(View.VISIBLE);
        // A rewarded video is shown only if one has finished loading, otherwise no video appears;
        // the other branch shows the Adad interstitial directly.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }
        else
            Adad.showInterstitialAd(this);
    }
    /**
     * Returns to the settings screen. It empties the result views and every word list, including
     * defaultWordList, so the next startDictation builds its pool only from the boxes ticked at
     * that time; it also unlocks the choices.
     */
    public void jumpToStart() {
        resultWords.removeAllViews();
        selectedChoice.clear();
        toBeDictatedWords.clear();
        writenWords.clear();
        mainImageView.setVisibility(View.GONE);
        wordView.setText("?");
        defaultWordList.clear();
        // Only the interstitial needs preparing again here, because the rewarded video reloads
        // itself from its close callback.
        if(!adsmanager.getPriority().equals(AdsManager.ADMOB))
            Adad.prepareInterstitialAd();
        settingsLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.INVISIBLE);
        choiceOne.setClickable(true);
        choiceTwo.setClickable(true);
        choiceThree.setClickable(true);
        choiceFour.setClickable(true);
    }

    /**
     * Has the View parameter that a layout click handler needs, and only delegates to jumpToStart;
     * readOut does the same for readTheWord.
     */
    public void startOver(View view) {
        jumpToStart();
    }

    public void readOut(View view) {
        readTheWord();
    }

    /**
     * Plays the current word's sound from the resource found by getWordIdentifier. Each call
     * creates its own player, which releases itself when playback completes, so repeated taps can
     * overlap.
     */
    public void readTheWord() {
        final MediaPlayer player = MediaPlayer.create(this, getWordIdentifier(nextWord));
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                player.release();
            }

        });
        player.start();
    }
    /**
     * Hides the keyboard using wordView's window token before the result screen is shown.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(wordView.getWindowToken(), 0);
    }

    /**
     * Linear scan comparing with element.equals, so element must not be null; null slots in the
     * array, as in fourChoices before its first fill, never match.
     */
    public boolean hasMember(String[] array, String element) {
        boolean found = false;
        for (int i=0; i < array.length; i++ ) {
            if (element.equals(array[i]))
                found = true;
        }
        return found;
    }
    /**
     * Treats run1 followed by run2 as one list. Indexes 0 to run1.length-1 read run1, and larger
     * ones are shifted down into run2, so with run1 of length n, choice n returns run2[0]. Valid
     * input runs from 0 to run1.length+run2.length-1.
     */
    public String getWordByInt(int choice) {
        String chosenWord;
        if (choice > (run1.length - 1)) {
            choice -= run1.length;
            chosenWord = run2[choice];
        }
        else
            chosenWord = run1[choice];
        return chosenWord;
    }
    /**
     * Choice view tags hold 1-based slot positions, so the tag is compared with
     * correctAnswerPosition + 1; when the answer sits in fourChoices[2], only the view tagged "3"
     * scores. Integer.valueOf throws if a tag is not a number. The English word, the picture and
     * the sound are then revealed.
     */
    public void verifyAnswer(View view) {
        String tag = String.valueOf(view.getTag());
        Log.i("tag::::", tag);
        if (Integer.valueOf(tag) == correctAnswerPosition + 1)
            selectedChoice.add(true);
        else
            selectedChoice.add(false);
        wordView.setText(nextWord);
        wordView.setVisibility(View.VISIBLE);
        mainImageView.setVisibility(View.VISIBLE);
        readTheWord();
        // Locking the choices stops a second tap from adding another entry, and tells readNextWord
        // that this word already has its result.
        choiceOne.setClickable(false);
        choiceTwo.setClickable(false);
        choiceThree.setClickable(false);
        choiceFour.setClickable(false);
    }
    /**
     * Returns the meaning at the word's index in Run1.meanings or Run2.meanings, searching run1
     * before run2 as getWordIdentifier does. Returns an empty string when the word is in neither
     * list.
     */
    public String getFarsi(String word) {
        String farsi = "";
        int index = -1;
        for (int i=0; i < run1.length; i++)
            if (word.equals(run1[i])) {
                index = i;
                break;
            }
        if (index < 0) {
            for (int i=0; i < run2.length; i++)
                if (word.equals(run2[i])) {
                    index = i;
                    break;
                }
            if (index >= 0)
                farsi = Run2.meanings[index];
            return farsi;
        }
        else
            farsi = Run1.meanings[index];
        return farsi;
    }
    /**
     * Closes this screen and opens GamesList in its place, rather than only returning to the
     * previous activity.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(getApplicationContext(), GamesList.class);
        startActivity(intent);
    }

    /**
     * Creates the rewarded video instance and a listener whose only action is to load a new ad
     * after one is closed, so that the next result screen can show one.
     */
    public void prepareAdmobVideo() {
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });
        // Loads the first ad when the rewarded network has priority.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB))
            loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    /**
     * run1 holds the words of unit1 to unit6 in that order, and run2 those of unit7 to unit12. A
     * word's index here, not its lesson, picks its sound, picture, meaning and distractor range,
     * so inserting or reordering entries changes those matches.
     */
    String [] run1 = {"forget", "forgot", "use mine", "hand in", "understand", "explain", "all right", "borrow", "turn to", "recess", "break", "just a minute", "late", "of course", "spell", "pet shop", "What's wrong?", "find", "look like", "wear", "There she is.", "lose", "radio", "snake", "kitten", "puppy", "rabbit", "mouse", "fish", "turtle", "lizard", "bird", "cage", "aquarium", "pet", "reptile", "goat", "want", "bug", "run", "up", "blue", "glue", "tune", "hum", "rug", "also", "angry", "catch fish", "little", "mouse, mice", "try", "at the supermarket", "excuse me", "help", "me", "rice", "aisle", "next to", "How about the chips?", "I don't know.", "stool", "shopping basket", "trolley, shopping cart", "sugar", "coffee", "tea", "baby backpack", "meat", "pasta", "shellfish", "cereal", "soy sauce", "egg", "vegetable", "shop (v)", "juggle", "clipboard", "bed", "box", "buy", "carrot", "great", "gum", "people", "pig", "put", "the movies", "busy", "sounds good", "watercolor", "checkers", "paint a picture", "envelope", "have a snack", "use a computer", "do homework", "clean up", "exercise", "watch videos", "listen to music", "wash the car", "lounger", "treadmill", "exercise cycle, exercise bike", "barbell", "dumbbell", "in the morning", "in the afternoon", "in the evening", "at night", "duck", "horse", "inside", "jacket", "leg", "lie", "neighbor", "next door", "play a game", "popcorn", "queen", "sing", "sure", "tape", "vet", "write a letter", "yo-yo", "zero", "around", "town", "ticket", "one way", "round trip", "leave", "hurry", "stapler", "motorcycle", "helicopter", "helmet", "subway", "airplane, plane", "train", "taxi", "ferry", "backpack", "taxi driver", "pilot", "map", "traffic cone", "crowded", "sell", "chase", "beach", "witch", "full", "funny", "kids", "kitchen", "make a face", "peach", "shell", "street", "wait", "wave hands", "hospital", "address", "Pardon me?", "Have a seat.", "newborn", "information desk", "eye", "ear", "finger", "knee", "arm", "hand", "foot, feet", "stethoscope", "wheelchair", "underarm crutch", "hurt", "bath (n)", "hug", "black eye", "broken", "everybody", "kind (adj)", "love", "road", "take care of", "thirsty", "triplet", "naughty", "lost", "found", "lost and found table", "look for", "Don't worry.", "will", "I'll, I will", "sweater", "comb", "camera", "umbrella", "wallet", "hairbrush", "lunch box", "key", "key ring", "glasses", "fight", "whose", "mine", "yours", "his", "hers", "theirs", "ours", "July", "shy", "sky", "baby", "candy", "party", "different", "each other", "maybe", "over", "without", "storyland", "follow", "glass slipper", "worried", "top", "Gingerbread house", "Tea cups", "Ferris wheel", "roller coaster", "merry-go-round", "giant", "pirate", "Cinderella", "Red Riding Hood", "race"};
    String [] run2 = {"drugstore", "how much", "dollar", "each", "cheap", "take", "change", "a lot", "sticking plaster, Band-Aid", "bandage", "wig", "cashier", "put on makeup", "money", "soap", "shampoo", "makeup", "film", "medicine", "toothpaste", "sunscreen", "a tube of toothpaste", "a bar of soap", "a roll of film", "some", "top", "mat", "battery", "cough drop", "get", "get on", "get off", "need", "pea", "tube", "bar", "roll", "give", "state park", "do", "litter", "use", "trash can", "ranger", "binoculars", "waterfall", "plant", "rock", "grass", "sand", "snow", "wildlife", "trail", "mountain", "river", "fox", "raccoon", "deer", "moose", "fanny pack, waist pack", "leash", "boat", "kind (n)", "other", "over there", "pencil case", "sandwich", "wild", "lash", "chocolate", "chip", "chocolate chip cookie", "couch, sofa", "TV stand", "cupboard", "salt", "pepper", "tofu", "hot sauce", "instant noodle", "pickle", "mushroom", "bean sprout", "baseball bat", "notepad", "salt shaker", "pepper shaker", "bride", "bake", "bread", "prize", "prune", "grow", "fruit", "hungry", "jam", "ketchup", "make a shopping list", "parents", "peanut butter", "refrigerator, fridge", "snack", "strawberry", "downtown", "inn", "suitcase", "shoulder bag", "train station", "office building", "hotel", "museum", "movie theater", "department store", "hospital", "restaurant", "bookstore", "bakery", "actress", "fan", "box office", "ambulance", "pedestrian", "was", "were", "crab", "dream", "cry", "dress", "truck", "as", "cross", "creek", "ape", "its", "trade", "building", "shop, store", "wife", "bored", "soccer", "outside", "remember", "have to", "do homework", "Be back at six.", "have fun", "balcony", "swivel chair", "garage", "bathroom", "dining room", "bedroom", "yard", "hall", "living room", "kitchen", "basement", "bathtub", "hat stand", "staircase", "washing machine", "fire hydrant", "flag", "dish", "sleep", "fly", "plum", "slide", "flea", "float", "plate", "slug", "know", "scared", "take a bath", "around", "wrong", "stove", "dish rack", "radio", "cook", "wash", "brush", "clean", "call", "practice the piano", "teeth", "friend", "video game", "play", "bake cookies", "vacuum cleaner", "headphones", "sink", "mirror", "did", "smell", "spell", "smile", "sneeze", "spider", "winner", "wear", "wore", "contest", "pie-eating contest"};

    /**
     * Lesson word lists, each added to the pool by prepareWordLists when checkbox unit1 to unit12
     * is ticked.
     */
    String [] unit1 = {"forget", "forgot", "use mine", "hand in", "understand", "explain", "all right", "borrow", "turn to", "recess", "break", "just a minute", "late", "of course", "spell", "pet shop", "What's wrong?", "find", "look like", "wear", "There she is.", "lose", "radio", "snake", "kitten", "puppy", "rabbit", "mouse", "fish", "turtle", "lizard", "bird", "cage", "aquarium", "pet", "reptile", "goat", "want", "bug", "run", "up", "blue", "glue", "tune", "hum", "rug", "also", "angry", "catch fish", "little", "mouse, mice", "try"};
    String [] unit2 = {"at the supermarket", "excuse me", "help", "me", "rice", "aisle", "next to", "How about the chips?", "I don't know.", "stool", "shopping basket", "trolley, shopping cart", "sugar", "coffee", "tea", "baby backpack", "meat", "pasta", "shellfish", "cereal", "soy sauce", "egg", "vegetable", "shop (v)", "juggle", "clipboard", "bed", "box", "buy", "carrot", "great", "gum", "people", "pig", "put"};
    String [] unit3 = {"the movies", "busy", "sounds good", "watercolor", "checkers", "paint a picture", "envelope", "have a snack", "use a computer", "do homework", "clean up", "exercise", "watch videos", "listen to music", "wash the car", "lounger", "treadmill", "exercise cycle, exercise bike", "barbell", "dumbbell", "in the morning", "in the afternoon", "in the evening", "at night", "duck", "horse", "inside", "jacket", "leg", "lie", "neighbor", "next door", "play a game", "popcorn", "queen", "sing", "sure", "tape", "vet", "write a letter", "yo-yo", "zero"};
    String [] unit4 = {"around", "town", "ticket", "one way", "round trip", "leave", "hurry", "stapler", "motorcycle", "helicopter", "helmet", "subway", "airplane, plane", "train", "taxi", "ferry", "backpack", "taxi driver", "pilot", "map", "traffic cone", "crowded", "sell", "chase", "beach", "witch", "full", "funny", "kids", "kitchen", "make a face", "peach", "shell", "street", "wait", "wave hands"};
    String [] unit5 = {"hospital", "address", "Pardon me?", "Have a seat.", "newborn", "information desk", "eye", "ear", "finger", "knee", "arm", "hand", "foot, feet", "stethoscope", "wheelchair", "underarm crutch", "hurt", "bath (n)", "hug", "black eye", "broken", "everybody", "kind (adj)", "love", "road", "take care of", "thirsty", "triplet", "naughty"};
    String [] unit6 = {"lost", "found", "lost and found table", "look for", "Don't worry.", "will", "I'll, I will", "sweater", "comb", "camera", "umbrella", "wallet", "hairbrush", "lunch box", "key", "key ring", "glasses", "fight", "whose", "mine", "yours", "his", "hers", "theirs", "ours", "July", "shy", "sky", "baby", "candy", "party", "different", "each other", "maybe", "over", "without", "storyland", "follow", "glass slipper", "worried", "top", "Gingerbread house", "Tea cups", "Ferris wheel", "roller coaster", "merry-go-round", "giant", "pirate", "Cinderella", "Red Riding Hood", "race"};
    String [] unit7 = {"drugstore", "how much", "dollar", "each", "cheap", "take", "change", "a lot", "sticking plaster, Band-Aid", "bandage", "wig", "cashier", "put on makeup", "money", "soap", "shampoo", "makeup", "film", "medicine", "toothpaste", "sunscreen", "a tube of toothpaste", "a bar of soap", "a roll of film", "some", "top", "mat", "battery", "cough drop", "get", "get on", "get off", "need", "pea", "tube", "bar", "roll", "give"};
    String [] unit8 = {"state park", "do", "litter", "use", "trash can", "ranger", "binoculars", "waterfall", "plant", "rock", "grass", "sand", "snow", "wildlife", "trail", "mountain", "river", "fox", "raccoon", "deer", "moose", "fanny pack, waist pack", "leash", "boat", "kind (n)", "other", "over there", "pencil case", "sandwich", "wild", "lash"};
    String [] unit9 = {"chocolate", "chip", "chocolate chip cookie", "couch, sofa", "TV stand", "cupboard", "salt", "pepper", "tofu", "hot sauce", "instant noodle", "pickle", "mushroom", "bean sprout", "baseball bat", "notepad", "salt shaker", "pepper shaker", "bride", "bake", "bread", "prize", "prune", "grow", "fruit", "hungry", "jam", "ketchup", "make a shopping list", "parents", "peanut butter", "refrigerator, fridge", "snack", "strawberry"};
    String [] unit10 = {"downtown", "inn", "suitcase", "shoulder bag", "train station", "office building", "hotel", "museum", "movie theater", "department store", "hospital", "restaurant", "bookstore", "bakery", "actress", "fan", "box office", "ambulance", "pedestrian", "was", "were", "crab", "dream", "cry", "dress", "truck", "as", "cross", "creek", "ape", "its", "trade", "building", "shop, store", "wife"};
    String [] unit11 = {"bored", "soccer", "outside", "remember", "have to", "do homework", "Be back at six.", "have fun", "balcony", "swivel chair", "garage", "bathroom", "dining room", "bedroom", "yard", "hall", "living room", "kitchen", "basement", "bathtub", "hat stand", "staircase", "washing machine", "fire hydrant", "flag", "dish", "sleep", "fly", "plum", "slide", "flea", "float", "plate", "slug", "know", "scared", "take a bath", "around"};
    String [] unit12 = {"wrong", "stove", "dish rack", "radio", "cook", "wash", "brush", "clean", "call", "practice the piano", "teeth", "friend", "video game", "play", "bake cookies", "vacuum cleaner", "headphones", "sink", "mirror", "did", "smell", "spell", "smile", "sneeze", "spider", "winner", "wear", "wore", "contest", "pie-eating contest"};

}
