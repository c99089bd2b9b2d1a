/*
 * Four fixed pages whose constant names are returned as page names, looked up by index or listed
 * in declaration order.
 */
package com.privolix.jct.fragment.components.tabbar.tablayout;

public enum ContentPage {
    新闻(0),
    教育(1),
    体育(2),
    娱乐(3);

    private final int position;

    ContentPage(int position) {
        this.position = position;
    }

    /**
     * Indexes values() by ordinal, not by position; both are 0 to 3 here, and any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static ContentPage getPage(int position) {
        return values()[position];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        int len = size();
        String[] names = new String[len];

        ContentPage[] pages = values();
        for (int i = 0; i < pages.length; i++) {
            ContentPage p = pages[i];
            names[i] = p.name();
        }

        return names;
    }

    public int getPosition() {
        return position;
    }
}
