/*
 * Models a response whose "head" object carries a status code and message and whose "data" array
 * holds Game entries, mapped by Moshi through the @Json names. Head is a static nested class, so
 * it can be built without an enclosing result.
 */
package com.fenvaro.promotiongame.vo;

import java.util.List;

import com.squareup.moshi.Json;

public class RandomGameResult {

    @Json(name = "head")
    public Head mHead;

    @Json(name = "data")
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

    public static class Head {

        @Json(name = "code")
        public int mCode;

        @Json(name = "msg")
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
