package com.ralnotec.network.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * The Gson that reads the network module's responses, with the caller's polymorphic types.
 */
public final class ResponseParser {

    private static ResponseParser instance;
    private final Gson gson;

    private ResponseParser(List<RuntimeTypeAdapterFactory> factories) {
        GsonBuilder builder = new GsonBuilder();
        if (factories != null) {
            for (RuntimeTypeAdapterFactory factory : factories) {
                builder.registerTypeAdapterFactory(factory);
            }
        }
        gson = builder.create();
    }

    public static synchronized ResponseParser getInstance() {
        if (instance == null) {
            instance = new ResponseParser(null);
        }
        return instance;
    }

    /** A parser with these factories; it becomes the one getInstance() returns. */
    public static synchronized ResponseParser getInstance(List<RuntimeTypeAdapterFactory> factories) {
        instance = new ResponseParser(factories);
        return instance;
    }

    public Gson getResponseParser() {
        return gson;
    }
}
