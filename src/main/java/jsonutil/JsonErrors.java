package jsonutil;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/**
 * Errors the model adapters throw. Moshi's Util builds the messages, which name the Java field,
 * the JSON key and the reader's path.
 */
public final class JsonErrors {
    private JsonErrors() {
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
