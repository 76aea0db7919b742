/*
 * Builds the app's verse and category lists in memory from two parallel tables. GetAllContent
 * walks VERSES row by row; for row i it adds one Category named by CATEGORY_NAMES[i] and carrying
 * its verse count, then one Content per verse in that row, so each category's verses sit together
 * in l_Con in table order. Both lists are static, so every caller reads what the latest call
 * built.
 */
package com.torlavo.sadshayari;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundled verses and categories. GetAllContent fills l_Con and l_Cat afresh: category ids and
 * image keys run "1" to "24", verse ids run 1 to n in order with no hole, and every verse starts
 * unbookmarked ("0"). Line breaks are kept as "<br/>" or "<br />"; addContant turns them into new
 * lines.
 */
public class Data {

    /**
     * Shared by every caller; only GetAllContent fills it, and a second call replaces its contents
     * rather than adding to them.
     */
    public static List<Content> l_Con = new ArrayList<Content>();
    /**
     * Same lifetime as l_Con: one Category per row of VERSES once GetAllContent has run.
     */
    public static List<Category> l_Cat = new ArrayList<Category>();

    /**
     * Entry i names category i + 1. It must have at least as many entries as VERSES has rows, or
     * the lookup in GetAllContent throws ArrayIndexOutOfBoundsException; both hold 24 now.
     */
    private static final String[] CATEGORY_NAMES = {
            constants.c_cat_1, constants.c_cat_2, constants.c_cat_3, constants.c_cat_4,
            constants.c_cat_5, constants.c_cat_6, constants.c_cat_7, constants.c_cat_8,
            constants.c_cat_9, constants.c_cat_10, constants.c_cat_11, constants.c_cat_12,
            constants.c_cat_13, constants.c_cat_14, constants.c_cat_15, constants.c_cat_16,
            constants.c_cat_17, constants.c_cat_18, constants.c_cat_19, constants.c_cat_20,
            constants.c_cat_21, constants.c_cat_22, constants.c_cat_23, constants.c_cat_24};

    /**
     * The verses of category "1" first, then those of "2", and so on.
     */
    private static final String[][] VERSES = {
            {"Hansi ke peeche chhupa liya har gham,<br/>Log samjhe hum bahut khush hain.",
             "Khamosh raaton se poochho haal mera,<br />Din to bas logon ke liye guzarta hai.",
             "Jo keh na sake woh aankhon ne kaha,<br/>Par sunne wala koi paas na tha.",
             "Dil toota to awaaz bhi na hui,<br/>Bas saans lena thoda bhaari ho gaya.",
             "Har subah naya bahana dhoondhta hoon,<br/>Ki aaj shayad dard kam hoga.",
             "Udaas shaam, khaali kamra aur teri baatein,<br />Bas yahi mera saara saaz-o-saamaan hai."},
            {"Aansoo bhi ab pooch kar girte hain,<br/>Kahin koi dekh to nahi raha.",
             "Takiye ne sab raaz chhupa liye,<br/>Jo aansoo hamne kisi ko na dikhaaye."},
            {"Afsoos yeh nahi ki tum chale gaye,<br/>Afsoos yeh hai ki rok bhi na sake.",
             "Waqt rehte jo keh dete do lafz,<br/>Aaj umr bhar ka afsoos na hota."},
            {"Kal tak jo dil ki har baat jaante the,<br/>Aaj woh ajnabi ban kar guzar gaye.",
             "Ek ajnabi shehar mein apna sa laga,<br/>Aur apna shehar ajnabi ho gaya."},
            {"Aarzoo thi bas ek pal tere saath ki,<br/>Zindagi ne saari umr intezaar diya.",
             "Har dua mein ek hi aarzoo rahi,<br/>Tu khush rahe, chahe mere bina."},
            {"Hum woh kitaab nahi jo har koi padh le,<br/>Pehle lafz samajhne ka hunar seekho.",
             "Meri khamoshi ko kamzori na samajh,<br/>Toofan bhi shor se pehle chup rehta hai."},
            {"Barish ki boondon mein teri yaad aayi,<br/>Aur hum bheeg kar bhi pyaase rahe.",
             "Baadal bhi aaj mere saath roye,<br/>Shukr hai kisi ne aansoo nahi dekhe."},
            {"Wafa ki umeed jis se thi,<br/>Usi ne bewafai ka sabak diya.",
             "Tum bewafa nikle, koi gila nahi,<br/>Gila to apni pehchaan par hai."},
            {"Chahat ka koi hisaab nahi hota,<br/>Jitna diya, utna kam laga.",
             "Teri chahat mein itna kho gaye,<br/>Ki khud ko dhoondhna bhool gaye."},
            {"Dard ko lafzon mein dhaal diya,<br/>Log kehne lage kya khoob likhte ho.",
             "Zakhm gehre the par dikhte na the,<br/>Muskurahat ne sab dhak liya."},
            {"Kuch log door reh kar bhi,<br/>Dil ke sabse kareeb rehte hain.",
             "Tere naam ki ek dhadkan,<br/>Ab bhi seene mein chupke se chalti hai."},
            {"Gham ki dhoop mein jalte rahe,<br/>Par saaya kisi se na maanga.",
             "Itne gham mile ki ab,<br/>Khushi bhi mehmaan si lagti hai."},
            {"Shaam dhali to chiraag jala liye,<br/>Teri yaadon se raat saja li.",
             "Kuch sher likhe, kuch mita diye,<br/>Har lafz mein tera naam tha."},
            {"Tukdon mein bikhra dil sambhaal rahe hain,<br/>Har tukde mein tera chehra hai.",
             "Tumne to bas ek baat kahi thi,<br/>Hum ne saari raat use suna."},
            {"Jeevan ek nadi hai, behti jaaye,<br/>Kinaare chhoot jaayen, dhaara na ruk paaye.",
             "Man ke deep jala kar dekho,<br/>Andhiyaara khud hi ghat jaayega."},
            {"Jo doosron ko neecha dikhaate hain,<br/>Unki oonchaai bas itni hi hoti hai.",
             "Mazaak udaane walon se kehna,<br/>Waqt sab ka hisaab rakhta hai."},
            {"Tum paas ho to lagta hai,<br/>Duniya ki har cheez mukammal hai.",
             "Mohabbat ne itna sikhaya,<br/>Ki intezaar bhi meetha lagta hai."},
            {"Mausam badla, patte badle,<br/>Bas teri yaad nahi badli.",
             "Sardi ki dhoop si ho tum,<br/>Thodi si milo to sukoon mile."},
            {"Raat ke sannate mein,<br/>Ek nazm likhi teri aankhon par,<br/>Subah hui to kaagaz khaali tha.",
             "Khidki pe baitha chaand,<br/>Roz poochhta hai tera pata."},
            {"Jaam utha kar bhi yaad aaye tum,<br/>Nasha bhi tera hi nikla.",
             "Maykhane mein har koi apna laga,<br/>Sach bolne wale wahin mile."},
            {"Bheed mein bhi tanha hain hum,<br/>Jaise khaali kamre mein ghadi ki tik-tik.",
             "Tanhai se ab dosti kar li,<br/>Yeh chhod kar jaati nahi."},
            {"Purani tasveeron mein kaid hain,<br/>Woh din jo laut kar nahi aate.",
             "Yaadein bhi ajeeb hoti hain,<br/>Hansaati bhi hain, rulaati bhi."},
            {"Kam lafzon mein badi baat,<br/>Yahi to shayari ki saugaat.",
             "Do pal ki mulaqat thi,<br/>Umr bhar ki baat ho gayi."},
            {"Zindagi imtihaan leti rahi,<br/>Hum har baar naye sawaal ban gaye.",
             "Thoda gir kar sambhalna seekha,<br/>Yahi zindagi ka sabse accha sabak tha."}
    };

    /**
     * Rebuilds both lists from the tables alone, with no database or context.
     */
    public void GetAllContent() {
        // Clearing first matters twice over: it stops a repeated call from doubling the rows, and
        // the id computed from l_Con.size() below only starts at "1" when the list is empty.
        l_Con.clear();
        l_Cat.clear();
        for (int i = 0; i < VERSES.length; i++) {
            // Row index 0 gives category id "1", index 23 gives "24".
            String cat_id = String.valueOf(i + 1);
            // The count is stored as text: category "1" has six verses, so its count is "6"; each
            // of the others holds "2".
            l_Cat.add(new Category(cat_id, cat_id, CATEGORY_NAMES[i], String.valueOf(VERSES[i].length)));
            for (String verse : VERSES[i]) {
                // The id is the list size before the add plus one, so it runs on across
                // categories: category "1" takes ids "1" to "6", the first verse of "2" gets "7",
                // and the first of "3" gets "9".
                l_Con.add(new Content(String.valueOf(l_Con.size() + 1), verse, "0", cat_id));
            }
        }
    }
}
