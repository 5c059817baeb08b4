/*
 * A serializable game description filled in field by field. Only gameid, gamename and ds_channel
 * can be read back. The other fields are stored and go along when the object is serialized.
 */
package com.quavizo.app.core.data.model.game;

import java.io.Serializable;

/**
 * Attached to a download task as extra1: the game being downloaded.
 */
public class GameExtraVo implements Serializable {

    private int gameid;

    private int game_type;

    private String game_download_tag;

    private String gameicon;

    private String gamename;

    private String client_package_name;

    private String game_download_url;

    /**
     * DownloadUtils compares this with an archive's comment and writes it as one. writeChannel
     * calls getBytes on it, so it must not be null there.
     */
    private String ds_channel;

    /**
     * DownloadNotifyManager uses this as the notification id, so each game keeps a single
     * notification.
     */
    public int getGameid() {
        return gameid;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setGame_download_tag(String game_download_tag) {
        this.game_download_tag = game_download_tag;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setClient_package_name(String client_package_name) {
        this.client_package_name = client_package_name;
    }

    public void setGame_download_url(String game_download_url) {
        this.game_download_url = game_download_url;
    }

    public String getDs_channel() {
        return ds_channel;
    }

    public void setDs_channel(String ds_channel) {
        this.ds_channel = ds_channel;
    }
}
