/*
 * Parses each string handed to onStringResult into a JSON object that replaces the previous one,
 * and answers getString from whichever object is current. Before any result arrives, and after
 * text that fails to parse, every key reads as "".
 */
package com.bridetia.picture.wear;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the version reply, a JSON object such as {"verison": "22.8.26", "note": "..."}.
 */
final class JsonReply implements StringListener {
    private JSONObject reply = new JSONObject();

    /**
     * A reply that is no JSON object is read as an empty one.
     */
    @Override
    public final void onStringResult(String result) {
        try {
            // Example: {"n":5} makes getString("n") return "5", since optString turns values that
            // are not strings into text.
            this.reply = new JSONObject(result);
        } catch (JSONException e) {
            this.reply = new JSONObject();
        }
    }

    /**
     * The key's value as text, or "" when the reply has no such key.
     */
    public final String getString(String key) {
        return this.reply.optString(key, "");
    }
}
