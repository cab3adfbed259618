/*
 * Holds a host and port pair, both nullable, mapped from the JSON keys "host" and "port". Equality
 * and hashing treat null fields as equal to each other and hash them as 0.
 */
package io.galmefen.peer.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class TcpData {
    public final String host;
    /**
     * This is a boxed Integer, so an absent or null port stays null instead of defaulting to 0.
     */
    public final Integer port;

    public TcpData(@Json(name = "host") String host, @Json(name = "port") Integer port) {
        this.host = host;
        this.port = port;
    }

    public final TcpData copy(@Json(name = "host") String host, @Json(name = "port") Integer port) {
        return new TcpData(host, port);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TcpData) {
                TcpData tcpData = (TcpData) o;
                return Objects.equals(this.host, tcpData.host) && Objects.equals(this.port, tcpData.port);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.host;
        int i = 0;
        // For example, host null and port 8080 give 0 * 31 + 8080 = 8080, since Integer.hashCode
        // is the value itself.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.port;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "TcpData(host=" + this.host + ", port=" + this.port + ")";
    }
}
