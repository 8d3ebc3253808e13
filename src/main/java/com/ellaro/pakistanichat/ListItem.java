/*
 * Value holder filled once by its constructor; getUrl hands back the stored address unchanged,
 * null included.
 */
package com.ellaro.pakistanichat;

/**
 * One home-screen entry: its caption and the page (or note) that its card opens.
 */
public class ListItem {
    private String title;
    private String url;

    public ListItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
