/*
 * Reads and writes PeerConfig as a JSON object whose six string keys are all required. One String
 * adapter from Moshi serves every field. fromJson walks the keys, maps each through the options
 * table to a local variable, and rejects a null value as soon as it is read. After the object
 * closes, it reports the first missing key in declaration order. toJson writes the six keys in
 * that same order.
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

public final class PeerConfigJsonAdapter extends JsonAdapter<PeerConfig> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public PeerConfigJsonAdapter(Moshi moshi) {
        // selectName returns the position of a name in this list, so reordering it without
        // changing the switch cases would store values in the wrong fields.
        JsonReader.Options jsonOptions = JsonReader.Options.of("clientID", "connManagerURL", "contract", "peerNsp", "tcpNsp", "tunnelingURL");
        this.options = jsonOptions;
        // All six fields are strings, so this single adapter handles every key; "clientId" is only
        // the label passed to Moshi.
        JsonAdapter<String> clientIdAdapter = moshi.adapter(String.class, Collections.emptySet(), "clientId");
        this.stringAdapter = clientIdAdapter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(PeerConfig)");
        return builder.toString();
    }

    @Override
    public final PeerConfig fromJson(JsonReader reader) throws IOException {
        // null here means the key has not been seen yet; the checks after endObject rely on this.
        String clientId = null;
        String tunnelingUrl = null;
        String tcpNsp = null;
        String peerNsp = null;
        String contract = null;
        String connManagerUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys not in the options table are skipped together with their values, so extra
                // fields in the input do not make parsing fail.
                case -1:
                    // Unknown key: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The assignment is unconditional, so if a key appears twice the later value
                    // wins.
                    clientId = this.stringAdapter.fromJson(reader);
                    // A key present with the value null is rejected here; an absent key is only
                    // detected after the loop.
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "clientID", reader);
                    }
                    break;
                case 1:
                    connManagerUrl = this.stringAdapter.fromJson(reader);
                    if (connManagerUrl == null) {
                        throw Util.unexpectedNull("connManagerUrl", "connManagerURL", reader);
                    }
                    break;
                case 2:
                    contract = this.stringAdapter.fromJson(reader);
                    if (contract == null) {
                        throw Util.unexpectedNull("contract", "contract", reader);
                    }
                    break;
                case 3:
                    peerNsp = this.stringAdapter.fromJson(reader);
                    if (peerNsp == null) {
                        throw Util.unexpectedNull("peerNsp", "peerNsp", reader);
                    }
                    break;
                case 4:
                    tcpNsp = this.stringAdapter.fromJson(reader);
                    if (tcpNsp == null) {
                        throw Util.unexpectedNull("tcpNsp", "tcpNsp", reader);
                    }
                    break;
                case 5:
                    tunnelingUrl = this.stringAdapter.fromJson(reader);
                    if (tunnelingUrl == null) {
                        throw Util.unexpectedNull("tunnelingUrl", "tunnelingURL", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The checks run in a fixed order, so only the first missing key is reported. For example,
        // an object lacking both "contract" and "tcpNsp" fails on "contract".
        if (clientId == null) {
            throw Util.missingProperty("clientId", "clientID", reader);
        } else if (connManagerUrl == null) {
            throw Util.missingProperty("connManagerUrl", "connManagerURL", reader);
        } else if (contract == null) {
            throw Util.missingProperty("contract", "contract", reader);
        } else if (peerNsp == null) {
            throw Util.missingProperty("peerNsp", "peerNsp", reader);
        } else if (tcpNsp == null) {
            throw Util.missingProperty("tcpNsp", "tcpNsp", reader);
        } else if (tunnelingUrl != null) {
            return new PeerConfig(clientId, connManagerUrl, contract, peerNsp, tcpNsp, tunnelingUrl);
        } else {
            throw Util.missingProperty("tunnelingUrl", "tunnelingURL", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, PeerConfig value_) throws IOException {
        // value_ must be non-null; callers with nullable values need the nullSafe() wrapper that
        // the message names.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order as the options table, regardless of the order in
        // which they were read.
        writer.name("clientID");
        this.stringAdapter.toJson(writer, value_.clientId);
        writer.name("connManagerURL");
        this.stringAdapter.toJson(writer, value_.connManagerUrl);
        writer.name("contract");
        this.stringAdapter.toJson(writer, value_.contract);
        writer.name("peerNsp");
        this.stringAdapter.toJson(writer, value_.peerNsp);
        writer.name("tcpNsp");
        this.stringAdapter.toJson(writer, value_.tcpNsp);
        writer.name("tunnelingURL");
        this.stringAdapter.toJson(writer, value_.tunnelingUrl);
        writer.endObject();
    }
}
