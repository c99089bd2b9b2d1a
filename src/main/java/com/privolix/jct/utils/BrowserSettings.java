package com.privolix.jct.utils;

import android.webkit.WebSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One text size for every web view of the app: pages register their views' settings, set
 * {@link #textSize} and call {@link #update()}, which applies it to all settings still alive.
 */
public final class BrowserSettings {
    private static final BrowserSettings INSTANCE = new BrowserSettings();

    public static WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;

    private final List<WeakReference<WebSettings>> mObservers = new ArrayList<>();

    private BrowserSettings() {
    }

    public static BrowserSettings getInstance() {
        return INSTANCE;
    }

    /** Registers settings (weakly, so a closed page's view can go) and gives them the current size. */
    public void addObserver(WebSettings settings) {
        mObservers.add(new WeakReference<>(settings));
        apply(settings);
    }

    /** Applies textSize to every registered settings object still alive. */
    public void update() {
        for (Iterator<WeakReference<WebSettings>> it = mObservers.iterator(); it.hasNext(); ) {
            WebSettings settings = it.next().get();
            if (settings == null) {
                it.remove();
            } else {
                apply(settings);
            }
        }
    }

    @SuppressWarnings("deprecation") // setTextSize is the call that takes WebSettings.TextSize
    private static void apply(WebSettings settings) {
        settings.setTextSize(textSize);
    }
}
