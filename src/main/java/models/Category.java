/*
 * A category's name, plus the index of the gradient that its list item is painted with.
 */
package models;

public class Category {
    private String name;
    public int gradientIndex;

    public String getName() {
        return name;
    }
}
