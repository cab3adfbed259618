/*
 * Converts ConnParams to and from a JSON object with the keys "data" and "connectionID". The
 * constructor gets a TcpData adapter and a String adapter from Moshi once and reuses them on every
 * call. fromJson streams the object's keys and matches each against the options table by index.
 * toJson writes both keys in a fixed order. A missing or null connectionID is an error, while data
 * may be absent or null.
 */
package io.galmefen.peer.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class ConnParamsJsonAdapter extends JsonAdapter<ConnParams> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<TcpData> nullableTcpDataAdapter;

    public ConnParamsJsonAdapter(Moshi moshi) {
        // The position of each name here is the index selectName returns, so this order must match
        // cases 0 and 1 in fromJson.
        JsonReader.Options jsonOptions = JsonReader.Options.of("data", "connectionID");
        this.options = jsonOptions;
        JsonAdapter<TcpData> tcpDataAdapter = moshi.adapter(TcpData.class, Collections.emptySet(), "data");
        this.nullableTcpDataAdapter = tcpDataAdapter;
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
        this.stringAdapter = idAdapter;
    }

    @Override
    public final String toString() {
        // The capacity 32 is the length of "GeneratedJsonAdapter" (20) plus "(ConnParams)" (12).
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(ConnParams)");
        return builder.toString();
    }

    @Override
    public final ConnParams fromJson(JsonReader reader) throws IOException {
        // Both locals start as null so that, once the object closes, a key that never appeared can
        // be told apart from one that was read.
        TcpData data = null;
        String id = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown key: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No null check here: a null or absent "data" simply leaves the field null.
                    data = this.nullableTcpDataAdapter.fromJson(reader);
                    break;
                case 1:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit "connectionID": null fails here with unexpectedNull, while a key
                    // that is absent altogether fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "connectionID", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // For example, {"data":{"host":"h"}} with no connectionID ends the loop with id still null
        // and reaches the throw below.
        if (id != null) {
            return new ConnParams(data, id);
        }
        throw Util.missingProperty("id", "connectionID", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ConnParams value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("data");
        // value_.data may be null; it is passed to the nested TcpData adapter as it is.
        this.nullableTcpDataAdapter.toJson(writer, value_.data);
        writer.name("connectionID");
        this.stringAdapter.toJson(writer, value_.id);
        writer.endObject();
    }
}
