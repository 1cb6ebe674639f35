/*
 * Runs a picture-choice vocabulary quiz. Checked unit boxes fill a word pool, and each round draws
 * a random word, plays its sound and shows four images, one of which belongs to that word; after
 * the chosen count of words a graded result list appears. startDictation builds the pool through
 * prepareWordLists and starts the first round with dictateAWord. verifyAnswer records a pick, and
 * readNextWord stores the word, then starts the next round or calls jumpToResult; jumpToStart
 * clears the state for a new game. A word's sound, image and meaning are each found by its
 * position in run1, else in run2, and the ad network is chosen by AdsManager's priority.
 */
package org.pelvavan.zabankadeh3;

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
 * All game state lives in fields, and a game moves from the settings screen through the rounds to
 * the result screen. jumpToStart returns to settings without recreating the activity, so every
 * list a game fills has to be emptied there before the next start.
 */
public class Game1 extends AppCompatActivity {
    InputMethodManager imm;
    //ads
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Chooses between AdMob and Adad for this activity: every ad step compares getPriority() with
     * AdsManager.ADMOB.
     */
    AdsManager adsmanager;
    //the choices
    ImageView choiceOne;
    ImageView choiceTwo;
    ImageView choiceThree;
    ImageView choiceFour;
    //units CheckBoxes
    CheckBox checkbox;
    /**
     * One flag per unit checkbox, index 0 for unit1 up to 11 for unit12. prepareWordLists sets a
     * flag when that box is checked.
     */
    boolean[] requestedUnits=new boolean[12];
    //word number
    int wordNumber;
    //layouts
    ScrollView settingsLayout;
    ScrollView resultView;
    //spinner
    Spinner wordsCount;
    //word list
    List<String> defaultWordList =new ArrayList<>(500);//my default list of words
    //top word
    TextView topWord;
    //to be dictated words
    List<String> toBeDictatedWords=new ArrayList<>(500);//my list of words from what i choose wordNumber of letters
    //all written words(to check correctness)
    List<String> writenWords=new ArrayList<>(500);//the words that i have written from my list (toBeDictatedWords)
    //selected choices(haye dori ke entekhab shodeand)(of type Bool)
    List<Boolean> selectedChoice=new ArrayList<>(500);
    //4 choices of current word
    String[] fourChoices=new String[4];
    //the correct answer position
    int correctAnswerPosition;
    //next word to be read
    String nextWord;
    //word identifier(id of next word to read)
    int wordIdentifier;
    //picture view
    ImageView mainImageView;
    //hidable textview(text of the word)
    TextView wordView;
    //editied_words that combined with text views
    LinearLayout resultWords;
    //the final grade textview
    TextView resultGrade;
    /**
     * Binds the views, then sets up ads. With AdMob priority, the rewarded video gets its listener
     * and a load request; with the other network, an Adad interstitial is prepared instead.
     * updatePriority runs only after that choice is made, and any exception it throws is printed
     * and ignored, so the screen still opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1);
        //make requested units false
        Arrays.fill(requestedUnits , false);
        //make some objects
        choiceOne=findViewById(R.id.choiceOne);
        choiceTwo=findViewById(R.id.choiceTwo);
        choiceThree=findViewById(R.id.choiceThree);
        choiceFour=findViewById(R.id.choiceFour);
        settingsLayout=findViewById(R.id.settings);
        resultView=findViewById(R.id.resultView);
        wordsCount=findViewById(R.id.spinner);
        topWord=findViewById(R.id.askedWord);
        wordView=findViewById(R.id.wordEditText);
        resultWords=findViewById(R.id.editedWords);
        resultGrade=findViewById(R.id.dictationGrade);
        mainImageView =findViewById(R.id.imageView);
        imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        //initialize ads
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        adsmanager=new AdsManager(this,getPackageName());
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            prepareAdmobVideo();
            loadRewardedVideoAd();
        }
        else
        {
            // Preparing the interstitial here lets jumpToResult show it at the end of the first
            // game; jumpToStart prepares the next one.
            Adad.prepareInterstitialAd();
        }
        try {
            adsmanager.updatePriority();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start handler for the settings screen; its View parameter lets it serve as a click handler.
     * It builds the pool and refuses to start when the pool has one word or none. Otherwise it
     * turns the spinner label into a word count, hides settings and runs the first round.
     */
    public void startDictation(View view)
    {
        //add words to dictating list and check if need to show alertdialog
        prepareWordLists();
        // Every unit array holds many words, so in practice this branch is taken when no unit box
        // is checked.
        if(toBeDictatedWords.size()<=1)
        {
            // The button only closes the dialog. Settings stay visible, so the user can check a
            // box and press start again.
            AlertDialog.Builder errorMessage = new AlertDialog.Builder(this)
                    .setIcon(R.drawable.infoicon)
                    .setTitle("انتخاب درس")
                    .setMessage("لطفا حداقل یک درس را انتخاب کنید.")
                    .setPositiveButton("خوب", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            errorMessage.show();
        }
        else
        {
            //set number of wordNumber
            switch(String.valueOf(wordsCount.getSelectedItem())) {
                // The case labels must match the spinner's item strings exactly, and the last
                // option takes the whole pool. The count is then capped at the pool size: checking
                // only unit5, which has 29 words, and choosing 30 gives wordNumber 29.
                case "10 کلمه": wordNumber = 10;break;
                case "20 کلمه": wordNumber =20;break;
                case "30 کلمه": wordNumber=30;break;
                case "تمام کلمات":wordNumber=toBeDictatedWords.size();break;
            }
            //if there is less than  wordneeded to read
            if(toBeDictatedWords.size()<wordNumber)
                wordNumber =toBeDictatedWords.size();

            //hide settings and go to the game
            settingsLayout.setVisibility(View.GONE);
            //do the game
            dictateAWord();
        }
    }

    /**
     * Appends the words of each checked unit to defaultWordList in unit order, then copies that
     * list into a fresh toBeDictatedWords. Rounds draw from the copy and shrink it, while
     * defaultWordList stays whole for refills in dictateAWord. This method appends without
     * clearing, so defaultWordList has to be emptied, as jumpToStart does, before it runs again.
     */
    public void prepareWordLists() {
        for(int i=0;i<12;i++)
        {
            Resources res=getResources();
            // Checkbox ids are looked up by name, so index i reads the box with id unit(i+1), and
            // the switch below adds array unit(i+1) for it.
            checkbox=findViewById(res.getIdentifier("unit"+(i+1),"id",getPackageName()));
            // Only checked boxes add words; an unchecked box leaves its flag unchanged.
            if(checkbox.isChecked())
            {
                requestedUnits[i]=true;
                // A word listed in two units, such as "radio" in unit1 and unit12, enters the pool
                // twice when both boxes are checked.
                switch(i)
                {
                    //fill the default word list with requested units!
                    case 0:
                        for(int j=0;j<unit1.length;j++)
                            defaultWordList.add(unit1[j]);
                        break;
                    case 1:
                        for(int j=0;j<unit2.length;j++)
                            defaultWordList.add(unit2[j]);
                        break;
                    case 2:
                        for(int j=0;j<unit3.length;j++)
                            defaultWordList.add(unit3[j]);
                        break;
                    case 3:
                        for(int j=0;j<unit4.length;j++)
                            defaultWordList.add(unit4[j]);
                        break;
                    case 4:
                        for(int j=0;j<unit5.length;j++)
                            defaultWordList.add(unit5[j]);
                        break;
                    case 5:
                        for(int j=0;j<unit6.length;j++)
                            defaultWordList.add(unit6[j]);
                        break;
                    case 6:
                        for(int j=0;j<unit7.length;j++)
                            defaultWordList.add(unit7[j]);
                        break;
                    case 7:
                        for(int j=0;j<unit8.length;j++)
                            defaultWordList.add(unit8[j]);
                        break;
                    case 8:
                        for(int j=0;j<unit9.length;j++)
                            defaultWordList.add(unit9[j]);
                        break;
                    case 9:
                        for(int j=0;j<unit10.length;j++)
                            defaultWordList.add(unit10[j]);
                        break;
                    case 10:
                        for(int j=0;j<unit11.length;j++)
                            defaultWordList.add(unit11[j]);
                        break;
                    case 11:
                        for(int j=0;j<unit12.length;j++)
                            defaultWordList.add(unit12[j]);
                        break;
                }
            }
        }
        // A new list is built here instead of sharing the reference, because pickAWord removes
        // words from toBeDictatedWords and those removals must not reach defaultWordList.
        toBeDictatedWords=new ArrayList<>(defaultWordList);
    }

 /**
  * Draws a uniformly random word and removes it from the pool, so it can't come up again before a
  * refill. When the pool is empty it returns the sentinel "***END***", which dictateAWord checks
  * for. Example: with pool [a, b, c] and nextInt returning 1, b is returned and the pool becomes
  * [a, c].
  */
 public String pickAWord() {
        //check if there is other word in the word list and pick one
        String pickedWord;
        if(toBeDictatedWords.size()<1)
            pickedWord="***END***";//that means no word is left in the list
        else
        {
            // The bound is taken from the current size on each call, because every removal shifts
            // the later words down one place.
            Random rand = new Random();
            int wordNum= rand.nextInt(toBeDictatedWords.size());
            pickedWord =toBeDictatedWords.get(wordNum);
            // remove(int) removes by position rather than by value, so when a word is in the pool
            // twice, one copy stays for a later draw.
            toBeDictatedWords.remove(wordNum);//to not repeat the word in the list
        }
        return pickedWord;
    }

    /**
     * Finds the raw sound resource for a word. Position i in run1 gives resource p(i+1); otherwise
     * position i in run2 gives e(i+1); -1 is returned only when the word is in neither array. A
     * word in both arrays, such as "hospital", gets its run1 sound because run1 is searched first.
     * Example: "forgot" is run1[1], so p2 is looked up; "drugstore" is absent from run1 and is
     * run2[0], giving e1.
     */
    public int getWordIdentifier(String pickedWord) {
        //returns the id of next word to dictate
        int identifier=-1;//minus 1 means there is no sound of it
        int i;
        for(i=0;i<run1.length;i++)
        {
            if(pickedWord.equals(run1[i]))
            {
                break;
            }
        }
        // When nothing matches, the for loop ends with i equal to the array length. Setting -1
        // here turns that into the not-found flag that the tests below read; setImage and getFarsi
        // repeat the same search.
        if(i==run1.length)
            i=-1;//not found in run1
        if(i<0)
        {
            // run2 is searched only after run1 fails, and its indexes restart at 0, which is why
            // its resources use a separate name prefix.
            for(i=0;i<run2.length;i++)
            {
                if(pickedWord.equals(run2[i]))
                {
                    break;
                }
            }
            if(i==run2.length)
                i=-1;//not found in run2
            if(i>=0)
            {
                Resources res=getResources();
                identifier=res.getIdentifier("e"+(i+1),"raw",getPackageName());
            }
        }
        else
        {
            Resources res=getResources();
            identifier=res.getIdentifier("p"+(i+1),"raw",getPackageName());
        }
        return identifier;
    }

    /**
     * Sets the drawable for a word using the same two-array search as getWordIdentifier. Position
     * i in run1 gives drawable imgo(i+1), and position i in run2 gives imgt(i+1). A word found in
     * neither array leaves the view's previous image in place.
     */
    public boolean setImage(ImageView img,String pickedWord) {
        //this funchtion set image of a choice imageView
        boolean imageExists=false;
        int i;
        for(i=0;i<run1.length;i++)
        {
            if(pickedWord.equals(run1[i]))
            {
                break;
            }
        }
        if(i==run1.length)
            i=-1;//not found in run1
        if(i<0)
        {
            for(i=0;i<run2.length;i++)
            {
                if(pickedWord.equals(run2[i]))
                {
                    break;
                }
            }
            if(i==run2.length)
                i=-1;//not found in run2
            if(i>=0)
            {
                Resources res=getResources();
                img.setImageResource(res.getIdentifier("imgt"+(i+1),"drawable",getPackageName()));
            }
            imageExists=true;
        }
        else
        {
            Resources res=getResources();
            img.setImageResource(res.getIdentifier("imgo"+(i+1),"drawable",getPackageName()));
            imageExists=true;
        }
        return imageExists;
    }

    /**
     * Ends the current round. It stores nextWord in writenWords, adds a false result if no choice
     * was picked, hides the answer and unlocks the choices. It then starts another round while
     * wordNumber is above zero, and otherwise shows the results.
     */
    public void readNextWord(View view) {
        //add that word to writen word list
        writenWords.add(nextWord);
        // The choices become unclickable only after verifyAnswer has recorded a result. A
        // still-clickable first choice therefore means this word has no entry in selectedChoice
        // yet. Adding false keeps selectedChoice as long as writenWords, and jumpToResult pairs
        // the two lists by index.
        if(choiceOne.isClickable())
            //it means student is lazy and have checked to next one without selecting an image
            selectedChoice.add(false);
        //make it ready for next word
        //make it invisible
        mainImageView.setVisibility(View.GONE);
        //hide text of the word too
        wordView.setText("?");
        // wordView shows "?" until verifyAnswer replaces it with the word's meaning.
        wordView.setVisibility(View.VISIBLE);
        //make images clickable
        choiceOne.setClickable(true);
        choiceTwo.setClickable(true);
        choiceThree.setClickable(true);
        choiceFour.setClickable(true);
        //check if there is other word to dictate or jump to result
        if(wordNumber >0)
            dictateAWord();
        else //it must jumps to result
        {
            // wordNumber drops when a word's sound is played, so it reaches 0 right after the last
            // counted word. Starting from 10, the tenth played word leaves 0, and pressing next on
            // it lands here.
            jumpToResult();
        }
    }

    /**
     * Starts a round: it takes the next word, fills four different images around it and, if the
     * word has a sound, counts it against wordNumber and plays it. A word without a sound is
     * skipped by calling this method again without counting. Skipped words still leave the pool,
     * so the pool can run out before wordNumber reaches 0. It is then refilled from
     * defaultWordList after a toast, and words can come up again.
     */
    public void dictateAWord() {
        //randomly pick a word
        nextWord = pickAWord();
        //if no word is left for dictation
        if(nextWord.equals("***END***"))
        {
            //show user that they are done...
            Toast.makeText(Game1.this,"همه کلمات گفته شد.", Toast.LENGTH_LONG).show();
            //make the word list as default
            toBeDictatedWords.clear();
            // The refill is again a copy, so defaultWordList keeps every word for any later
            // refill.
            toBeDictatedWords=new ArrayList<>(defaultWordList);
            //then they must ask each word twice ;-)

            //pick a word again (because picking was interupted)
            nextWord = pickAWord();
        }

        //the 4 images of each choice
        Random rand = new Random();
        // Choices are drawn from one index range over run1 followed by run2 (see getWordByInt),
        // not from the checked units, so the other three images can belong to words of any unit.
        int wordNum= rand.nextInt(run1.length+run2.length);
        // Each slot takes the word at the current wordNum, then the while loop draws again until
        // the word at wordNum appears nowhere in fourChoices. The slot just written always
        // matches, so the loop always redraws, and the next slot starts from a word not yet in the
        // array. Slots not yet overwritten still hold the previous round's words, and those are
        // avoided too.
        for(int i=0;i<4;i++) {
            fourChoices[i] = getWordByInt(wordNum);
            //find an unique word in the run arrays
            while (hasMember(fourChoices, getWordByInt(wordNum)))
                //if it has word that is in our list take another word from our arrays =====> exit while
                wordNum = rand.nextInt(run1.length + run2.length);
        }

        //now we have 4 choices...but is there the next word too?
        // The value is 0 to 3, while the choice views are tagged 1 to 4. A distractor that already
        // is the next word becomes the answer, so no choice is shown twice.
        correctAnswerPosition=hasMember(fourChoices,nextWord) ? Arrays.asList(fourChoices).indexOf(nextWord) : rand.nextInt(4);//a number between 0 and 3
        // When the position was drawn at random, this overwrites one of the other words with the
        // answer.
        fourChoices[correctAnswerPosition]=nextWord;//correct choice is nextWord!

        //set textview of the word
        topWord.setText(nextWord);
        //check if word has sound
        wordIdentifier=getWordIdentifier(nextWord);
        //set pic
        setImage(choiceOne,fourChoices[0]);
        setImage(choiceTwo,fourChoices[1]);
        setImage(choiceThree,fourChoices[2]);
        setImage(choiceFour,fourChoices[3]);
        // mainImageView gets the answer's picture now but stays hidden until verifyAnswer makes it
        // visible.
        setImage(mainImageView,nextWord);//set image of correct word

        // Only a word with a sound is counted and played. The recursive call takes a new word and
        // redraws all four choices.
        if(wordIdentifier>=0)
        {
            wordNumber -=1;
            readTheWord();
        }
        else
        {
            dictateAWord();
        }
    }
    /**
     * Builds one result row for each written word: black with a marker character when the pick was
     * correct, red with the word's meaning when it was wrong. It then sets the grade, switches to
     * the result screen and shows an ad from the network in use.
     */
    public void jumpToResult() {
        for(int i=0;i<writenWords.size();i++)
            Log.i("::::choice",writenWords.get(i));
        int totalCorrects=0;
        for(int i=0;i<writenWords.size();i++)
        {
            TextView newTextView=new TextView(this);
            // Entry i of selectedChoice belongs to entry i of writenWords, because readNextWord
            // and verifyAnswer each add to the lists once per word.
            if(selectedChoice.get(i))
            {//correct word
                totalCorrects++;
                newTextView.setText(writenWords.get(i) + " --> "+ Character.toString((char) 10003));
                newTextView.setTextColor(Color.BLACK);
            }
            else//wrong word
            {
                // A wrong row shows the word followed by its meaning from getFarsi, so the user
                // sees the right answer beside it.
                newTextView.setText(writenWords.get(i) + " --> "+getFarsi(writenWords.get(i)));
                newTextView.setTextColor(Color.RED);
            }
            newTextView.setTextSize(30);
            resultWords.addView(newTextView);//add textview to layout
        }
        Log.i("resultino",String.valueOf(selectedChoice.size()));
        Log.i("resultino",String.valueOf(totalCorrects));
        //grade
        float grade=(100*totalCorrects) / selectedChoice.size();
        // The grade is a whole percentage because the division just above happens on ints before
        // the result becomes a float. For example, 7 correct out of 10 gives 700 / 10 = 70, and 2
        // out of 3 gives 200 / 3 = 66.
        resultGrade.setText(String.valueOf((int) grade));
        hideSoftKeyboard();
        // Settings is set INVISIBLE and results VISIBLE here; jumpToStart swaps the two back.
        settingsLayout.setVisibility(View.INVISIBLE);
        resultView.setVisibility(View.VISIBLE);
        //show the video ad when the game is finished
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            // A rewarded video that has not finished loading is not shown. The close listener set
            // in prepareAdmobVideo requests the next one after a video is closed.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }else{
            // With the other network, this shows the interstitial prepared in onCreate or in
            // jumpToStart.
            Adad.showInterstitialAd(this);
        }

    }

    /**
     * Returns to settings for a new game. It empties every list, removes the result rows, hides
     * the answer picture and unlocks the choices, and with the non-AdMob network it also prepares
     * the next interstitial.
     */
    public void jumpToStart() {
        // jumpToResult only adds rows, so without this the previous game's rows would stay above
        // the new ones.
        resultWords.removeAllViews();//to remove old result views of previous dictation
        selectedChoice.clear();
        toBeDictatedWords.clear();
        writenWords.clear();
        mainImageView.setVisibility(View.GONE);
        wordView.setText("?");
        defaultWordList.clear();
        if(!adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            Adad.prepareInterstitialAd();
        }
        settingsLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.INVISIBLE);
        choiceOne.setClickable(true);
        choiceTwo.setClickable(true);
        choiceThree.setClickable(true);
        choiceFour.setClickable(true);
    }

    /**
     * Click-handler form of jumpToStart; it does nothing else.
     */
    public void startOver(View view) {
        //start the game over!
        jumpToStart();
    }

    /**
     * Plays the current word's sound again; each press creates a new player.
     */
    public void readOut(View view) {
            //to probably read word again
        readTheWord();
    }

    /**
     * Creates a MediaPlayer for nextWord's raw resource, found again through getWordIdentifier,
     * and starts it at once. dictateAWord calls this only after that identifier has tested
     * non-negative.
     */
    public void readTheWord() {
        //to read a single word needed
        final MediaPlayer player=MediaPlayer.create(this, getWordIdentifier(nextWord));
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Each playback has its own player, so it is released once it completes.
                player.release();
            }
        });
        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // immediately.
        player.start();
    }

    /**
     * Hides the soft keyboard using wordView's window token; jumpToResult calls this before
     * showing the results.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(wordView.getWindowToken(), 0);
    }

    /**
     * Returns true when any element equals newWord. Calling equals on newWord means null elements
     * simply don't match, which matters because fourChoices starts out filled with nulls. The loop
     * checks every element, even after a match.
     */
    public boolean hasMember(String[] array,String newWord) {
        //determine for a string array if it has a specific word in it or not
        boolean hasMember=false;
        for(int i=0;i<array.length;i++) {
            if(newWord.equals(array[i]))
                hasMember=true;
        }
        return hasMember;
    }

    /**
     * Maps one index over both arrays. Values 0 to run1.length-1 select from run1; larger values
     * have run1.length subtracted and select from run2. Example: if run1 held 200 words, 205 would
     * give run2[5]. Valid input runs from 0 to run1.length+run2.length-1, the range dictateAWord
     * draws from.
     */
    public String getWordByInt(int wordNum) {
        String result="";
        if(wordNum>run1.length-1)
        {
            //we select it from run2
            wordNum=wordNum-run1.length;
            result=run2[wordNum];
        }
        else
        {
            result=run1[wordNum];
        }
        return result;
    }

    /**
     * Handles a tap on a choice image. It parses the view's tag as an int and compares it with
     * correctAnswerPosition+1, then records one result. It then shows the meaning and picture and
     * locks the choices, so another tap can't add a second result for the same word. Example: with
     * the answer in fourChoices[2], only the view tagged 3 counts as correct.
     */
    public void verifyAnswer(View view) {
        Log.i("tag::::", String.valueOf(view.getTag()));
        //the choice views are tagged 1 to 4 in the layout
        if(Integer.valueOf(String.valueOf(view.getTag()))==correctAnswerPosition+1)
        {
            //true value means correct answer
            selectedChoice.add(true);
        }
        else
        {
            selectedChoice.add(false);
        }
        //set text view of that word
        wordView.setText(getFarsi(nextWord));
        //show the answer and lock the choices
        wordView.setVisibility(View.VISIBLE);
        mainImageView.setVisibility(View.VISIBLE);
        choiceOne.setClickable(false);
        choiceTwo.setClickable(false);
        choiceThree.setClickable(false);
        choiceFour.setClickable(false);

    }

    /**
     * Returns a word's meaning from Run1.meanings or Run2.meanings at the word's position in run1
     * or run2, searching in that order as getWordIdentifier does. A word found in neither array
     * gives an empty string. Each meanings array has to stay in the same order as its word array,
     * or words will show the wrong meaning.
     */
    public String getFarsi(String nextWord) {
        //persian translation of a word
        String result="";
        int i;
        for(i=0;i<run1.length;i++)
        {
            if(nextWord.equals(run1[i]))
            {
                break;
            }
        }
        if(i==run1.length)
            i=-1;//not found in run1
        if(i<0)
        {
            for(i=0;i<run2.length;i++)
            {
                if(nextWord.equals(run2[i]))
                {
                    break;
                }
            }
            if(i==run2.length)
                i=-1;//not found in run2
            if(i>=0)
            {
                result=Run2.meanings[i];
            }
        }
        else
        {
            result= Run1.meanings[i];
        }
        return result;
    }

    /**
     * Back closes this activity and opens GamesList, so a game in progress is discarded rather
     * than kept on the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(getApplicationContext(), GamesList.class));
    }

    //dictation words
    String[] run1=new String[]
            {"forget", "forgot", "use mine", "hand in", "understand", "explain",
                    "all right", "borrow", "turn to", "recess", "break", "just a minute",
                    "late", "of course", "spell", "pet shop", "What's wrong?",
                    "find", "look like", "wear", "There she is.",
                    "lose", "radio", "snake",
                    "kitten", "puppy", "rabbit", "mouse", "fish", "turtle",
                    "lizard", "bird", "cage", "aquarium", "pet",
                    "reptile", "goat", "want",
                    "bug", "run", "up", "blue",
                    "glue", "tune", "hum",
                    "rug", "also", "angry", "catch fish", "little",
                    "mouse, mice", "try", "at the supermarket", "excuse me", "help", "me",
                    "rice", "aisle", "next to", "How about the chips?", "I don't know.",
                    "stool", "shopping basket", "trolley, shopping cart",
                    "sugar", "coffee",
                    "tea", "baby backpack",
                    "meat", "pasta", "shellfish", "cereal", "soy sauce",
                    "egg", "vegetable", "shop (v)", "juggle", "clipboard",
                    "bed", "box", "buy", "carrot", "great",
                    "gum", "people", "pig", "put", "the movies",
                    "busy", "sounds good", "watercolor", "checkers", "paint a picture",
                    "envelope", "have a snack", "use a computer", "do homework", "clean up",
                    "exercise", "watch videos", "listen to music", "wash the car",
                    "lounger", "treadmill", "exercise cycle, exercise bike",
                    "barbell", "dumbbell", "in the morning",
                    "in the afternoon", "in the evening", "at night",
                    "duck", "horse", "inside", "jacket",
                    "leg", "lie", "neighbor",
                    "next door", "play a game", "popcorn",
                    "queen", "sing", "sure",
                    "tape", "vet", "write a letter", "yo-yo", "zero",
                    "around", "town", "ticket",
                    "one way", "round trip", "leave",
                    "hurry", "stapler", "motorcycle", "helicopter", "helmet",
                    "subway", "airplane, plane", "train", "taxi", "ferry",
                    "backpack", "taxi driver", "pilot", "map", "traffic cone",
                    "crowded", "sell", "chase",
                    "beach", "witch", "full",
                    "funny", "kids", "kitchen",
                    "make a face", "peach", "shell",
                    "street", "wait", "wave hands", "hospital", "address", "Pardon me?",
                    "Have a seat.", "newborn", "information desk", "eye", "ear",
                    "finger", "knee", "arm", "hand", "foot, feet", "stethoscope", "wheelchair",
                    "underarm crutch", "hurt", "bath (n)", "hug", "black eye", "broken",
                    "everybody", "kind (adj)", "love", "road", "take care of", "thirsty",
                    "triplet", "naughty", "lost", "found", "lost and found table",
                    "look for", "Don't worry.", "will", "I'll, I will", "sweater",
                    "comb", "camera", "umbrella", "wallet",
                    "hairbrush", "lunch box", "key", "key ring", "glasses", "fight", "whose",
                    "mine", "yours", "his", "hers", "theirs", "ours",
                    "July", "shy", "sky", "baby", "candy",
                    "party", "different", "each other", "maybe", "over", "without",
                    "storyland", "follow", "glass slipper", "worried",
                    "top", "Gingerbread house", "Tea cups", "Ferris wheel",
                    "roller coaster", "merry-go-round", "giant", "pirate", "Cinderella",
                    "Red Riding Hood", "race"};
            /**
             * run1 and run2 form the master word list: a word's index in them names its sound (p
             * or e), its images (imgo or imgt) and its meaning entry. Inserting or reordering a
             * word therefore shifts every later word onto other resources. Pool words are matched
             * to these arrays by string equality, so a unit word with no exact match here gets no
             * sound and is skipped by dictateAWord.
             */
            String[] run2=new String[]
            {"drugstore", "how much", "dollar", "each", "cheap", "take", "change",
                    "a lot", "sticking plaster, Band-Aid", "bandage", "wig", "cashier",
                    "put on makeup", "money", "soap", "shampoo", "makeup", "film",
                            "medicine", "toothpaste", "sunscreen",
                            "a tube of toothpaste",
                    "a bar of soap", "a roll of film", "some", "top", "mat",
                            "battery", "cough drop",
                            "get",
                    "get on", "get off", "need", "pea", "tube", "bar", "roll",
                            "give", "state park", "do",
                            "litter", "use",
                    "trash can", "ranger", "binoculars", "waterfall", "plant", "rock",
                            "grass", "sand", "snow",
                            "wildlife",
                    "trail", "mountain", "river", "fox",
                            "raccoon", "deer", "moose", "fanny pack, waist pack", "leash",
                            "boat", "kind (n)", "other", "over there", "pencil case",
                    "sandwich", "wild", "lash",
                    "chocolate", "chip", "chocolate chip cookie", "couch, sofa", "TV stand",
                            "cupboard", "salt", "pepper", "tofu", "hot sauce", "instant noodle",
                            "pickle", "mushroom", "bean sprout", "baseball bat", "notepad",
                            "salt shaker", "pepper shaker", "bride", "bake", "bread",
                            "prize", "prune", "grow", "fruit", "hungry", "jam",
                            "ketchup", "make a shopping list", "parents",
                            "peanut butter",
                            "refrigerator, fridge", "snack",
                            "strawberry", "downtown", "inn", "suitcase", "shoulder bag",
                            "train station", "office building", "hotel", "museum", "movie theater",
                    "department store", "hospital", "restaurant", "bookstore", "bakery",
                            "actress", "fan", "box office", "ambulance", "pedestrian", "was", "were",
                    "crab", "dream", "cry", "dress",
                            "truck", "as", "cross",
                    "creek", "ape", "its", "trade",
                            "building", "shop, store", "wife", "bored", "soccer",
                            "outside", "remember",
                    "have to", "do homework", "Be back at six.",
                            "have fun", "balcony", "swivel chair",
                            "garage",
                    "bathroom", "dining room", "bedroom", "yard", "hall", "living room", "kitchen", "basement",
                    "bathtub", "hat stand", "staircase", "washing machine", "fire hydrant",
                    "flag", "dish", "sleep", "fly", "plum", "slide", "flea",
                    "float", "plate", "slug", "know", "scared", "take a bath",
                    "around", "wrong", "stove", "dish rack", "radio", "cook", "wash",
                    "brush", "clean", "call", "practice the piano", "teeth",
                    "friend", "video game", "play",
                    "bake cookies", "vacuum cleaner", "headphones", "sink", "mirror",
                    "did", "smell", "spell", "smile", "sneeze", "spider", "winner",
                    "wear", "wore", "contest", "pie-eating contest"};
            /**
             * Pool sources for the twelve checkboxes, unitN for box unitN. Their order only sets
             * the order in which words enter defaultWordList, since pickAWord draws at random.
             */
            String[] unit1=new String[]{"forget", "forgot", "use mine", "hand in", "understand", "explain",
            "all right", "borrow", "turn to", "recess", "break", "just a minute",
            "late", "of course", "spell", "pet shop", "What's wrong?",
            "find", "look like", "wear", "There she is.",
            "lose", "radio", "snake",
            "kitten", "puppy", "rabbit", "mouse", "fish", "turtle",
            "lizard", "bird", "cage", "aquarium", "pet",
            "reptile",  "goat" , "want",
            "bug",
            "run", "up", "blue",
            "glue", "tune", "hum",
            "rug", "also", "angry", "catch fish", "little",
            "mouse, mice", "try"};
            String[] unit2=new String[]{"at the supermarket", "excuse me", "help", "me", "rice", "aisle",
                "next to", "How about the chips?", "I don't know.", "stool", "shopping basket", "trolley, shopping cart",
                "sugar", "coffee", "tea", "baby backpack",
                "meat",
                "pasta", "shellfish",  "cereal", "soy sauce",
                "egg", "vegetable", "shop (v)", "juggle", "clipboard", "bed",
                "box", "buy", "carrot", "great", "gum", "people", "pig", "put"};
            String[] unit3=new String[]{"the movies", "busy", "sounds good", "watercolor", "checkers", "paint a picture",
            "envelope", "have a snack", "use a computer", "do homework", "clean up",
            "exercise", "watch videos", "listen to music", "wash the car", "lounger", "treadmill",
            "exercise cycle, exercise bike", "barbell", "dumbbell", "in the morning", "in the afternoon",
                    "in the evening", "at night",
            "duck", "horse", "inside", "jacket", "leg", "lie", "neighbor",
            "next door", "play a game", "popcorn", "queen", "sing", "sure", "tape", "vet",
            "write a letter", "yo-yo", "zero"};
            String[] unit4=new String[]{ "around", "town", "ticket", "one way", "round trip", "leave",
                    "hurry", "stapler", "motorcycle", "helicopter", "helmet", "subway",
                    "airplane, plane", "train", "taxi", "ferry", "backpack", "taxi driver",
                    "pilot", "map", "traffic cone", "crowded", "sell", "chase",
                    "beach", "witch", "full", "funny", "kids", "kitchen",
                    "make a face", "peach", "shell", "street", "wait", "wave hands"};
            String[] unit5=new String[]{"hospital", "address", "Pardon me?",
                    "Have a seat.", "newborn", "information desk", "eye", "ear",
                    "finger", "knee", "arm", "hand", "foot, feet", "stethoscope", "wheelchair", "underarm crutch",
                    "hurt", "bath (n)", "hug", "black eye", "broken", "everybody", "kind (adj)",
                    "love", "road", "take care of", "thirsty", "triplet", "naughty"};
            String[] unit6=new String[]{"lost", "found", "lost and found table", "look for", "Don't worry.", "will",
                    "I'll, I will", "sweater", "comb", "camera", "umbrella", "wallet", "hairbrush", "lunch box",
                    "key", "key ring", "glasses", "fight", "whose", "mine",
                    "yours", "his", "hers", "theirs", "ours", "July",
                    "shy", "sky", "baby", "candy", "party", "different", "each other",
                    "maybe", "over", "without", "storyland", "follow", "glass slipper", "worried",
                    "top", "Gingerbread house", "Tea cups", "Ferris wheel", "roller coaster", "merry-go-round",
                    "giant", "pirate", "Cinderella", "Red Riding Hood", "race"};
            String[] unit7=new String[]{"drugstore", "how much", "dollar", "each", "cheap", "take",
                    "change", "a lot", "sticking plaster, Band-Aid", "bandage", "wig", "cashier",
                    "put on makeup", "money", "soap", "shampoo", "makeup", "film",
                    "medicine", "toothpaste",  "sunscreen", "a tube of toothpaste",
                    "a bar of soap", "a roll of film", "some", "top", "mat", "battery", "cough drop",
                    "get", "get on", "get off", "need", "pea", "tube", "bar", "roll", "give"};
            String[] unit8=new String[]{"state park", "do", "litter", "use", "trash can", "ranger",
                    "binoculars", "waterfall", "plant", "rock", "grass",
                    "sand", "snow", "wildlife", "trail", "mountain", "river", "fox",  "raccoon",
                    "deer", "moose", "fanny pack, waist pack", "leash", "boat", "kind (n)", "other",
                    "over there", "pencil case", "sandwich", "wild", "lash"};
            /**
             * A trailing comma inside an array initializer is legal Java and adds no element.
             */
            String[] unit9=new String[]{"chocolate", "chip", "chocolate chip cookie", "couch, sofa", "TV stand", "cupboard",
                    "salt", "pepper", "tofu", "hot sauce", "instant noodle", "pickle",
                    "mushroom", "bean sprout", "baseball bat", "notepad", "salt shaker", "pepper shaker",
                    "bride", "bake", "bread", "prize", "prune", "grow",
                    "fruit", "hungry", "jam", "ketchup", "make a shopping list", "parents",
                    "peanut butter", "refrigerator, fridge", "snack", "strawberry",};
            String[] unit10=new String[]{"downtown", "inn", "suitcase", "shoulder bag", "train station", "office building",
                    "hotel", "museum", "movie theater", "department store", "hospital", "restaurant",
                    "bookstore", "bakery", "actress", "fan", "box office", "ambulance",
                    "pedestrian", "was", "were", "crab", "dream", "cry", "dress",
                    "truck", "as", "cross", "creek", "ape", "its",
                    "trade", "building", "shop, store", "wife"};
            String[] unit11=new String[]{"bored", "soccer", "outside", "remember", "have to", "do homework", "Be back at six.",
                    "have fun", "balcony", "swivel chair", "garage", "bathroom", "dining room", "bedroom", "yard", "hall",
                    "living room", "kitchen", "basement", "bathtub", "hat stand", "staircase", "washing machine", "fire hydrant",
                    "flag", "dish", "sleep", "fly", "plum", "slide", "flea",
                    "float", "plate", "slug", "know", "scared", "take a bath", "around"};
            String[] unit12=new String[]{"wrong", "stove", "dish rack", "radio", "cook", "wash", "brush", "clean",
                    "call", "practice the piano", "teeth", "friend", "video game",
                    "play", "bake cookies", "vacuum cleaner", "headphones",
                    "sink", "mirror", "did", "smell", "spell", "smile", "sneeze",
                    "spider", "winner", "wear", "wore", "contest", "pie-eating contest"};

    /**
     * Gets the rewarded video instance and sets a listener whose only action is to request a new
     * ad once one closes, so another ad can load for the next result screen. It also starts a load
     * itself when AdMob has priority.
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
            public void onRewarded(RewardItem reward) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }
        });
        if(adsmanager.getPriority().equals(AdsManager.ADMOB)) {
            loadRewardedVideoAd();
        }
    }

    /**
     * Requests a rewarded video. mRewardedVideoAd has to be set by prepareAdmobVideo first, which
     * is why onCreate calls that method before this one.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }

}
