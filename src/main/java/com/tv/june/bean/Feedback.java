/*
 * Extends CommonBody with the fields of one feedback request: an ask id and type, a channel id, an
 * episodes int, error type and content, the client language and a user id. Four fields carry
 * @SerializedName and are written under the snake-case keys given there. client_language,
 * episodes, error_content and error_type have none, so under Gson's default naming their Java
 * names serve as keys.
 */
package com.tv.june.bean;

import com.google.gson.annotations.SerializedName;

public class Feedback extends CommonBody {
    @SerializedName("ask_id")
    private String askId;
    @SerializedName("ask_type")
    private int askType;
    @SerializedName("channel_id")
    private int channelId;
    private String client_language;
    private int episodes;
    private String error_content;
    private String error_type;
    @SerializedName("user_id")
    private String userId;

    public String getAskId() {
        return this.askId;
    }

    public int getAskType() {
        return this.askType;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public String getClient_language() {
        return this.client_language;
    }

    public int getEpisodes() {
        return this.episodes;
    }

    public String getError_content() {
        return this.error_content;
    }

    public String getError_type() {
        return this.error_type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setClient_language(String client_language) {
        this.client_language = client_language;
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public void setError_content(String error_content) {
        this.error_content = error_content;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
