/*
 * Same shape as lexiMenue with two more strings and an int vis. toString still returns only title,
 * so Icon, title2, title3 and vis never appear when the object is turned into text.
 */
package com.example.lorlelia.diabetesmg.manager;

public class lexiMenue2 {
    public int Icon;
    public String title;
    public String title2;
    public String title3;
    public int vis;

    //Constructor.
    public lexiMenue2() {

    }

    public lexiMenue2(int icon, String title, String title2,String title3, int vis) {
        super();
        Icon = icon;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.vis = vis;
    }

    @Override
    public String toString() {
        return title;
    }
}
