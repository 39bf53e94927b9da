/*
 * MoreAppsLoadedRunnable fills this from one map per app; keys missing from that map leave their
 * fields null.
 */
package app.ads.util;

/**
 * One app of the more-apps list, as the server sends it.
 */
public class MoreAppItem {
    public String id;
    public String name;
    public String appdesc;
    public String url;
    public String img;
    public String mainapp;
}
