// Stand-in for the Hyphenate chat SDK's EMContactManager: contacts are the users one exchanged messages with.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    EMContactManager() {
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        JsonObject r;
        try {
            r = EMClient.post("chat/contacts", "user", me);
        } catch (IOException e) {
            throw new HyphenateException(EMError.NETWORK_ERROR, String.valueOf(e.getMessage()));
        }
        if (EMClient.code(r) != 200) throw new HyphenateException(EMClient.code(r), EMClient.message(r));
        List<String> names = new ArrayList<>();
        for (JsonElement e : r.getAsJsonArray("data")) names.add(e.getAsString());
        return names;
    }
}
