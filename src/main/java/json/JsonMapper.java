/*
 * Parses JSON text into the given reflective Type, such as a TypeToken's type, with one Gson
 * instance.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Maps JSON text to objects through Gson, which is final and so is held rather than extended.
 */
public final class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return this.gson.fromJson(json, type);
    }
}
