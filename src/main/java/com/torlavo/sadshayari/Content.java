/*
 * Holds the fields of one verse row; the four-argument constructor fills all of them, id, name and
 * the bookmark flag can be changed later, and the category id has a getter but no setter.
 */
package com.torlavo.sadshayari;

/**
 * Holds one verse row. Every field is a String, like Category; isBookmark is "1" or "0".
 */
public class Content {

    String id;
    String name;
    String isBookmark;
    String cat_id;

    /**
     * Leaves every field null.
     */
    public Content() {
    }

    public Content(String content_id, String content_name, String content_isBookmark, String category_id) {
        this.setId(content_id);
        this.setName(content_name);
        this.setIsBookmark(content_isBookmark);
        // Assigned directly because cat_id has no setter.
        this.cat_id = category_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String content_id) {
        this.id = content_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String content_name) {
        this.name = content_name;
    }

    public String getIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(String content_isBookmark) {
        this.isBookmark = content_isBookmark;
    }

    public String getCat_Id() {
        return cat_id;
    }
}
