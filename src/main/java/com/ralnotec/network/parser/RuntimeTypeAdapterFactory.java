/*
 * Gson support for a polymorphic base type, driven by one label field in each JSON object. The
 * factory answers only for the exact base type. At create time it looks up one delegate adapter
 * per registered subtype into two maps, keyed by label and by class. Reading parses the whole
 * object, picks the delegate by its label and hands it the tree. Writing picks the delegate by the
 * value's runtime class and adds that class's label to the delegate's output. Subtypes registered
 * after create has run for a Gson are not in the maps of the adapter it built.
 */
package com.ralnotec.network.parser;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a polymorphic type through a label field in its JSON: each registered subtype
 * has a label, written on output and looked up on input.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * Kept in step by registerSubtype so both directions resolve: the label for reading, the class
     * for writing.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Returning null is how a TypeAdapterFactory declines, so Gson tries its other factories.
        // The match is exact, so a request for a subtype itself, or for a supertype of the base,
        // is declined here.
        if (type.getRawType() != baseType) {
            return null;
        }
        Map<String, TypeAdapter<?>> byLabel = new LinkedHashMap<>();
        Map<Class<?>, TypeAdapter<?>> bySubtype = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory and returns the next adapter Gson would use
            // for the subtype.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            byLabel.put(entry.getKey(), delegate);
            bySubtype.put(entry.getValue(), delegate);
        }
        // nullSafe writes JSON null for a null value and reads JSON null as null, so read and
        // write below never see null.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // The whole object is parsed first because the label may appear anywhere among its
                // fields, and the delegate then reads from the same tree. getAsJsonObject throws
                // when the input is not an object.
                JsonElement element = Streams.parse(in);
                JsonElement label = element.getAsJsonObject().get(typeFieldName);
                if (label == null) {
                    throw new JsonParseException("no " + typeFieldName + " in " + baseType.getName());
                }
                TypeAdapter<R> delegate = (TypeAdapter<R>) byLabel.get(label.getAsString());
                if (delegate == null) {
                    throw new JsonParseException("unknown " + typeFieldName + ": " + label.getAsString());
                }
                return delegate.fromJsonTree(element);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // Lookup is by exact class, so an instance of a subclass of a registered subtype
                // is not found and ends in the exception below.
                TypeAdapter<R> delegate = (TypeAdapter<R>) bySubtype.get(value.getClass());
                if (delegate == null) {
                    throw new JsonParseException("unregistered subtype " + value.getClass().getName());
                }
                JsonObject object = delegate.toJsonTree(value).getAsJsonObject();
                // addProperty replaces any field of the same name the delegate wrote, so the label
                // always wins.
                object.addProperty(typeFieldName, subtypeToLabel.get(value.getClass()));
                Streams.write(object, out);
            }
        }.nullSafe();
    }
}
