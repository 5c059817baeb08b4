/*
 * Holds one coupon as Gson parses it from the 648 list answer, plus an install flag the screen
 * sets. Market648ItemHolder picks the row's action from has_get and install.
 */
package com.quavizo.app.core.view.main.market.bean;

/**
 * One coupon of the 648 list. install is not sent by the server; the screen marks it.
 */
public class Market648CouponInfoVo {

    private int id;

    private int gameid;

    private String gamename;

    private String game_icon;

    private int game_type;

    private String client_package_name;

    private String ds_channel;

    /**
     * Market648ItemHolder treats "no" as claimable; any other value, null included, falls through
     * to download. setHas_get lets the screen update a row after claiming.
     */
    private String has_get;

    /**
     * Because it is transient, Gson neither reads nor writes it, so it stays false after parsing
     * until setInstall.
     */
    private transient boolean install;

    public int getId() {
        return id;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getDs_channel() {
        return ds_channel;
    }

    public String getHas_get() {
        return has_get;
    }

    public void setHas_get(String has_get) {
        this.has_get = has_get;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }
}
