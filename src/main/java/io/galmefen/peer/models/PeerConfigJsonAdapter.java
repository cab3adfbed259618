package io.galmefen.peer.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Reads and writes PeerConfig. Every key is required and must be non-null; unknown keys are
 * skipped.
 */
public final class PeerConfigJsonAdapter extends JsonAdapter<PeerConfig> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public PeerConfigJsonAdapter(Moshi moshi) {
        // The index order must match switch cases 0 to 5. Matching is exact, so a key spelled
        // "clientId" would be skipped as unknown.
        JsonReader.Options jsonOptions = JsonReader.Options.of("clientID", "connManagerURL", "contract", "peerNsp", "tcpNsp", "tunnelingURL");
        this.options = jsonOptions;
        // One String adapter serves all six fields because none carries a qualifier. The
        // "clientId" name only labels the lookup.
        JsonAdapter<String> clientIdAdapter = moshi.adapter(String.class, Collections.emptySet(), "clientId");
        this.stringAdapter = clientIdAdapter;
    }

    @Override
    public final String toString() {
        // Capacity 32 is 20 for the prefix plus 12 for "(PeerConfig)".
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(PeerConfig)");
        String sb = builder.toString();
        return sb;
    }

    @Override
    public final PeerConfig fromJson(JsonReader reader) throws IOException {
        // Locals start null, so a null after the loop means the key never appeared. Explicit nulls
        // are already rejected inside the loop.
        String clientId = null;
        String tunnelingUrl = null;
        String tcpNsp = null;
        String peerNsp = null;
        String contract = null;
        String connManagerUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown key: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null throws immediately with the Java field name and the JSON
                    // key. A repeated key overwrites the earlier value.
                    clientId = this.stringAdapter.fromJson(reader);
                    if (clientId == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("clientId", "clientID", reader);
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    connManagerUrl = this.stringAdapter.fromJson(reader);
                    if (connManagerUrl == null) {
                        JsonDataException unexpectedNull2 = Util.unexpectedNull("connManagerUrl", "connManagerURL", reader);
                        throw unexpectedNull2;
                    }
                    break;
                case 2:
                    contract = this.stringAdapter.fromJson(reader);
                    if (contract == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("contract", "contract", reader);
                        throw unexpectedNull3;
                    }
                    break;
                case 3:
                    peerNsp = this.stringAdapter.fromJson(reader);
                    if (peerNsp == null) {
                        JsonDataException unexpectedNull4 = Util.unexpectedNull("peerNsp", "peerNsp", reader);
                        throw unexpectedNull4;
                    }
                    break;
                case 4:
                    tcpNsp = this.stringAdapter.fromJson(reader);
                    if (tcpNsp == null) {
                        JsonDataException unexpectedNull5 = Util.unexpectedNull("tcpNsp", "tcpNsp", reader);
                        throw unexpectedNull5;
                    }
                    break;
                case 5:
                    tunnelingUrl = this.stringAdapter.fromJson(reader);
                    if (tunnelingUrl == null) {
                        JsonDataException unexpectedNull6 = Util.unexpectedNull("tunnelingUrl", "tunnelingURL", reader);
                        throw unexpectedNull6;
                    }
                    break;
            }
        }
        reader.endObject();
        // Checks run in declaration order, so only the first absent key is reported. For example,
        // missing both contract and tcpNsp reports contract alone.
        if (clientId == null) {
            JsonDataException missingProperty = Util.missingProperty("clientId", "clientID", reader);
            throw missingProperty;
        } else if (connManagerUrl == null) {
            JsonDataException missingProperty2 = Util.missingProperty("connManagerUrl", "connManagerURL", reader);
            throw missingProperty2;
        } else if (contract == null) {
            JsonDataException missingProperty3 = Util.missingProperty("contract", "contract", reader);
            throw missingProperty3;
        } else if (peerNsp == null) {
            JsonDataException missingProperty4 = Util.missingProperty("peerNsp", "peerNsp", reader);
            throw missingProperty4;
        } else if (tcpNsp == null) {
            JsonDataException missingProperty5 = Util.missingProperty("tcpNsp", "tcpNsp", reader);
            throw missingProperty5;
        } else if (tunnelingUrl != null) {
            return new PeerConfig(clientId, connManagerUrl, contract, peerNsp, tcpNsp, tunnelingUrl);
        } else {
            JsonDataException missingProperty6 = Util.missingProperty("tunnelingUrl", "tunnelingURL", reader);
            throw missingProperty6;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, PeerConfig value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are always written in this fixed order, whatever order the input had.
        writer.beginObject();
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
