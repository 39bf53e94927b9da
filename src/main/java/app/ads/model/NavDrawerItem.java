/*
 * Holds only a row title, which NavigationDrawerAdapter shows; a null title shows as empty.
 */
package app.ads.model;

/**
 * One row of the navigation drawer.
 */
public class NavDrawerItem {
    public String title;
}
