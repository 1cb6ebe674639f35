/*
 * Runs a vocabulary quiz screen: the player ticks any of twelve unit checkboxes and picks a word
 * count, then each round shows an English word, plays its recorded audio and offers four meanings
 * to tap. prepareWordLists pools the ticked units' words, dictateAWord draws one without repeats
 * and builds the choices, verifyAnswer records whether the tapped slot was right and reveals the
 * meaning and picture, and readNextWord either asks again or calls jumpToResult, which lists each
 * asked word with its outcome and a percentage grade. The lists writenWords and selectedChoice
 * grow in step, one entry per asked word, and jumpToStart empties them along with the pools before
 * a new game. Audio, image and meaning are all found by a word's position in run1 or run2,
 * searched in that order. A rewarded AdMob video or an Adad interstitial is prepared in onCreate
 * and shown on the result screen, depending on the priority reported by AdsManager.
 */
package org.pelvavan.zabankadeh3;

import android.app.Activity;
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

/**
 * Holds all quiz state as fields, so one game runs at a time and each view callback
 * (startDictation, verifyAnswer, readNextWord, readOut, startOver) works on what the previous one
 * left.
 */
public class Game2 extends AppCompatActivity
{
    /**
     * One flag per unit checkbox, index 0 for unit1; prepareWordLists sets a flag to true when
     * that box is ticked.
     */
    boolean[] requestedUnits = new boolean[12];
    ScrollView resultView, settingsLayout;
    /**
     * Pool of words from every ticked unit, in unit order; prepareWordLists appends to it, only
     * jumpToStart empties it, and dictateAWord copies it back into toBeDictatedWords once a pass
     * is used up.
     */
    List<String> defaultWordList= new ArrayList<>(500);
    /**
     * Words still unasked in the current pass; pickAWord removes each word it returns, so no word
     * repeats until the list empties and is refilled.
     */
    List<String> toBeDictatedWords= new ArrayList<>(500);
    /**
     * Each asked word in order, appended by readNextWord; index i here pairs with index i of
     * selectedChoice in jumpToResult.
     */
    List<String> writenWords= new ArrayList<>(500);
    /**
     * true when the tapped choice was right, false when it was wrong or when the player moved on
     * without tapping; one entry per asked word.
     */
    List<Boolean> selectedChoice= new ArrayList<>(500);
    TextView topWord, wordView, resultGrade, choiceOne, choiceTwo, choiceThree, choiceFour;
    ImageView mainImageView;
    AdsManager adsmanager ;
    CheckBox checkbox;
    Spinner wordsCount;
    /**
     * Questions still to ask; set in startDictation, decremented in dictateAWord only for words
     * that have audio, and readNextWord ends the game when it reaches zero.
     */
    int wordNumber;
    InputMethodManager imm;
    LinearLayout resultWords;
    /**
     * Raw audio resource id of nextWord from getWordIdentifier, or -1 when the word is in neither
     * run1 nor run2.
     */
    int wordIdentifier;
    /**
     * Index 0 to 3 of the correct meaning in fourChoices for the current question.
     */
    int correctAnswerPosition;

    /**
     * Reused from question to question; until overwritten, a slot still holds the previous
     * question's word, which the duplicate check in dictateAWord also steers away from.
     */
    String[] fourChoices = new String[4];

    /**
     * Word currently asked; set by dictateAWord and read by verifyAnswer, readNextWord and
     * readTheWord.
     */
    String nextWord;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Words of unit1 to unit6 back to back; a word's index i here selects raw audio p(i+1),
     * drawable imgo(i+1) and Run1.meanings[i]. For example "forget" at index 0 uses p1 and imgo1.
     */
    String[] run1={"forget","forgot","use mine","hand in","understand","explain","all right","borrow","turn to","recess",
            "break","just a minute","late","of course","spell","pet shop","What's wrong?","find","look like","wear","There she is.",
            "lose","radio","snake","kitten","puppy","rabbit","mouse","fish","turtle","lizard",
            "bird","cage","aquarium","pet","reptile","goat","want","bug","run","up",
            "blue","glue","tune","hum","rug","also","angry","catch fish","little","mouse, mice",
            "try","at the supermarket","excuse me","help","me","rice","aisle","next to","How about the chips?","I don't know.",
            "stool","shopping basket","trolley, shopping cart","sugar","coffee","tea","baby backpack","meat","pasta","shellfish",
            "cereal","soy sauce","egg","vegetable","shop (v)","juggle","clipboard","bed","box","buy",
            "carrot","great","gum","people","pig","put","the movies","busy","sounds good","watercolor",
            "checkers","paint a picture","envelope","have a snack","use a computer","do homework","clean up","exercise","watch videos","listen to music",
            "wash the car","lounger","treadmill","exercise cycle, exercise bike","barbell","dumbbell","in the morning","in the afternoon","in the evening","at night",
            "duck","horse","inside","jacket","leg","lie","neighbor","next door","play a game","popcorn",
            "queen","sing","sure","tape","vet","write a letter","yo-yo","zero","around","town",
            "ticket","one way","round trip","leave","hurry","stapler","motorcycle","helicopter","helmet","subway",
            "airplane, plane","train","taxi","ferry","backpack","taxi driver","pilot","map","traffic cone","crowded",
            "sell","chase","beach","witch","full","funny","kids","kitchen","make a face","peach",
            "shell","street","wait","wave hands","hospital","address","Pardon me?","Have a seat.","newborn","information desk",
            "eye","ear","finger","knee","arm","hand","foot, feet","stethoscope","wheelchair","underarm crutch",
            "hurt","bath (n)","hug","black eye","broken","everybody","kind (adj)","love","road","take care of",
            "thirsty","triplet","naughty","lost","found","lost and found table" ,"look for","Don't worry.","will","I'll, I will",
            "sweater","comb","camera","umbrella","wallet","hairbrush","lunch box","key","key ring","glasses",
            "fight","whose","mine","yours","his","hers","theirs","ours","July","shy",
            "sky","baby","candy","party","different","each other","maybe","over","without","storyland",
            "follow","glass slipper","worried","top","Gingerbread house","Tea cups","Ferris wheel","roller coaster","merry-go-round","giant",
            "pirate","Cinderella","Red Riding Hood","race"};

    /**
     * Words of unit7 to unit12 back to back; index j selects raw audio e(j+1), drawable imgt(j+1)
     * and Run2.meanings[j]. Words also found in run1, such as "hospital", never reach their
     * entries here because every lookup tries run1 first.
     */
    String[] run2 ={"drugstore","how much","dollar","each","cheap","take","change","a lot","sticking plaster, Band-Aid","bandage",
            "wig","cashier","put on makeup","money","soap","shampoo","makeup","film","medicine","toothpaste",
            "sunscreen","a tube of toothpaste","a bar of soap","a roll of film","some","top","mat","battery","cough drop","get",
            "get on","get off","need","pea","tube","bar","roll","give","state park","do",
            "litter","use","trash can","ranger","binoculars","waterfall","plant","rock","grass","sand",
            "snow","wildlife","trail","mountain","river","fox","raccoon","deer","moose","fanny pack, waist pack",
            "leash","boat","kind (n)","other","over there","pencil case","sandwich","wild","lash","chocolate",
            "chip","chocolate chip cookie","couch, sofa","TV stand","cupboard","salt","pepper","tofu","hot sauce","instant noodle",
            "pickle","mushroom","bean sprout","baseball bat","notepad","salt shaker","pepper shaker","bride","bake","bread",
            "prize","prune","grow","fruit","hungry","jam","ketchup","make a shopping list","parents","peanut butter",
            "refrigerator, fridge","snack","strawberry","downtown","inn","suitcase","shoulder bag","train station","office building","hotel",
            "museum","movie theater","department store","hospital","restaurant","bookstore","bakery","actress","fan","box office",
            "ambulance","pedestrian","was","were","crab","dream","cry","dress","truck","as",
            "cross","creek","ape","its","trade","building","shop, store","wife","bored","soccer",
            "outside","remember","have to","do homework","Be back at six.","have fun","balcony","swivel chair","garage","bathroom",
            "dining room","bedroom","yard","hall","living room","kitchen","basement","bathtub","hat stand","staircase",
            "washing machine","fire hydrant","flag","dish","sleep","fly","plum","slide","flea","float",
            "plate","slug","know","scared","take a bath","around","wrong","stove","dish rack","radio",
            "cook","wash","brush","clean","call","practice the piano","teeth","friend","video game","play",
            "bake cookies","vacuum cleaner","headphones","sink","mirror","did","smell","spell","smile","sneeze",
            "spider","winner","wear","wore","contest","pie-eating contest"};


    /**
     * Per-unit word lists used only to fill defaultWordList; a word listed in two units, such as
     * "kitchen" in unit4 and unit11, enters the pool twice when both are ticked and can then be
     * asked twice in one pass.
     */
    String[] unit1 = {"forget","forgot","use mine","hand in","understand","explain","all right","borrow","turn to","recess",
            "break","just a minute","late","of course","spell","pet shop","What's wrong?","find","look like","wear","There she is.",
            "lose","radio","snake","kitten","puppy","rabbit","mouse","fish","turtle","lizard",
            "bird","cage","aquarium","pet","reptile","goat","want","bug","run","up",
            "blue","glue","tune","hum","rug","also","angry","catch fish","little","mouse, mice",
            "try"};

    String[] unit2 = {"at the supermarket","excuse me","help","me","rice","aisle","next to","How about the chips?","I don't know.","stool",
            "shopping basket","trolley, shopping cart","sugar","coffee","tea","baby backpack","meat","pasta","shellfish","cereal",
            "soy sauce","egg","vegetable","shop (v)","juggle","clipboard","bed","box","buy","carrot",
            "great","gum","people","pig","put"};

    String[] unit3 = {"the movies","busy","sounds good","watercolor","checkers","paint a picture","envelope","have a snack","use a computer","do homework",
            "clean up","exercise","watch videos","listen to music", "wash the car","lounger","treadmill","exercise cycle, exercise bike","barbell","dumbbell",
            "in the morning","in the afternoon","in the evening", "at night", "duck","horse","inside","jacket","leg","lie",
            "neighbor","next door","play a game","popcorn","queen","sing","sure","tape","vet","write a letter",
            "yo-yo","zero"};

    String[] unit4 = {"around","town","ticket","one way","round trip","leave","hurry","stapler","motorcycle","helicopter",
            "helmet","subway","airplane, plane","train","taxi","ferry","backpack","taxi driver","pilot","map",
            "traffic cone","crowded","sell","chase","beach","witch","full","funny","kids","kitchen",
            "make a face","peach","shell","street","wait","wave hands"};

    String[] unit5 ={"hospital","address","Pardon me?","Have a seat.","newborn","information desk","eye","ear","finger","knee",
            "arm","hand","foot, feet","stethoscope","wheelchair","underarm crutch","hurt","bath (n)","hug","black eye",
            "broken","everybody","kind (adj)","love","road","take care of","thirsty","triplet","naughty"};

    String[] unit6 ={"lost","found","lost and found table" ,"look for","Don't worry.","will","I'll, I will","sweater","comb", "camera",
            "umbrella","wallet","hairbrush","lunch box","key","key ring","glasses","fight","whose","mine",
            "yours","his","hers","theirs","ours","July","shy","sky","baby","candy",
            "party","different","each other","maybe","over","without","storyland","follow","glass slipper","worried",
            "top","Gingerbread house","Tea cups","Ferris wheel","roller coaster","merry-go-round","giant","pirate","Cinderella","Red Riding Hood",
            "race"};

    String[] unit7 = {"drugstore","how much","dollar","each","cheap","take","change","a lot","sticking plaster, Band-Aid","bandage",
            "wig","cashier","put on makeup","money","soap","shampoo","makeup","film","medicine","toothpaste",
            "sunscreen","a tube of toothpaste","a bar of soap","a roll of film","some","top", "mat","battery","cough drop","get",
            "get on","get off","need","pea","tube","bar","roll","give"};
    String[] unit8 ={"state park","do","litter","use","trash can","ranger","binoculars","waterfall","plant","rock",
            "grass","sand","snow","wildlife","trail","mountain","river","fox","raccoon","deer",
            "moose","fanny pack, waist pack","leash","boat","kind (n)","other","over there","pencil case","sandwich","wild",
            "lash"};
    String[] unit9 ={"chocolate","chip","chocolate chip cookie","couch, sofa","TV stand","cupboard","salt","pepper","tofu","hot sauce",
            "instant noodle","pickle","mushroom","bean sprout","baseball bat","notepad","salt shaker","pepper shaker","bride","bake",
            "bread","prize","prune","grow","fruit","hungry","jam","ketchup","make a shopping list","parents",
            "peanut butter","refrigerator, fridge","snack","strawberry"};
    String[] unit10 = {"downtown","inn","suitcase","shoulder bag","train station","office building","hotel","museum","movie theater","department store",
            "hospital","restaurant","bookstore","bakery","actress","fan","box office","ambulance","pedestrian","was",
            "were","crab","dream","cry","dress","truck","as","cross","creek","ape",
            "its","trade","building","shop, store","wife"};
    String[] unit11 ={"bored","soccer","outside","remember","have to","do homework","Be back at six.","have fun","balcony","swivel chair",
            "garage","bathroom","dining room","bedroom","yard","hall","living room","kitchen","basement","bathtub",
            "hat stand","staircase","washing machine","fire hydrant","flag","dish","sleep","fly","plum","slide",
            "flea","float","plate","slug","know","scared","take a bath","around"};
    String[] unit12 ={"wrong","stove","dish rack","radio","cook","wash","brush","clean","call","practice the piano",
            "teeth","friend","video game","play","bake cookies","vacuum cleaner","headphones","sink","mirror","did",
            "smell","spell","smile","sneeze","spider","winner","wear","wore","contest","pie-eating contest"};


    /**
     * Binds the views, starts the Mobile Ads SDK and prepares one ad according to AdsManager's
     * priority. mRewardedVideoAd is created only on the AdMob branch, and jumpToResult uses it
     * only when the priority again reads AdMob.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game2);

        Arrays.fill(requestedUnits,false);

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
        imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adsmanager = new AdsManager(this,getPackageName());

        if (adsmanager.getPriority().equals(AdsManager.ADMOB)){
            prepareAdmobVideo();

            loadRewardedVideoAd();
        }
        else{
            Adad.prepareInterstitialAd();

        }
        // updatePriority runs after this screen's ad is prepared; any exception it throws is
        // printed and the activity carries on.
        try {
            adsmanager.updatePriority();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Start-button handler: builds the pool, then either shows the choose-a-unit dialog or sets
     * the question count, hides the settings and asks the first word. A pool of zero or one word
     * shows the dialog instead of starting.
     */
    public void startDictation(View view)
    {
        prepareWordLists();

        //DICTATION STARTS
        if (toBeDictatedWords.size() <= 1)
        {
            //no word is available
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.infoicon)
                    .setTitle("انتخاب درس")
                    .setMessage("لطفا حداقل یک درس را انتخاب کنید.")
                    .setPositiveButton("خوب", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // do nothing
                        }
                    })
                    .show();
        }
        else
        {
            // Matches the spinner's label text exactly; the first three labels give 10, 20 or 30
            // and the fourth takes the whole pool size, while any other label leaves wordNumber at
            // its previous value.
            switch (String.valueOf(wordsCount.getSelectedItem()))
            {
                case "10 کلمه":
                    wordNumber = 10;
                    break;
                case "20 کلمه":
                    wordNumber = 20;
                    break;
                case "30 کلمه":
                    wordNumber = 30;
                    break;
                case "تمام کلمات":
                    wordNumber = toBeDictatedWords.size();
                    break;
            }

            // Caps the count at the pool size, e.g. 30 requested with only unit5 ticked (29 words)
            // sets wordNumber to 29.
            if (toBeDictatedWords.size() < wordNumber)
                wordNumber = toBeDictatedWords.size();
            settingsLayout.setVisibility(View.GONE);
            dictateAWord();
        }
    }

    /**
     * Appends each ticked unit's words to defaultWordList in unit order, then copies the pool into
     * a fresh toBeDictatedWords. defaultWordList is not cleared first, so this relies on
     * jumpToStart having emptied it since the last game.
     */
    public void prepareWordLists(){
        //fill the word list considering requested units

        for (int i = 0; i <12 ; i++) {

            Resources res = getResources();
            // Finds the checkbox by its resource name, unit1 to unit12 for i = 0 to 11, so the
            // layout must define all twelve ids.
            checkbox = findViewById(res.getIdentifier("unit"+String.valueOf(i+1), "id", getPackageName()));

            if (checkbox.isChecked()){
                requestedUnits[i]=true;

                switch (i)
                {
                    case 0:
                        for (int j = 0; j < unit1.length; j++)
                            defaultWordList.add(unit1[j]);
                        break;
                    case 1:
                        for (int j = 0; j < unit2.length; j++)
                            defaultWordList.add(unit2[j]);
                        break;
                    case 2:
                        for (int j = 0; j < unit3.length; j++)
                            defaultWordList.add(unit3[j]);
                        break;
                    case 3:
                        for (int j = 0; j < unit4.length; j++)
                            defaultWordList.add(unit4[j]);
                        break;
                    case 4:
                        for (int j = 0; j < unit5.length; j++)
                            defaultWordList.add(unit5[j]);
                        break;
                    case 5:
                        for (int j = 0; j < unit6.length; j++)
                            defaultWordList.add(unit6[j]);
                        break;
                    case 6:
                        for (int j = 0; j < unit7.length; j++)
                            defaultWordList.add(unit7[j]);
                        break;
                    case 7:
                        for (int j = 0; j < unit8.length; j++)
                            defaultWordList.add(unit8[j]);
                        break;
                    case 8:
                        for (int j = 0; j < unit9.length; j++)
                            defaultWordList.add(unit9[j]);
                        break;
                    case 9:
                        for (int j = 0; j < unit10.length; j++)
                            defaultWordList.add(unit10[j]);
                        break;
                    case 10:
                        for (int j = 0; j < unit11.length; j++)
                            defaultWordList.add(unit11[j]);
                        break;
                    case 11:
                        for (int j = 0; j < unit12.length; j++)
                            defaultWordList.add(unit12[j]);
                        break;
                    default:
                        break;
                }
            }
        }

        //fill toBeDictatedWords with the defaultWordList
        toBeDictatedWords = new ArrayList<>(defaultWordList);
    }

    /**
     * Draws a random unasked word and removes it, or returns the sentinel "***END***" when the
     * pass is exhausted; dictateAWord checks for that exact string.
     */
    public String pickAWord()
    {
        //picking out a word from word list
        String toBeDictated;
        if (toBeDictatedWords.size() < 1)
            toBeDictated = "***END***";
        else
        {
            int random = new Random().nextInt(toBeDictatedWords.size());
            toBeDictated = toBeDictatedWords.get(random);
            toBeDictatedWords.remove(random);
        }
        return toBeDictated;
    }

    /**
     * Resolves the word's audio resource: a match at run1 index i gives raw "p" + (i+1), otherwise
     * a match at run2 index j gives raw "e" + (j+1), and -1 only when the word is in neither.
     * Matching is exact, so any case or spacing difference misses. Example: "drugstore", absent
     * from run1 and first in run2, gives the id of raw e1.
     */
    public int getWordIdentifier(String word)
    {
        int returnval =-1 ;
        int counter=-1;
        for (int i =0; ;i++)
            if (i==run1.length)
                break;
            else
            {
                if (word.equals(run1[i]))
                {
                    returnval = i;
                    break;
                }
            }
        if (returnval<0)
        {

            for (int i =0; ;i++)
                if (i==run2.length)
                    break;
                else
                {
                    if (word.equals(run2[i]))
                    {
                        counter = i;
                        break;
                    }
                }

            if (counter>=0)
            {
                Resources res = getResources();
                returnval = res.getIdentifier("e" + String.valueOf(counter+1), "raw", getPackageName());
            }

        }
        else
        {
            Resources res = getResources();
            returnval = res.getIdentifier("p" + String.valueOf(returnval+1), "raw", getPackageName());
        }
        return returnval;
    }

    /**
     * Shows the image for the word in imgView. If the word is in neither list, the previous image
     * stays. Always returns true.
     */
    public boolean setImage(ImageView imgView, String word )
            //shows the picture of the word, if the word is known
    {
        boolean imageShown = true;
        int returnval =-1 ;
        int counter=-1;
        for (int i =0; ;i++)
            if (i==run1.length)
                break;
            else
            {
                if (word.equals(run1[i]))
                {
                    returnval = i;
                    break;
                }
            }
        if (returnval<0)
        {

            for (int i =0; ;i++)
                if (i==run2.length)
                    break;
                else
                {
                    if (word.equals(run2[i]))
                    {
                        counter = i;
                        break;
                    }
                }

            if (counter>=0)
            {
                // Drawable name follows the run2 index plus one, e.g. index 0 ("drugstore") loads
                // imgt1.
                imgView.setImageResource(getResources().getIdentifier("imgt" + String.valueOf(counter+1), "drawable", getPackageName()));

            }

        }
        else
        {

            // Drawable name follows the run1 index plus one, e.g. "forget" at index 0 loads imgo1.
            imgView.setImageResource(getResources().getIdentifier("imgo" + String.valueOf(returnval+1), "drawable", getPackageName()));
        }



        return imageShown;
    }

    /**
     * Next-button handler: appends the current word to writenWords, and records a wrong answer
     * when the choices are still clickable, which means verifyAnswer has not run for this word;
     * this keeps selectedChoice the same length as writenWords. It then hides the picture, resets
     * the meaning view and reenables the choices before asking again or showing results.
     */
    public void readNextWord(View view)
    {
        writenWords.add(nextWord); //add the last dictated word

        if(choiceOne.isClickable())
            selectedChoice.add(false);
        mainImageView.setVisibility(View.GONE);
        wordView.setText("?");
        wordView.setVisibility(View.VISIBLE);

        choiceOne.setClickable(true);
        choiceTwo.setClickable(true);
        choiceThree.setClickable(true);
        choiceFour.setClickable(true);

        //if some words are left to be asked
        if (wordNumber > 0)
        {
            //still in the middle of the dictation
            dictateAWord();
        }
        else
        {
            //if our dictation has been finished
            jumpToResult();
        }
    }



    /**
     * Draws the next word, refilling the pass from defaultWordList with a toast when it is used
     * up, builds four distinct choices from all run1 and run2 words, places the correct one, fills
     * the views and plays the audio.
     */
    public void dictateAWord()
    {
        nextWord = pickAWord();

        if (nextWord.equals("***END***"))
        {
            //no word was left, start over with the full list
            Toast.makeText(this, "همه کلمات گفته شد.", Toast.LENGTH_LONG).show();
            // Refills with a copy so that later picks remove words from toBeDictatedWords, not
            // from defaultWordList; a new pass then starts over every pooled word.
            toBeDictatedWords.clear();
            toBeDictatedWords = new ArrayList<>(defaultWordList);
            nextWord = pickAWord();

        }

        // answer choices
        Random rand = new Random();
        // Indexes 0 to run1.length-1 map to run1 and the rest to run2 through getWordByInt, so
        // wrong choices can come from all twelve units, not just the ticked ones.
        int wordNum = rand.nextInt(run1.length+run2.length);
        for (int i = 0; i < 4 ; i++)
        {
            fourChoices[i]=getWordByInt(wordNum);
            // The word just stored always matches, so this rerolls at least once and leaves
            // wordNum on a word absent from every slot, ready for the next slot; the value left
            // after the last slot is unused.
            while (hasMember(fourChoices,getWordByInt(wordNum)))
            {
                wordNum = rand.nextInt(run1.length+run2.length);
            }
        }
        // The correct word overwrites the pick at a random slot, or keeps the slot of a pick that
        // already is the correct word, so no choice is shown twice. verifyAnswer compares the
        // tapped tag against this slot plus one.
        correctAnswerPosition = hasMember(fourChoices, nextWord) ? Arrays.asList(fourChoices).indexOf(nextWord) : rand.nextInt(4);
        fourChoices[correctAnswerPosition]=nextWord;


        topWord.setText(nextWord);
        wordIdentifier = getWordIdentifier(nextWord);
        

        choiceOne.setText(getFarsi(fourChoices[0]));
        choiceTwo.setText(getFarsi(fourChoices[1]));
        choiceThree.setText(getFarsi(fourChoices[2]));
        choiceFour.setText(getFarsi(fourChoices[3]));


        setImage(mainImageView,nextWord);



        // A word with id -1 is not counted; the recursive call draws a replacement, overwriting
        // nextWord, the choices and the image set above.
        if (wordIdentifier >= 0 )
        {
            //only words with an audio are asked and read out
            wordNumber--;

            readTheWord();
        }
        else
            dictateAWord();

    }

    /**
     * Builds the result list and grade once wordNumber reaches zero, then switches to the result
     * view and shows an ad. Each row pairs writenWords[i] with selectedChoice[i]: a right answer
     * shows the word and a mark in black, a wrong or skipped one shows the word and its meaning in
     * red.
     */
    public void jumpToResult()
    {
        for (int i = 0; i < writenWords.size(); i++)
            Log.i("::::choice",writenWords.get(i));

        int correctChoices = 0;
        for (int i = 0; i < writenWords.size(); i++)
        {
            TextView tv = new TextView(this);

            if (selectedChoice.get(i))
            {

                correctChoices++;
                tv.setText(writenWords.get(i) + " --> " + Character.toString((char) 0x2713)) ;
                tv.setTextColor(Color.BLACK);
            }
            else
            {
                tv.setText(writenWords.get(i) + " --> " + getFarsi(writenWords.get(i)));
                tv.setTextColor(Color.RED);
            }
            tv.setTextSize(30);
            resultWords.addView(tv);
        }

        float grade ;
        // The arithmetic is integer before the float store, so it truncates, e.g. 7 right out of 9
        // gives 700 / 9 = 77. selectedChoice must not be empty here, as an int division by zero
        // throws.
        grade = 100 * correctChoices / selectedChoice.size();

        resultGrade.setText(String.valueOf((int) grade));
        hideSoftKeyboard();
        //in natijeha be UI nahayi zadeshavad
        settingsLayout.setVisibility(View.INVISIBLE);
        resultView.setVisibility(View.VISIBLE);


        // Shows the rewarded video only if it has finished loading, otherwise no ad appears on the
        // AdMob path; after it closes, the listener loads the next one.
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)){
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }

        }
        else {

            Adad.showInterstitialAd(this);

        }

    }

    /**
     * Resets for a new game: empties the result rows, both paired lists and the pools, hides the
     * picture, shows the settings and reenables the choices. The unit checkboxes and spinner keep
     * their state, so startDictation rebuilds the same pool unless the player changes them.
     */
    public void jumpToStart()
    {
        resultWords.removeAllViews();
        selectedChoice.clear();
        toBeDictatedWords.clear();
        writenWords.clear();
        mainImageView.setVisibility(View.GONE);
        wordView.setText("?");
        defaultWordList.clear();
        // Only the Adad interstitial is prepared again here; the AdMob video reloads itself from
        // onRewardedVideoAdClosed.
        if (!adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            Adad.prepareInterstitialAd();
        }

        settingsLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.INVISIBLE);
        choiceOne.setClickable(true);
        choiceTwo.setClickable(true);
        choiceThree.setClickable(true);
        choiceFour.setClickable(true);


    }

    public void startOver(View view)
    {
        jumpToStart();
    }

    /**
     * Replay-button handler: plays nextWord's audio again through readTheWord.
     */
    public void readOut(View view)
    {
        readTheWord();
    }

    /**
     * A new player is created on each call, including each readOut tap. It is released when
     * playback completes.
     */
    public void readTheWord ()
    {
        final MediaPlayer audioPlayer;
        // The resource id comes from getWordIdentifier on nextWord, so nextWord must already hold
        // a word that dictateAWord resolved.
        audioPlayer = MediaPlayer.create(this,getWordIdentifier(nextWord));
        audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {

            @Override
            public void onCompletion(MediaPlayer mp)
            {
                audioPlayer.release();
            }
        });
        audioPlayer.start();
    }

    /**
     * Hides the soft keyboard through wordView's window token before the result view appears.
     */
    public void hideSoftKeyboard()
    {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(wordView.getWindowToken(), 0);
    }

    /**
     * Linear scan that returns true if any slot equals string; null slots are allowed since
     * string.equals(null) is false, but string itself must not be null.
     */
    public boolean hasMember(String[] arr, String string)
    {
        boolean result = false;
        for (int i = 0; i < arr.length ; i++)
            if (string.equals(arr[i]))
                result = true;

        return result;
    }

    /**
     * Maps a combined index over run1 then run2: with run1.length = n, i from 0 to n-1 reads
     * run1[i], and i = n reads run2[0]. Callers keep i below run1.length + run2.length.
     */
    public String getWordByInt(int i)
    {
        String returnval;
        if (i > run1.length-1 )
        {
            i= i - run1.length ;
            returnval = run2[i];
        }
        else
            returnval = run1[i];

        return returnval;
    }

    /**
     * Tap handler for the four choices: parses the tapped view's tag as an integer, records true
     * or false in selectedChoice, then shows nextWord's meaning and picture. For example a tag of
     * "3" counts as right when correctAnswerPosition is 2.
     */
    public void verifyAnswer(View view)
    {
        Log.i("tag::::",view.getTag()+"");
        if (Integer.valueOf(String.valueOf(view.getTag())) == correctAnswerPosition + 1)
        {
            selectedChoice.add(true);
        }
        else
            selectedChoice.add(false);


        //show pic
        wordView.setText(getFarsi(nextWord));
        wordView.setVisibility(View.VISIBLE);

        mainImageView.setVisibility(View.VISIBLE);



        // Disabling the choices blocks a second answer for the same word and tells readNextWord
        // that an answer was already recorded, so it adds no extra false.
        choiceOne.setClickable(false);
        choiceTwo.setClickable(false);
        choiceThree.setClickable(false);
        choiceFour.setClickable(false);
    }

    /**
     * Returns the meaning at the word's index: Run1.meanings[i] for a run1 match, else
     * Run2.meanings[j] for a run2 match, else the empty string. It feeds the choice labels, the
     * revealed meaning and the wrong-answer rows.
     */
    public String getFarsi(String word)
    {
        String returnval = "";
        int returnind =-1 ;
        int counter=-1;
        for (int i =0; ;i++)
            if (i==run1.length)
                break;
            else
            {
                if (word.equals(run1[i]))
                {
                    returnind = i;
                    break;
                }
            }
        if (returnind<0)
        {

            for (int i =0; ;i++)
                if (i==run2.length)
                    break;
                else
                {
                    if (word.equals(run2[i]))
                    {
                        counter = i;
                        break;
                    }
                }

            if (counter>=0)
            {
                returnval = Run2.meanings[counter];

            }

        }
        else
        {
            returnval = Run1.meanings[returnind];
        }



        return returnval;
    }

    /**
     * Finishes this activity and starts GamesList; a game in progress is dropped and nothing is
     * saved.
     */
    @Override
    public void onBackPressed()
    {
        Game2.this.finish();
        Intent intent = new Intent(getApplicationContext(),GamesList.class);
        startActivity(intent);
    }

    /**
     * Creates the rewarded video instance and registers a listener whose only action is to load a
     * fresh ad when one is closed, so a later result screen can find one ready; it also requests
     * the first ad when the priority is AdMob.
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
        if (adsmanager.getPriority().equals(AdsManager.ADMOB)) {

            loadRewardedVideoAd();
        }


    }

    /**
     * Requests a rewarded video with a default AdRequest for the fixed ad unit; loading is
     * asynchronous, and jumpToResult checks readiness with isLoaded.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }
}
