/*
 * Holds one category's id, image, name and count, all as strings, with plain getters and setters.
 */
package com.torlavo.sadshayari;

public class Category {

    String cat_id;
    String cat_image;
    String cat_name;
    /**
     * The count is text, so callers must parse it before using it as a number.
     */
    String cat_count;

    public Category() {
    }

    /**
     * Leaves cat_image null.
     */
    public Category(String category_id, String category_name, String category_count) {
        this.setCat_id(category_id);
        this.setCat_name(category_name);
        this.setCat_count(category_count);
    }

    public Category(String category_id, String category_image, String category_name, String category_count) {
        this.setCat_id(category_id);
        this.setCat_image(category_image);
        this.setCat_name(category_name);
        this.setCat_count(category_count);
    }

    /**
     * Getters capitalise Id and Name where setters do not: getCat_Id pairs with setCat_id.
     */
    public String getCat_Id() {
        return cat_id;
    }

    public void setCat_id(String category_id) {
        this.cat_id = category_id;
    }

    public String getCat_image() {
        return cat_image;
    }

    public void setCat_image(String category_image) {
        this.cat_image = category_image;
    }

    public String getCat_Name() {
        return cat_name;
    }

    public void setCat_name(String category_name) {
        this.cat_name = category_name;
    }

    public String getCat_count() {
        return cat_count;
    }

    public void setCat_count(String category_count) {
        this.cat_count = category_count;
    }
}
