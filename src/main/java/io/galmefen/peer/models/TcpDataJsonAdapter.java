/*
 * Converts TcpData to and from JSON with the keys "host" and "port". No key is required: once the
 * object closes, fromJson builds a TcpData from whatever was read, leaving absent or null keys as
 * null. toJson writes both keys, including null values. The options table maps each key to a
 * switch case by position.
 */
package io.galmefen.peer.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class TcpDataJsonAdapter extends JsonAdapter<TcpData> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    public TcpDataJsonAdapter(Moshi moshi) {
        // Index 0 is "host" and index 1 is "port", matching the switch cases in fromJson.
        JsonReader.Options jsonOptions = JsonReader.Options.of("host", "port");
        this.options = jsonOptions;
        JsonAdapter<String> hostAdapter = moshi.adapter(String.class, Collections.emptySet(), "host");
        this.nullableStringAdapter = hostAdapter;
        JsonAdapter<Integer> portAdapter = moshi.adapter(Integer.class, Collections.emptySet(), "port");
        this.nullableIntAdapter = portAdapter;
    }

    @Override
    public final String toString() {
        // The capacity 29 is the length of "GeneratedJsonAdapter" (20) plus "(TcpData)" (9).
        StringBuilder builder = new StringBuilder(29);
        builder.append("GeneratedJsonAdapter(TcpData)");
        return builder.toString();
    }

    @Override
    public final TcpData fromJson(JsonReader reader) throws IOException {
        String host = null;
        Integer port = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped along with their values instead of causing an error.
                case -1:
                    // Unknown key: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Nulls are accepted without a check, and a repeated key overwrites the
                    // earlier value.
                    host = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    port = this.nullableIntAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Always succeeds once the object is closed. For example, {} yields TcpData(host=null,
        // port=null).
        return new TcpData(host, port);
    }

    @Override
    public final void toJson(JsonWriter writer, TcpData value_) throws IOException {
        // The value itself must be non-null, although both of its fields may be null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("host");
        this.nullableStringAdapter.toJson(writer, value_.host);
        writer.name("port");
        this.nullableIntAdapter.toJson(writer, value_.port);
        writer.endObject();
    }
}
