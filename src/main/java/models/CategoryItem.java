/*
 * The name travels as the "catName" extra to the category screen.
 */
package models;

/** One category, named by its key in the categories JSON. */
public class CategoryItem {

    public String name;

    public CategoryItem(String name) {
        this.name = name;
    }
}
