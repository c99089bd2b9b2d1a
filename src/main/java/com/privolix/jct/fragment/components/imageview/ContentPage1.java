/*
 * Four fixed pages whose constant names are returned as page names, looked up by index or listed
 * in declaration order.
 */
package com.privolix.jct.fragment.components.imageview;

public enum ContentPage1 {
    新闻(0),
    教育(1),
    体育(2),
    娱乐(3);

    private final int position;

    ContentPage1(int position) {
        this.position = position;
    }

    /**
     * Looks up by ordinal rather than the position field; both run 0 to 3, so getPage(2) gives 体育
     * and 4 throws ArrayIndexOutOfBoundsException.
     */
    public static ContentPage1 getPage(int position) {
        return values()[position];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        int len = size();
        String[] names = new String[len];

        ContentPage1[] pages = values();
        for (int i = 0; i < pages.length; i++) {
            ContentPage1 p = pages[i];
            names[i] = p.name();
        }

        return names;
    }

    public int getPosition() {
        return position;
    }
}
