/*
 * Holds an int Icon and a title. toString returns title, so anything printing the object as text
 * shows only the title.
 */
package com.example.lorlelia.diabetesmg.manager;

public class lexiMenue {
    public int Icon;
    public String title;

    //Constructor.
    public lexiMenue() {

    }

    public lexiMenue(int icon, String title) {
        super();
        Icon = icon;
        this.title = title;

    }

    @Override
    public String toString() {
        return title;
    }
}
