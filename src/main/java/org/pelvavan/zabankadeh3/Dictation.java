/*
 * Runs a spelling dictation screen: the learner ticks units and picks a word count, then the
 * activity picks random words from those units, shows a picture and plays a recording for each,
 * and collects what the learner types. Each word's text is looked up in run1 or run2, and its
 * position there names both the raw audio and the drawable picture. The four lists hold shared
 * state across calls: startDictation fills them, dictateAWord and readNextWord grow them in step,
 * jumpToResult grades them, and jumpToStart empties them before the next round. Ads are shown
 * after grading, through AdMob or Adad depending on the priority reported by AdsManager.
 */
package org.pelvavan.zabankadeh3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class Dictation extends AppCompatActivity {
    /**
     * nextWord is the word now being dictated, wordIdentifier its raw audio resource id, and
     * wordNumber how many more words still have to be dictated before the result screen.
     */
    CheckBox checkbox; String nextWord; int wordIdentifier; int wordNumber;
    LinearLayout resultWords; ImageView mainImageView; TextView resultGrade;
    ScrollView resultView; ScrollView settingsLayout; EditText wordView; Spinner wordsCount; InputMethodManager imm;
    AdsManager adsmanager;
    /**
     * One flag per checkbox unit1 to unit12, set in prepareWordLists when that box is ticked.
     */
    boolean[] requestedUnits=new boolean[12];
    /**
     * defaultWordList keeps every word of the ticked units for the whole round, while
     * toBeDictatedWords is a working copy that picks remove words from.
     */
    List<String> defaultWordList=new ArrayList<String>(500); List<String> toBeDictatedWords=new ArrayList<String>(500);
    /**
     * writenWords and dictatedWords grow together, one entry per dictated word, so index i in one
     * pairs with index i in the other when grading.
     */
    List<String> writenWords=new ArrayList<String>(500); List<String> dictatedWords=new ArrayList<String>(500);
    /**
     * The index of a word here, plus one, names its resources, so "forget" at index 0 uses raw p1
     * and drawable imgo1; inserting or reordering entries shifts every later word onto another
     * file.
     */
    String[] run1={"forget", "forgot", "use mine", "hand in", "understand", "explain", "all right", "borrow", "turn to", "recess",
    "break", "just a minute", "late", "of course", "spell", "pet shop", "what's wrong", "find", "look like", "wear", "There she is.",
    "lose", "radio", "snake", "kitten", "puppy", "rabbit", "mouse", "fish", "turtle", "lizard", "bird", "cage", "aquarium", "pet",
    "reptile", "goat", "want", "bug", "run", "up", "blue", "glue", "tune", "hum", "rug", "also", "angry", "catch fish", "little",
    "mouse mice", "try", "at the supermarket", "excuse me", "help", "me", "rice", "aisle", "next to", "How about the chips?",
    "I don't know.", "stool", "shopping basket", "trolley shopping cart", "sugar", "coffee", "tea", "baby backpack", "meat", "pasta",
    "shellfish", "cereal", "soy sauce", "egg", "vegetable", "shop", "juggle", "clipboard", "bed", "box", "buy", "carrot", "great",
    "gum", "people", "pig", "put", "the movies", "busy", "sounds good", "watercolor", "checkers", "paint a picture", "envelope",
    "have a snack", "use a computer", "do homework", "clean up", "exercise", "watch videos", "listen to music", "wash the car",
    "lounger", "treadmill", "exercise cycle exercise bike", "barbell", "dumbbell", "in the morning", "in the afternoon",
    "in the evening", "at night", "duck", "horse", "inside", "jacket", "leg", "lie", "neighbor", "next door", "play a game",
    "popcorn", "queen", "sing", "sure", "tape", "vet", "write a letter", "yo-yo", "zero", "around", "town", "ticket", "one way",
    "round trip", "leave", "hurry", "stapler", "motorcycle", "helicopter", "helmet", "subway", "airplane plane", "train", "taxi", "ferry",
    "backpack", "taxi driver", "pilot", "map", "traffic cone", "crowded", "sell", "chase", "beach", "witch", "full", "funny", "kids",
    "kitchen", "make a face", "peach", "shell", "street", "wait", "wave hands", "hospital", "address", "Pardon me?", "Have a seat.",
    "newborn", "information desk", "eye", "ear", "finger", "knee", "arm", "hand", "foot feet", "stethoscope", "wheelchair", "underarm crutch",
    "hurt", "bath (n)", "hug", "black eye", "broken", "everybody", "kind (adj)", "love", "road", "take care of", "thirsty", "triplet", "naughty",
    "lost", "found", "lost and found table", "look for", "Don't worry.", "will", "I'll, I will", "sweater", "comb", "camera", "umbrella",
    "wallet", "hairbrush", "lunch box", "key", "key ring", "glasses", "fight", "whose", "mine", "yours", "his", "hers", "theirs", "ours",
    "July", "shy", "sky", "baby", "candy", "party", "different", "each other", "maybe", "over", "without", "storyland", "follow", "glass slipper",
    "worried", "top", "Gingerbread house", "Tea cups", "Ferris wheel", "roller coaster", "merry-go-round", "giant", "pirate", "Cinderella",
    "Red Riding Hood", "race"};
    /**
     * Same scheme as run1 but with raw "e" files and "imgt" drawables, so "drugstore" at index 0
     * uses e1 and imgt1.
     */
    String[] run2={"drugstore", "how much", "dollar", "each", "cheap", "take", "change", "a lot", "sticking plaster Band-Aid", "bandage", "wig",
    "cashier", "put on makeup", "money", "soap", "shampoo", "makeup", "film", "medicine", "toothpaste", "sunscreen", "a tube of toothpaste", "a bar of soap",
    "a roll of film", "some", "top", "mat", "battery", "cough drop", "get", "get on", "get off", "need", "pea", "tube", "bar", "roll", "give", "state park",
    "do", "litter", "use", "trash can", "ranger", "binoculars", "waterfall", "plant", "rock", "grass", "sand", "snow", "wildlife", "trail", "mountain",
    "river", "fox", "raccoon", "deer", "moose", "fanny pack waist pack", "leash", "boat", "kind", "other", "over there", "pencil case", "sandwich", "wild",
    "lash", "chocolate", "chip", "chocolate chip cookie", "couch sofa", "TV stand", "cupboard", "salt", "pepper", "tofu", "hot sauce", "instant noodle",
    "pickle", "mushroom", "bean sprout", "baseball bat", "notepad", "salt shaker", "pepper shaker", "bride", "bake", "bread", "prize", "prune", "grow", "fruit",
    "hungry", "jam", "ketchup", "make a shopping list", "parents", "peanut butter", "refrigerator fridge", "snack", "strawberry", "downtown", "inn", "suitcase",
    "shoulder bag", "train station", "office building", "hotel", "museum", "movie theater", "department store", "hospital", "restaurant", "bookstore", "bakery",
    "actress", "fan", "box office", "ambulance", "pedestrian", "was", "were", "crab", "dream", "cry", "dress", "truck", "as", "cross", "creek", "ape", "its",
    "trade", "building", "shop store", "wife", "bored", "soccer", "outside", "remember", "have to", "do homework", "Be back at six.", "have fun", "balcony",
    "swivel chair", "garage", "bathroom", "dining room", "bedroom", "yard", "hall", "living room", "kitchen", "basement", "bathtub", "hat stand", "staircase",
    "washing machine", "fire hydrant", "flag", "dish", "sleep", "fly", "plum", "slide", "flea", "float", "plate", "slug", "know", "scared", "take a bath", "around",
    "wrong", "stove", "dish rack", "radio", "cook", "wash", "brush", "clean", "call", "practice the piano", "teeth", "friend", "video game", "play", "bake cookies",
    "vacuum cleaner", "headphones", "sink", "mirror", "did", "smell", "spell", "smile", "sneeze", "spider", "winner", "wear", "wore", "contest", "pie-eating contest"};
    /**
     * Each unit array is what ticking that unit adds to the pool; its entries only get audio and a
     * picture if the exact same text also appears in run1 or run2.
     */
    String[] unit1={"all right", "borrow", "explain", "forget", "forgot", "hand in", "just a minute", "late", "of course", "recess", "break", "spell", "understand",
    "use","also", "angry", "aquarium", "bug", "cage", "catch fish", "find", "kitten", "little", "lizard", "look like", "lose", "mouse mice", "pet", "pet shop", "puppy",
    "rabbit", "radio", "reptile", "snake", "try", "tune", "turtle", "up", "wear"};
    String[] unit2={"aisle", "baby backpack", "bed", "box", "buy", "carrot", "cereal", "clipboard", "coffee", "great", "gum", "help", "juggle", "meat", "next to",
    "pasta", "people", "pig", "put", "rice", "shellfish", "shop", "shopping basket", "trolley shopping cart", "soy sauce", "stool", "sugar", "at the supermarket",
    "tea", "vegetable"};
    String[] unit3={"barbell", "busy", "checkers", "clean up", "do homework", "duck", "dumbbell", "envelope", "exercise", "exercise cycle exercise bike",
    "have a snack", "horse", "inside", "jacket", "leg", "lie", "listen to music", "lounger", "neighbor", "next door", "paint a picture", "play a game",
            "popcorn", "queen", "sing", "sounds good",  "sure", "tape", "the movies", "treadmill","use a computer", "vet", "wash the car", "watch videos",
    "watercolor", "write a letter", "yo-yo", "zero"};
    String[] unit4={"airplane plane", "around", "backpack", "crowded", "ferry", "full", "funny", "helicopter", "helmet", "hurry", "kids", "kitchen", "leave",
    "make a face", "map", "motorcycle", "one way", "peach", "pilot", "round trip", "shell", "stapler", "street", "subway", "taxi", "taxi driver", "ticket",
            "town", "traffic cone", "train", "wait", "wave hands"};
    String[] unit5={"address", "arm", "bathroom", "black eye", "broken", "ear", "everybody", "eye", "finger", "foot feet", "hand", "Have a seat.", "help", "hospital",
    "hurt", "information desk", "kind", "knee", "leg", "love", "newborn", "next to", "Pardon me?", "road", "stethoscope", "take care of", "thirsty", "triplet",
            "underarm crutch", "wheelchair"};
    String[] unit6={"baby", "camera", "candy", "comb", "different", "Don't worry.", "each other", "fight", "glasses", "hairbrush", "July", "key", "key ring",
            "look for", "lost and found table", "lunch box", "maybe", "over", "party", "shy", "sky", "sweater", "umbrella", "wallet", "without"};
    String[] unit7={"bandage", "bar", "battery", "cashier", "change", "cheap", "cough drop", "drugstore", "each", "film", "forget", "get", "give", "makeup", "medicine",
    "money", "need", "pea", "roll", "shampoo", "soap", "sticking plaster Band-Aid", "sunscreen", "take", "toothpaste", "tube" ,"wig"};
    String[] unit8={"binoculars", "boat", "deer", "fanny pack waist pack", "fox", "grass", "kind", "litter", "moose", "mountain", "other", "over there", "pencil case",
    "plant", "raccoon", "ranger", "river", "rock", "sand", "sandwich", "snow", "state park", "trail", "trash can", "use", "waterfall", "wild", "wildlife"};
    String[] unit9={"baseball bat", "bean sprout", "bread", "chocolate chip cookie", "couch sofa", "cupboard", "fruit", "hot sauce", "hungry", "instant noodle", "jam",
    "ketchup", "make a shopping list", "mushroom", "notepad", "parents", "peanut butter", "pepper", "pepper shaker", "pickle", "prize", "refrigerator fridge", "salt",
            "salt shaker", "snack", "strawberry", "tofu", "TV stand"};
    String[] unit10={"actress", "ambulance", "bakery", "bookstore", "box office", "building", "crab", "department store", "downtown", "dream", "dress", "drugstore", "fan",
    "hospital", "hotel", "inn", "movie theater", "museum", "office building", "pedestrian", "restaurant", "shoulder bag", "shop store", "suitcase", "train station", "truck",
    "whose", "wife"};
    String[] unit11={"balcony", "basement", "bathroom", "bathtub", "bedroom", "bored", "dining room", "fire hydrant",  "flag", "fly", "garage", "hall", "hat stand", "have fun",
    "have to", "know", "living room", "outside", "plum", "remember", "scared", "slide", "soccer", "staircase", "swivel chair", "take a bath", "washing machine", "yard"};
    String[] unit12={"around", "bake cookies", "brush", "call", "clean", "cook", "dish", "dish rack", "headphones", "mirror", "video game", "practice the piano",
    "radio", "sink", "smell", "smile", "sneeze", "spell", "spider", "stove", "vacuum cleaner", "wear", "wrong", "play", "friend", "teeth"};

    /**
     * Binds the views, then sets up the ad network chosen by AdsManager; the priority is read
     * before updatePriority runs, so this session uses the value stored beforehand, and a failing
     * update is only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictation);
        Arrays.fill(requestedUnits, false);
        settingsLayout=findViewById(R.id.settings);
        resultView=findViewById(R.id.resultView);
        wordsCount=findViewById(R.id.spinner);
        wordView=findViewById(R.id.wordEditText);
        resultWords=findViewById(R.id.editedWords);
        resultGrade=findViewById(R.id.dictationGrade);
        mainImageView=findViewById(R.id.imageView);
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adsmanager = new AdsManager(this,getPackageName());
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            prepareAdmobVideo();
            loadRewardedVideoAd();
        }
        else{
            Adad.prepareInterstitialAd();
        }
        try {
            adsmanager.updatePriority();
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Button handler that builds the pool from the ticked units, fixes how many words to dictate,
     * brings up the keyboard and dictates the first word.
     */
    public void startDictation(View view){
        prepareWordLists();
        // A pool of zero or one word triggers the prompt to pick a unit, so a single-word
        // selection is also refused.
        if(toBeDictatedWords.size()<=1){
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.infoicon)
                    .setTitle("انتخاب درس")
                    .setMessage("لطفا حداقل یک درس را انتخاب کنید.")
                    .setPositiveButton("خوب", new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) { }}).show();
        }
        else {
            // Maps the spinner label to 10, 20 or 30 words, or to the whole pool; any other label
            // leaves wordNumber at its earlier value.
            switch (String.valueOf(wordsCount.getSelectedItem())) {
                case "10 کلمه": wordNumber = 10; break;
                case "20 کلمه": wordNumber = 20; break;
                case "30 کلمه": wordNumber = 30; break;
                case "تمام کلمات": wordNumber = toBeDictatedWords.size(); break;
            }
            // The count is capped at the pool size, e.g. asking for 30 with 25 words in the pool
            // dictates 25.
            if (toBeDictatedWords.size() < wordNumber) {
                wordNumber = toBeDictatedWords.size();
            }
            wordView.setVisibility(View.VISIBLE);
            wordView.findFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // The first word is dictated before settings are hidden, so dictatedWords already has
            // an entry before any readNextWord call.
            dictateAWord();
            settingsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the words of every ticked unit to defaultWordList, which is only emptied in
     * jumpToStart, so each round must end through jumpToStart before the next call.
     */
    public void prepareWordLists(){
        for(int i=0; i<12; i++) {
            Resources res=getResources();
            // Checkboxes are found by building the id name "unit1" to "unit12" from the loop
            // index, so the layout must use exactly those ids.
            checkbox = findViewById(res.getIdentifier("unit" + String.valueOf(i+1), "id", getPackageName()));
            if (checkbox.isChecked()) {
                requestedUnits[i] = true;
                switch (i) {
                    // A word listed in two ticked units, such as "help" in unit2 and unit5, is
                    // added twice and can be dictated twice.
                    case 0: { for (int j = 0; j < unit1.length; j++) { defaultWordList.add(unit1[j]);} break;}
                    case 1: { for (int j = 0; j < unit2.length; j++) { defaultWordList.add(unit2[j]);} break;}
                    case 2: { for (int j = 0; j < unit3.length; j++) { defaultWordList.add(unit3[j]);} break;}
                    case 3: { for (int j = 0; j < unit4.length; j++) { defaultWordList.add(unit4[j]);} break;}
                    case 4: { for (int j = 0; j < unit5.length; j++) { defaultWordList.add(unit5[j]);} break;}
                    case 5: { for (int j = 0; j < unit6.length; j++) { defaultWordList.add(unit6[j]);} break;}
                    case 6: { for (int j = 0; j < unit7.length; j++) { defaultWordList.add(unit7[j]);} break;}
                    case 7: { for (int j = 0; j < unit8.length; j++) { defaultWordList.add(unit8[j]);} break;}
                    case 8: { for (int j = 0; j < unit9.length; j++) { defaultWordList.add(unit9[j]);} break;}
                    case 9: { for (int j = 0; j < unit10.length; j++){ defaultWordList.add(unit10[j]);} break;}
                    case 10:{ for (int j = 0; j < unit11.length; j++){ defaultWordList.add(unit11[j]);} break;}
                    case 11:{ for (int j = 0; j < unit12.length; j++){ defaultWordList.add(unit12[j]);} break;}}
            }
        }
        // A copy is made so that picking words can remove them without touching defaultWordList,
        // which dictateAWord uses to refill the pool.
        toBeDictatedWords=new ArrayList<String>(defaultWordList);
    }

    /**
     * Draws a random word and removes it, so no word repeats until the pool is empty; an empty
     * pool yields the "***END***" marker instead.
     */
    public String pickAWord(){
        String nextWordPick;
        if(toBeDictatedWords.size()<1){nextWordPick="***END***";}
        else{
            // nextInt(size) gives an index from 0 to size minus one, e.g. 0, 1 or 2 for a pool of
            // three.
            int randomIndex=new Random().nextInt(toBeDictatedWords.size());
            nextWordPick=toBeDictatedWords.get(randomIndex);
            toBeDictatedWords.remove(randomIndex);
        }
        return nextWordPick;
    }

    // Words from run1 map to raw "p" files, words from run2 to raw "e" files; -1 if the word is in neither list
    public int getWordIdentifier(String word){
        int identifier=-1;
        // run1 is searched first and the first match wins, so a word present in both lists, such
        // as "top", always gets its "p" file; only when run1 has no match is run2 searched, e.g.
        // "forgot" at run1 index 1 gives raw p2.
        int i=0,j=0; for(i=0; i<run1.length; i++){if(word.equals(run1[i])){break;}} if(i>=run1.length){i=-1;} if(i<0){ for(j=0; j<run2.length; j++){if(word.equals(run2[j])){break;}} if(j>=run2.length){j=-1;} if(j>=0){Resources res=getResources(); identifier = res.getIdentifier("e" + String.valueOf(j+1), "raw", getPackageName()); }}
        else{Resources res=getResources(); identifier = res.getIdentifier("p" + String.valueOf(i+1), "raw", getPackageName());}
        return identifier;
    }

    /**
     * Uses the same two-step lookup as getWordIdentifier but picks drawables "imgo" for run1 and
     * "imgt" for run2; a word in neither list leaves the current picture in place, and every path
     * returns true.
     */
    public boolean setImage(String word){
        int i=0,j=0; for(i=0; i<run1.length; i++){if(word.equals(run1[i])){break;}} if(i>=run1.length){i=-1;} if(i<0){ for(j=0; j<run2.length; j++){if(word.equals(run2[j])){break;}} if(j>=run2.length){j=-1;} if(j>=0){mainImageView.setImageResource(getResources().getIdentifier("imgt"+String.valueOf(j+1),"drawable", getPackageName()));} return true;}
        else{mainImageView.setImageResource(getResources().getIdentifier("imgo"+String.valueOf(i+1),"drawable", getPackageName())); return true;}
    }

    /**
     * Button handler that stores the typed text before clearing the field, then either dictates
     * the next word or, when the count has run out, shows the result.
     */
    public void readNextWord(View view){
        writenWords.add(wordView.getText().toString());
        if(wordNumber>0){dictateAWord();}
        else{jumpToResult();}
        wordView.setText("");
    }

    /**
     * Picks the next word, shows its picture and plays it; only words with a found audio id count
     * toward wordNumber and are added to dictatedWords, which keeps that list aligned with
     * writenWords.
     */
    public void dictateAWord(){
        nextWord=pickAWord();
        // Because words with no audio are removed without being counted, the pool can run dry
        // before the count does; the toast then reports it and the pool is refilled from
        // defaultWordList so dictation can go on.
        if(nextWord.equals("***END***")){
            Toast.makeText(Dictation.this, "همه کلمات گفته شد.",Toast.LENGTH_LONG).show();
            toBeDictatedWords.clear();
            toBeDictatedWords=new ArrayList<String>(defaultWordList);
            nextWord=pickAWord();
        }
        wordIdentifier=getWordIdentifier(nextWord);
        setImage(nextWord);
        // Logs words that have no entry in run1 or run2, which are the ones skipped below.
        if(wordIdentifier==-1){Log.i("::::ma",String.valueOf(wordIdentifier)+" "+nextWord);}
        // A skipped word makes the method call itself to try another word from the pool, and the
        // pool shrinks by one on each try.
        if(wordIdentifier>=0){wordNumber--; dictatedWords.add(nextWord); readTheWord();}
        else{dictateAWord();}
    }

    /**
     * Grades the round by comparing each typed entry with the dictated word at the same index,
     * lists every pair on screen, shows the percentage and then an ad.
     */
    public void jumpToResult(){
        TextView eachResult;
        int rightAnswers=0;
        for(int i=0; i<writenWords.size(); i++){
            eachResult=new TextView(this);
            // Comparison is exact with String.equals, so any difference in case, spacing or
            // punctuation counts as wrong; right answers are shown in black with a symbol, wrong
            // ones in red as typed text followed by the correct word.
            if(writenWords.get(i).equals(dictatedWords.get(i))){rightAnswers++; eachResult.setText(dictatedWords.get(i)+ " --> "+Character.toString((char)10003)); eachResult.setTextColor(Color.BLACK);}
            else{eachResult.setText(writenWords.get(i)+" --> "+dictatedWords.get(i)); eachResult.setTextColor(Color.RED);}
            eachResult.setTextSize(30);
            resultWords.addView(eachResult);
        }
        // The division is done on ints before the float conversion, so the grade is truncated,
        // e.g. 2 right out of 3 gives 200 / 3 = 66; dictatedWords is never empty here since
        // startDictation dictates a word before any answer.
        float grade=(rightAnswers*100)/dictatedWords.size();
        resultGrade.setText(String.valueOf((int)grade));
        hideSoftKeyboard();
        settingsLayout.setVisibility(View.INVISIBLE);
        resultView.setVisibility(View.VISIBLE);

        // With AdMob chosen, the rewarded video is shown only if it has already loaded; otherwise
        // the result screen simply shows without it.
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }
        else{
            Adad.showInterstitialAd(this);
        }
    }

    /**
     * Clears the result rows and all four word lists so the next prepareWordLists starts from an
     * empty pool, then returns to the settings screen.
     */
    public void jumpToStart(){
        resultWords.removeAllViews();
        dictatedWords.clear(); toBeDictatedWords.clear(); writenWords.clear(); defaultWordList.clear();
        if(!adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            // Prepares another Adad interstitial so the next result screen has one ready; the
            // AdMob path reloads its video from the close callback instead.
            Adad.prepareInterstitialAd();
        }
        settingsLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.INVISIBLE);
    }

    /**
     * Button handler that resets the screen for a new round.
     */
    public void startOver(View view){Log.i(";:::::ha","seems to be working"); jumpToStart();}
    /**
     * Button handler that replays the current word.
     */
    public void readOut(View view){readTheWord();}

    /**
     * Plays the raw audio for nextWord through a new MediaPlayer, which is released when playback
     * finishes so repeated replays do not keep players alive.
     */
    public void readTheWord(){
        final MediaPlayer player=MediaPlayer.create(Dictation.this, getWordIdentifier(nextWord));
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                player.release();
            }
        });
        player.start();
    }

    /**
     * Hides the keyboard using the window token of the word field, the same field the keyboard was
     * shown for in startDictation.
     */
    public void hideSoftKeyboard(){
        InputMethodManager inputMethodManager = (InputMethodManager)  getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(wordView.getWindowToken(), 0);
    }

    /**
     * Closes this screen and opens LanguageSelect instead of returning to whatever was below it in
     * the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent newActivity = new Intent(getApplicationContext(), LanguageSelect.class);
        startActivity(newActivity);
    }

    /////////////////////////////////////////////////////
    /*  Admob Video Section  */
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Gets the rewarded video instance and attaches a listener whose only action is to request a
     * new ad once one is closed, so a video can be ready for the next result screen.
     */
    public void prepareAdmobVideo() {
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
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
        });
        // loadRewardedVideoAd needs mRewardedVideoAd, so it can only be called after the instance
        // is assigned above.
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            loadRewardedVideoAd();
        }
    }

    /**
     * Requests a fresh rewarded video ad into the instance set up in prepareAdmobVideo.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }
    /*  End Admob Video Section  */
    /////////////////////////////////////////////////////

}
