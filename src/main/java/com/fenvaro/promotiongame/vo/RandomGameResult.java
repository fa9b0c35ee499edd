package com.fenvaro.promotiongame.vo;

import java.util.List;

import unnamed.SerializedName;

/**
 * Response body: "head" carries the status code and message, and "data" carries the game list.
 */
public class RandomGameResult {

    @SerializedName("head")
    public Head mHead;

    @SerializedName("data")
    public List<Game> mGameList;

    public List<Game> getGameList() {
        return mGameList;
    }

    public Head getHead() {
        return mHead;
    }

    public void setGameList(List<Game> gameList) {
        mGameList = gameList;
    }

    public void setHead(Head head) {
        mHead = head;
    }

    /**
     * Status part of the response, mapped from the "code" and "msg" keys.
     */
    public static class Head {

        @SerializedName("code")
        public int mCode;

        @SerializedName("msg")
        public String mMsg;

        public Head(int code, String msg) {
            mCode = code;
            mMsg = msg;
        }

        public int getCode() {
            return mCode;
        }

        public String getMsg() {
            return mMsg;
        }

        public void setCode(int code) {
            mCode = code;
        }

        public void setMsg(String msg) {
            mMsg = msg;
        }

    }

}
