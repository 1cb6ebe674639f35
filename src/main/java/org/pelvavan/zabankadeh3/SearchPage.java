/*
 * Builds a private SQLite table from parallel English and Farsi word arrays for two vocabulary
 * sets, then searches it as the user types. onCreate drops and refills the "animals" table with
 * one row per array index, storing that index as the row key. The text listener then runs one LIKE
 * query per set and fills the searchResult layout with a header view and clickable result views
 * for each set. Clicking a result saves key+1 in a per-set preference, opens the Run1 or Run2
 * screen and closes this one. The database handle opened in onCreate is shared with the listener
 * and closed in onDestroy.
 */
package org.pelvavan.zabankadeh3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchPage extends AppCompatActivity {

    static String keyValueStr = "currentAnimal";
    EditText edittext;

    LinearLayout searchResult;
    /**
     * Scratch view reference, reassigned for every header, result and message view created in the
     * listener.
     */
    TextView eTextView;
    /**
     * Cursor for the current query; it is reassigned for the second set's query and closed after
     * each set's two passes.
     */
    Cursor c;

    SQLiteDatabase wordsData;
    SharedPreferences wordPrefs;
    /**
     * Total match count for the latest text change: set at the first query and added to at the
     * second, so it never carries over between keystrokes.
     */
    int queryResultNumber;

    /**
     * English terms of set 1; entry i pairs with run1Farsi[i] and becomes row key i. A doubled
     * single quote inside an SQL string literal is stored as one quote, so "What''s wrong?" is
     * stored and shown as "What's wrong?".
     */
    String[] run1English = {"forget", "forgot", "use mine", "hand in", "understand", "explain", "all right", "borrow", "turn to", "recess"
            , "break", "just a minute", "late", "of course", "spell", "pet shop", "What''s wrong?", "find", "look like", "wear"
            , "There she is.", "lose", "radio", "snake", "kitten", "puppy", "rabbit", "mouse", "fish", "turtle"
            , "lizard", "bird", "cage", "aquarium", "pet", "reptile", "goat", "want", "bug", "run"
            , "up", "blue", "glue", "tune", "hum", "rug", "also", "angry", "catch fish", "little"
            , "mouse, mice", "try", "at the supermarket", "excuse me", "help", "me", "rice", "aisle", "next to", "How about the chips?"
            , "I don''t know.", "stool", "shopping basket", "trolley, shopping cart", "sugar", "coffee", "tea", "baby backpack", "meat", "pasta"
            , "shellfish", "cereal", "soy sauce", "egg", "vegetable", "shop (v)", "juggle", "clipboard", "bed", "box"
            , "buy", "carrot", "great", "gum", "people", "pig", "put", "the movies", "busy", "sounds good"
            , "watercolor", "checkers", "paint a picture", "envelope", "have a snack", "use a computer", "do homework", "clean up", "exercise", "watch videos"
            , "listen to music", "wash the car", "lounger", "treadmill", "exercise cycle, exercise bike", "barbell", "dumbbell", "in the morning", "in the afternoon", "in the evening"
            , "at night", "duck", "horse", "inside", "jacket", "leg", "lie", "neighbor", "next door", "play a game"
            , "popcorn", "queen", "sing", "sure", "tape", "vet", "write a letter", "yo-yo", "zero", "around"
            , "town", "ticket", "one way", "round trip", "leave", "hurry", "stapler", "motorcycle", "helicopter", "helmet"
            , "subway", "airplane, plane", "train", "taxi", "ferry", "backpack", "taxi driver", "pilot", "map", "traffic cone"
            , "crowded", "sell", "chase", "beach", "witch", "full", "funny", "kids", "kitchen", "make a face"
            , "peach", "shell", "street", "wait", "wave hands", "hospital", "address", "Pardon me?", "Have a seat.", "newborn"
            , "information desk", "eye", "ear", "finger", "knee", "arm", "hand", "foot, feet", "stethoscope", "wheelchair"
            , "underarm crutch", "hurt", "bath (n)", "hug", "black eye", "broken", "everybody", "kind (adj)", "love", "road"
            , "take care of", "thirsty", "triplet", "naughty", "lost", "found", "lost and found table", "look for", "Don''t worry.", "will"
            , "I''ll, I will", "sweater", "comb", "camera", "umbrella", "wallet", "hairbrush", "lunch box", "key", "key ring"
            , "glasses", "fight", "whose", "mine", "yours", "his", "hers", "theirs", "ours", "July"
            , "shy", "sky", "baby", "candy", "party", "different", "each other", "maybe", "over", "without"
            , "storyland", "follow", "glass slipper", "worried", "top", "Gingerbread house", "Tea cups", "Ferris wheel", "roller coaster", "merry-go-round"
            , "giant", "pirate", "Cinderella", "Red Riding Hood", "race", "(n) = noun", "(v) = verb", "(adj) = adjective", "(adv) = adverb", "(prep) = preposition"
    };

    /**
     * Farsi meaning for the run1English entry at the same index; inserting or removing an entry in
     * only one array shifts the pairing of every row after it.
     */
    String[] run1Farsi = {"فراموش کردن", "گذشته forget", "از مال من استفاده کن", "تحویل دادن", "فهمیدن"
            , "توضیح دادن", "اشکالی نداره", "قرض گرفتن", "عوض کردن به", "زنگ تفریح", "استراحت", "یک دقیقه صبر کن"
            , "دیر", "بله، البته", "هجی کردن", "فروشگاه حیوانات خانگی", "مشکل چیه؟", "پیدا کردن", "مانند بودن، شبیه بودن", "پوشیدن", "اوناهاش."
            , "گم کردن", "بی سیم", "مار", "بچه گربه", "توله سگ", "خرگوش", "موش", "ماهی", "لاک پشت"
            , "مارمولک، سوسمار", "پرنده", "قفس", "آکواریوم", "حیوان خانگی", "خزنده", "بز", "خواستن", "دسته‌ای از حشرات", "دویدن"
            , "بالا", "رنگ آبی", "چسب مایع", "نغمه", "زمزمه کردن", "قالیچه", "همچنین", "عصبانی", "ماهی گرفتن", "کوچک"
            , "موش، موش‌ها", "سعی کردن", "در سوپرمارکت", "ببخشید", "کمک کردن", "به من، من را", "برنج", "راهرو", "کنار", "چیپس‌ها چطور؟"
            , "نمیدونم", "چهارپایه", "سبد خرید", "چرخ دستی خرید", "شکر", "قهوه", "چای", "کوله پشتی بچه", "گوشت", "ماکارونی شکل دار"
            , "صدف داران", "غلات، برشتوک", "سس سویا", "تخم مرغ", "سبزیجات", "خرید کردن", "تردستی کردن با", "تخته شاسی", "تخت خواب", "جعبه"
            , "خریدن", "هویج", "عالی، بسیار خوب", "آدامس", "مردم", "خوک", "گذاشتن", "سینما", "شلوغ، مشغول", "به نظر خوب میاد."
            , "آب رنگ", "بازی چکرز، درافت", "نقاشی کشیدن", "پاکت نامه", "میان وعده خوردن", "از کامپیوتر استفاده کردن", "تکلیف انجام دادن", "تمیز کردن", "تمرین کردن", "فیلم دیدن"
            , "موسیقی گوش کردن", "ماشین شستن", "صندلی آفتاب گیری", "تردمیل", "دوچرخه ثابت", "هالتر", "دمبل", "هنگام صبح", "هنگام بعد از ظهر", "هنگام غروب"
            , "شب هنگام", "اردک", "اسب", "داخل", "کت", "پا", "دراز کشیدن", "همسایه", "کناری", "بازی کردن"
            , "ذرت بو داده", "ملکه", "آواز خواندن", "حتما، بله", "چسب نواری", "دامپزشک", "نامه نوشتن", "یو یو", "عدد صفر", "اطراف"
            , "شهر کوچک", "بلیط", "یک طرفه", "رفت و برگشت، دوطرفه", "ترک کردن، خارج شدن", "عجله کردن", "منگنه", "موتورسیکلت", "هلیکوپتر", "کلاه ایمنی"
            , "مترو", "هواپیما", "قطار", "تاکسی", "لنج، قایق عبور", "کوله پشتی", "راننده تاکسی", "خلبان", "نقشه", "مخروط پلاستیکی"
            , "شلوغ", "فروختن", "دنبال کردن", "ساحل", "جادوگر", "پر", "خنده‌دار", "بچه‌ها", "آشپزخانه", "شکلک درآوردن"
            , "هلو", "صدف، لاک", "خیابان", "صبر کردن", "دست تکان دادن", "بیمارستان", "آدرس", "چی فرمودید؟", "بفرمایید بنشینید.", "نوزاد"
            , "میز اطلاعات", "چشم", "گوش", "انگشت", "زانو", "بازو", "دست", "پا(قوزک تا پنجه)", "گوشی پزشکی", "صندلی چرخدار"
            , "عصا زیر بغلی", "درد داشتن، صدمه دیدن", "حمام", "بغل کردن", "چشم کبود", "شکسته", "همه", "مهربان", "عاشق بودن", "جاده"
            , "مراقبت کردن از", "تشنه", "سه قلو", "شیطون", "گمشده", "پیدا شده", "میز اشیاء گمشده", "دنبال چیزی گشتن", "نگران نباش.", "فعل کمکی آینده ساز"
            , "من خواهم...", "ژاکت، پولیور", "شانه", "دوربین", "چتر", "کیف پول", "برس مو", "جعبه غذا", "کلید", "جاکلیدی"
            , "عینک", "دعوا، دعوا کردن", "مال چه کسی", "مال من", "مال تو", "مال او (مذکر)", "مال او (مونث)", "مال آنها", "مال ما", "ماه ژوئیه"
            , "خجالتی", "آسمان", "نوزاد", "آبنبات", "مهمانی", "متفاوت", "یکدیگر", "شاید", "بالای، روی", "بدون"
            , "سرزمین قصه‌ها", "دنبال کردن", "کفش شیشه‌ای", "نگران", "بالا", "خانه نان زنجفیلی", "اسباب بازی فنجان چای", "چرخ و فلک عمودی", "قطار هوایی", "چرخ و فلک افقی"
            , "غول", "دزد دریایی", "سیندرلا", "شنل قرمزی", "مسابقه", "اسم", "فعل", "صفت", "قید", "حرف اضافه"};

    /**
     * English terms of set 2. The trailing empty strings give the remaining rows an empty
     * run2english value, which a LIKE '%x%' pattern with non-empty x never matches, so those rows
     * only appear when the search text is empty.
     */
    String[] run2English = {"drugstore", "how much", "dollar", "each", "cheap", "take", "change", "a lot", "sticking plaster, Band-Aid", "bandage"
            , "wig", "cashier", "put on makeup", "money", "soap", "shampoo", "makeup", "film", "medicine", "toothpaste"
            , "sunscreen", "a tube of toothpaste", "a bar of soap", "a roll of film", "some", "top", "mat", "battery", "cough drop", "get"
            , "get on", "get off", "need", "pea", "tube", "bar", "roll", "give", "state park", "do"
            , "litter", "use", "trash can", "ranger", "binoculars", "waterfall", "plant", "rock", "grass", "sand"
            , "snow", "wildlife", "trail", "mountain", "river", "fox", "raccoon", "deer", "moose", "fanny pack, waist pack"
            , "leash", "boat", "kind (n)", "other", "over there", "pencil case", "sandwich", "wild", "lash", "chocolate"
            , "chip", "chocolate chip cookie", "couch, sofa", "TV stand", "cupboard", "salt", "pepper", "tofu", "hot sauce", "instant noodle"
            , "pickle", "mushroom", "bean sprout", "baseball bat", "notepad", "salt shaker", "pepper shaker", "bride", "bake", "bread"
            , "prize", "prune", "grow", "fruit", "hungry", "jam", "ketchup", "make a shopping list", "parents", "peanut butter"
            , "refrigerator, fridge", "snack", "strawberry", "downtown", "inn", "suitcase", "shoulder bag", "train station", "office building", "hotel"
            , "museum", "movie theater", "department store", "hospital", "restaurant", "bookstore", "bakery", "actress", "fan", "box office"
            , "ambulance", "pedestrian", "was", "were", "crab", "dream", "cry", "dress", "truck", "as"
            , "cross", "creek", "ape", "its", "trade", "building", "shop, store", "wife", "bored", "soccer"
            , "outside", "remember", "have to", "do homework", "Be back at six.", "have fun", "balcony", "swivel chair", "garage", "bathroom"
            , "dining room", "bedroom", "yard", "hall", "living room", "kitchen", "basement", "bathtub", "hat stand", "staircase"
            , "washing machine", "fire hydrant", "flag", "dish", "sleep", "fly", "plum", "slide", "flea", "float"
            , "plate", "slug", "know", "scared", "take a bath", "around", "wrong", "stove", "dish rack", "radio"
            , "cook", "wash", "brush", "clean", "call", "practice the piano", "teeth", "friend", "video game", "play"
            , "bake cookies", "vacuum cleaner", "headphones", "sink", "mirror", "did", "smell", "spell", "smile", "sneeze"
            , "spider", "winner", "wear", "wore", "contest", "pie-eating contest", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", ""};

    /**
     * Farsi meanings for run2English by index; the empty entries at the end give rows an empty
     * run2farsi value in the same way.
     */
    String[] run2Farsi = {"داروخانه", "چه مقدار", "دلار", "هر، هر یک", "ارزان", "بردن", "باقی پول", "زیاد", "چسب زخم", "باند پانسمان"
            , "کلاه گیس", "صندوقدار", "آرایش کردن", "پول", "صابون", "شامپو", "لوازم آرایش", "فیلم عکاسی", "دارو", "خمیر دندان"
            , "ضدآفتاب", "یک تیوب خمیر دندان", "یک قالب صابون", "یک حلقه فیلم", "مقداری، تعدادی", "فرفره", "پادری", "باطری", "آب نبات ضد سرفه", "گرفتن، بردن"
            , "سوار شدن", "پیاده شدن", "نیاز داشتن", "نخود فرنگی", "تیوب", "قالب", "حلقه", "دادن", "پارک ایالتی", "انجام دادن"
            , "آشغال، آشغال ریختن", "استفاده کردن", "سطل آشغال", "جنگلبان", "دوربین شکاری", "آبشار", "گیاه", "سنگ، صخره", "چمن، علف", "ماسه"
            , "برف", "حیات وحش", "مسیر", "کوه", "رودخانه", "روباه", "راکون", "آهو", "گوزن شمالی", "کیف کمری"
            , "بند قلاده", "قایق", "نوع", "دیگر، دیگری", "آنجا", "جامدادی", "ساندویچ", "وحشی", "مژه", "شکلات", "قطعه کوچک"
            , "کلوچه خرده شکلاتی", "کاناپه", "میز تلویزیون", "کابینت", "نمک", "فلفل", "پنیر سویا", "سس تند", "نودل فوری", "خیارشور، ترشی"
            , "قارچ", "جوانه حبوبات", "چوب بیسبال", "دفترچه", "نمکدان", "فلفلدان", "عروس", "در فر یا تنور پختن", "نان", "جایزه"
            , "آلو بخارا", "رشد کردن", "میوه", "گرسنه", "مربا", "سس گوجه", "لیست خرید نوشتن", "والدین، پدر و مادر", "کره بادم زمینی", "یخچال"
            , "میان وعده", "توت فرنگی", "مرکز شهر", "مسافرخانه", "چمدان", "کیف رو دوشی", "ایستگاه قطار", "ساختمان اداری", "هتل", "موزه"
            , "سینما", "فروشگاه چند بخشی", "بیمارستان", "رستوران", "کتاب فروشی", "نانوایی", "هنرپیشه زن", "طرفدار", "گیشه فروش بلیط", "آمبولانس"
            , "عابر پیاده", "بود، بودم", "بودیم، بودید، بودند", "خرچنگ", "رویا دیدن", "گریه کردن", "لباس زنانه", "کامیون", "در حالی که", "عبور کردن"
            , "نهر آب", "بوزینه، عنتر", "مال آن", "معامله کردن", "ساختمان", "فروشگاه", "زن (همسر)", "کسی که حوصله‌اش سر رفته", "فوتبال", "بیرون"
            , "به یاد داشتن", "باید", "تکلیف انجام دادن", "ساعت شش برگردد.", "خوش بگذره", "بالکن", "صندلی چرخان", "گاراژ", "حمام", "اتاق غذا خوری"
            , "اتاق خواب", "حیاط", "راهرو", "اتاق نشیمن", "آشپزخانه", "زیر زمین", "وان حمام", "چوب لباسی", "راه پله", "ماشین لباسشویی"
            , "شیر آتشنشانی", "پرچم", "ظرف", "خوابیدن", "مگس", "آلو", "سرسره", "کک", "شناور شدن", "بشقاب"
            , "لیسه", "دانستن، شناختن", "ترسیده", "حمام کردن", "اطراف", "اشتباه", "اجاق", "آب چکان", "رادیو", "آشپزی کردن"
            , "شستن", "مسواک زدن", "تمیز کردن", "تماس گرفتن", "پیانو تمرین کردن", "دندان‌ها", "دوست", "بازی کامپیوتری", "بازی کردن", "کلوچه پختن"
            , "جارو برقی", "هدفون", "سینک ظرفشویی", "آینه", "گذشته فعل do", "بو کردن", "هجی کردن", "لبخند زدن", "عطسه کردن", "عنکبوت"
            , "برنده", "پوشیدن", "گذشته wear", "مسابقه", "مسابقه پای خوردن", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", "", "", "", ""
            , "", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_page);

        // Preferences the click handlers write the chosen row position into before opening the
        // next screen.
        wordPrefs = getSharedPreferences("org.pelvavan.zabankadeh3", MODE_PRIVATE);
        edittext = findViewById(R.id.searchTxt);
        searchResult = findViewById(R.id.searchResult);

        // start the database with all values
        try {
            // Opens the "Animals" database in app-private storage, creating it on first use.
            wordsData = this.openOrCreateDatabase("Animals", MODE_PRIVATE, null);

            // Dropping first means every creation of this screen rebuilds the table from the
            // arrays, so the CREATE below always runs on an empty database and the rows always
            // match the current array contents.
            wordsData.execSQL("DROP TABLE IF EXISTS animals");
            wordsData.execSQL("CREATE TABLE IF NOT EXISTS animals (key INT(4), run1english VARCHAR, run1farsi VARCHAR, run2english VARCHAR, run2farsi VARCHAR)");
            // The bound is run1English.length, but all four arrays are indexed with the same i, so
            // each must be at least that long; a shorter one throws
            // ArrayIndexOutOfBoundsException, caught below, and the table keeps only the rows
            // inserted up to that point.
            for (int i = 0; i < run1English.length; i++) {
                // The VALUES order follows the column list given here (farsi before english), not
                // the CREATE order. The key is written as a quoted string, and the INT column's
                // integer affinity stores '7' as the integer 7, which getInt reads back. Each text
                // is spliced between single quotes, so an entry may contain a quote only in its
                // doubled form.
                wordsData.execSQL("INSERT INTO animals(key, run1farsi, run1english, run2farsi, run2english) VALUES ('" + String.valueOf(i) + "','" + run1Farsi[i] + "','" + run1English[i] + "','" + run2Farsi[i] + "','" + run2English[i] + "')");
            }

        } catch (Exception e) {
            // A failure here is only logged and the screen still opens; any later query against a
            // missing table throws inside the listener's own try and is logged there.
            Log.i(";::err", "some error here");
            e.printStackTrace();
        }

        // All search work happens in onTextChanged, so results are rebuilt on every edit of the
        // box.
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // The same pattern is bound to both placeholders, so typed quotes cannot alter
                    // the SQL, though a typed % or _ still acts as a LIKE wildcard. SQLite LIKE
                    // ignores case for ASCII letters, so typing "FISH" matches "fish", "catch
                    // fish" and "shellfish" in run1english.
                    c = wordsData.rawQuery("SELECT * FROM animals WHERE run1farsi LIKE ? or run1english LIKE ?", new String[]{"%" + s.toString() + "%", "%" + s.toString() + "%"});
                    queryResultNumber = c.getCount();
                    // here do stuff to display query results
                    int keyIndex = c.getColumnIndex("key");
                    int farsiIndex = c.getColumnIndex("run1farsi");
                    int englishIndex = c.getColumnIndex("run1english");

                    // Clears the previous keystroke's views so results do not pile up across
                    // edits.
                    searchResult.removeAllViews();

                    // Header for the set 1 group, added even when no row matches; if both sets are
                    // empty the check at the end replaces it with the not-found message.
                    eTextView = new TextView(SearchPage.this);
                    eTextView.setTextColor(Color.parseColor("#ffffff"));
                    eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    eTextView.setBackgroundResource(R.drawable.simplebutton2);
                    eTextView.setText("Race 1");
                    searchResult.addView(eTextView);

                    // First pass shows the Farsi text of each matched row; the second pass rewinds
                    // the same cursor and shows the English text, so a row matched only by its
                    // English still appears twice, once per language. On an empty cursor
                    // isAfterLast is already true, so neither loop runs.
                    c.moveToFirst();
                    while (!c.isAfterLast()) {

                        eTextView = new TextView(SearchPage.this);
                        eTextView.setText(c.getString(farsiIndex));
                        eTextView.setTextSize(20);
                        eTextView.setTypeface(null, Typeface.BOLD);
                        // The row key is kept on the view as a boxed Integer and unboxed by the
                        // (int) cast in the click handler.
                        eTextView.setTag(c.getInt(keyIndex));
                        eTextView.setBackgroundResource(R.drawable.simplebutton);
                        eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        eTextView.setClickable(true);
                        eTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves one more than the key, so picking "forget" (key 0) stores
                                // 1. The Run1 intent carries user_tendency "no", and finish()
                                // removes this screen so the back stack does not return to it.
                                wordPrefs.edit().putInt("currentRun1", (int)v.getTag()+1).apply(); //plus one most important

                                Intent it = new Intent(SearchPage.this, Run1.class);
                                it.putExtra("user_tendency","no");
                                startActivity(it);
                                finish();
                            }
                        });

                        searchResult.addView(eTextView);
                        c.moveToNext();
                    }

                    c.moveToFirst();
                    while (!c.isAfterLast()) {

                        eTextView = new TextView(SearchPage.this);
                        eTextView.setText(c.getString(englishIndex));
                        eTextView.setTextSize(20);
                        eTextView.setTypeface(null, Typeface.BOLD);
                        // Same tag and handler as the Farsi pass, so both language views of a row
                        // open the same entry.
                        eTextView.setTag(c.getInt(keyIndex));
                        eTextView.setBackgroundResource(R.drawable.simplebutton);
                        eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        eTextView.setClickable(true);
                        eTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wordPrefs.edit().putInt("currentRun1", (int)v.getTag()+1).apply(); //plus one most important

                                Intent it = new Intent(SearchPage.this, Run1.class);
                                it.putExtra("user_tendency","no");
                                startActivity(it);
                                finish();
                            }
                        });

                        searchResult.addView(eTextView);
                        c.moveToNext();
                    }
                    // Closed here because c is reassigned to the set 2 cursor next.
                    c.close();

                    // race 2 matches

                    c = wordsData.rawQuery("SELECT * FROM animals WHERE run2farsi LIKE ? or run2english LIKE ?", new String[]{"%" + s.toString() + "%", "%" + s.toString() + "%"});
                    // Adds set 2 matches to the set 1 count, e.g. 3 + 0 = 3 keeps both groups
                    // shown, while 0 + 0 triggers the not-found message below.
                    queryResultNumber = c.getCount() + queryResultNumber;

                    keyIndex = c.getColumnIndex("key");
                    farsiIndex = c.getColumnIndex("run2farsi");
                    englishIndex = c.getColumnIndex("run2english");

                    // Header for the set 2 group, built the same way as the set 1 header.
                    eTextView = new TextView(SearchPage.this);
                    eTextView.setTextColor(Color.parseColor("#ffffff"));
                    eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    eTextView.setBackgroundResource(R.drawable.simplebutton2);
                    eTextView.setText("Race 2");
                    searchResult.addView(eTextView);

                    c.moveToFirst();
                    while (!c.isAfterLast()) {

                        eTextView = new TextView(SearchPage.this);
                        eTextView.setText(c.getString(farsiIndex));
                        eTextView.setTextSize(20);
                        eTextView.setTypeface(null, Typeface.BOLD);
                        eTextView.setTag(c.getInt(keyIndex));
                        eTextView.setBackgroundResource(R.drawable.simplebutton);
                        eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        eTextView.setClickable(true);
                        eTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves key+1 under currentRun2 and opens Run2. Unlike the other
                                // three handlers, this one puts no user_tendency extra on the
                                // intent.
                                wordPrefs.edit().putInt("currentRun2", (int)v.getTag()+1).apply(); //plus one most important

                                Intent it = new Intent(SearchPage.this, Run2.class);
                                startActivity(it);
                                finish();
                            }
                        });
                        searchResult.addView(eTextView);
                        c.moveToNext();
                    }
                    c.moveToFirst();
                    while (!c.isAfterLast()) {

                        eTextView = new TextView(SearchPage.this);
                        eTextView.setText(c.getString(englishIndex));
                        eTextView.setTextSize(20);
                        eTextView.setTypeface(null, Typeface.BOLD);
                        // Set 2 English pass; it reuses the same cursor rewound at the line above,
                        // so its rows match the Farsi pass one for one.
                        eTextView.setTag(c.getInt(keyIndex));
                        eTextView.setBackgroundResource(R.drawable.simplebutton);
                        eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        eTextView.setClickable(true);
                        eTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same key+1 rule as the Farsi handler for set 2, here with the
                                // user_tendency "no" extra added before starting Run2.
                                wordPrefs.edit().putInt("currentRun2", (int)v.getTag()+1).apply(); //plus one most important

                                Intent it = new Intent(SearchPage.this, Run2.class);
                                it.putExtra("user_tendency","no");
                                startActivity(it);
                                finish();
                            }
                        });
                        searchResult.addView(eTextView);
                        c.moveToNext();
                    }
                    // Closes the set 2 cursor; the next keystroke opens fresh cursors for both
                    // sets.
                    c.close();



                    // When neither set matched, both headers are removed and a single
                    // non-clickable not-found message in Farsi is shown instead.
                    if(queryResultNumber == 0){
                        searchResult.removeAllViews();
                        eTextView = new TextView(SearchPage.this);
                        eTextView.setText("این کلمه در کتاب نیست!");
                        eTextView.setTextSize(18);
                        eTextView.setTypeface(null, Typeface.BOLD);
                        eTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        searchResult.addView(eTextView);
                    }

                    // Empty text gives the pattern '%%', which matches every row, including the
                    // empty set 2 entries, so the full list was built and the count was non-zero;
                    // this clears it so an empty box shows nothing.
                    if(s.toString().equals("")){
                        searchResult.removeAllViews();
                    }

                } catch (Exception e) {
                    // Any failure while querying or building views is logged, and views already
                    // added before the failure stay on screen.
                    Log.i(":::err", "there's been an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate; the listener has already closed each cursor
        // after use.
        wordsData.close();
    }

    @Override
    public void onBackPressed() {
        // Back always opens LanguageSelect and finishes this screen, rather than returning to
        // whatever screen opened it.
        startActivity(new Intent(this, LanguageSelect.class));
        finish();
    }
}
