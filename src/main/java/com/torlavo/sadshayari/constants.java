package com.torlavo.sadshayari;

/**
 * Category names, in the order of their ids "1" to "24". Home puts them into the "type" extra that
 * MainActivity shows as its title, and Data names the categories with them.
 */
public class constants {
    public static final String c_cat_1 = "Sad";
    public static final String c_cat_2 = "Aansoo";
    public static final String c_cat_3 = "Afsoos";
    public static final String c_cat_4 = "Ajnabi";
    public static final String c_cat_5 = "Aarzoo";
    public static final String c_cat_6 = "Attitude";
    public static final String c_cat_7 = "Barish";
    public static final String c_cat_8 = "Bewafa";
    public static final String c_cat_9 = "Chahat";
    public static final String c_cat_10 = "Dard Bhari";
    public static final String c_cat_11 = "Dil Ke Karib";
    public static final String c_cat_12 = "Gam Bhari";
    public static final String c_cat_13 = "Ghazal";
    public static final String c_cat_14 = "Heartbreak";
    public static final String c_cat_15 = "Hindi";
    public static final String c_cat_16 = "Insult";
    public static final String c_cat_17 = "Love";
    public static final String c_cat_18 = "Mausam";
    public static final String c_cat_19 = "Nazam";
    public static final String c_cat_20 = "Sharabi";
    public static final String c_cat_21 = "Tanhai";
    public static final String c_cat_22 = "Yadein";
    public static final String c_cat_23 = "Two Line";
    public static final String c_cat_24 = "Zindagi";
}
