/*
 * Holds a TCP endpoint and a connection identifier, read from the JSON keys "data" and
 * "connectionID". ConnParamsJsonAdapter builds instances from JSON and writes them back. equals,
 * hashCode and toString all cover both fields.
 */
package io.galmefen.peer.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class ConnParams {
    public final TcpData data;
    public final String id;

    public ConnParams(@Json(name = "data") TcpData data, @Json(name = "connectionID") String id) {
        this.data = data;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Both fields are final, so a changed value can only be made by building a new instance here.
     */
    public final ConnParams copy(@Json(name = "data") TcpData data, @Json(name = "connectionID") String id) {
        return new ConnParams(data, id);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConnParams) {
                ConnParams connParams = (ConnParams) o;
                return Objects.equals(this.data, connParams.data) && Objects.equals(this.id, connParams.id);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TcpData tcpData = this.data;
        // A null data hashes as 0, while id is dereferenced directly, so hashCode needs a non-null
        // id. The adapter's fromJson never builds one without it.
        int hashCode = (tcpData != null ? tcpData.hashCode() : 0) * 31;
        return hashCode + this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnParams(data=" + this.data + ", id=" + this.id + ")";
    }
}
