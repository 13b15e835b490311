/*
 * Holds the label of one interest row; name is public and mutable.
 */
package app.ui;

/**
 * One row of the interest list.
 */
public final class InterestItem {
    public String name;

    public InterestItem(String name) {
        this.name = name;
    }
}
