/*
 * Holds six configuration strings read from the JSON keys clientID, connManagerURL, contract,
 * peerNsp, tcpNsp and tunnelingURL. PeerConfigJsonAdapter creates instances and requires every
 * key. Two helper methods build endpoint strings by appending a namespace to one of the base URLs.
 * The rest of the class is getters, copy, value equality and a printable form.
 */
package io.galmefen.peer.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class PeerConfig {
    public final String clientId;
    public final String connManagerUrl;
    public final String contract;
    public final String peerNsp;
    public final String tcpNsp;
    public final String tunnelingUrl;

    public PeerConfig(@Json(name = "clientID") String clientId, @Json(name = "connManagerURL") String connManagerUrl, @Json(name = "contract") String contract, @Json(name = "peerNsp") String peerNsp, @Json(name = "tcpNsp") String tcpNsp, @Json(name = "tunnelingURL") String tunnelingUrl) {
        this.clientId = clientId;
        this.connManagerUrl = connManagerUrl;
        this.contract = contract;
        this.peerNsp = peerNsp;
        this.tcpNsp = tcpNsp;
        this.tunnelingUrl = tunnelingUrl;
    }

    public final String getClientId() {
        return this.clientId;
    }

    /**
     * Plain string concatenation with no separator added, so any slash must already be in the base
     * or in nsp. For example, a base of "X" and nsp "/tcp" give "X/tcp". A null nsp is appended as
     * the text "null".
     */
    public final String connManagerUrlFor(String nsp) {
        return this.connManagerUrl + nsp;
    }

    public final String getContract() {
        return this.contract;
    }

    /**
     * Works exactly like connManagerUrlFor but starts from tunnelingUrl; typical arguments are the
     * peerNsp or tcpNsp values.
     */
    public final String tunnelingUrlFor(String nsp) {
        return this.tunnelingUrl + nsp;
    }

    public final String getPeerNsp() {
        return this.peerNsp;
    }

    /**
     * All fields are final, so this is the only way to get a changed configuration; it always
     * returns a new object.
     */
    public final PeerConfig copy(@Json(name = "clientID") String clientId, @Json(name = "connManagerURL") String connManagerUrl, @Json(name = "contract") String contract, @Json(name = "peerNsp") String peerNsp, @Json(name = "tcpNsp") String tcpNsp, @Json(name = "tunnelingURL") String tunnelingUrl) {
        return new PeerConfig(clientId, connManagerUrl, contract, peerNsp, tcpNsp, tunnelingUrl);
    }

    public final String getTcpNsp() {
        return this.tcpNsp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PeerConfig) {
                PeerConfig peerConfig = (PeerConfig) o;
                // Objects.equals is used for every field, so null fields compare equal to each
                // other here.
                return Objects.equals(this.clientId, peerConfig.clientId) && Objects.equals(this.connManagerUrl, peerConfig.connManagerUrl) && Objects.equals(this.contract, peerConfig.contract) && Objects.equals(this.peerNsp, peerConfig.peerNsp) && Objects.equals(this.tcpNsp, peerConfig.tcpNsp) && Objects.equals(this.tunnelingUrl, peerConfig.tunnelingUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step multiplies the running sum by 31 and adds the
        // next field's hash, wrapping on int overflow. Every field is dereferenced, so all six
        // must be non-null, as the adapter guarantees.
        int hashCode = this.clientId.hashCode() * 31;
        int hashCode2 = (hashCode + this.connManagerUrl.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.contract.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.peerNsp.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.tcpNsp.hashCode()) * 31;
        return hashCode5 + this.tunnelingUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "PeerConfig(clientId=" + this.clientId + ", connManagerUrl=" + this.connManagerUrl + ", contract=" + this.contract + ", peerNsp=" + this.peerNsp + ", tcpNsp=" + this.tcpNsp + ", tunnelingUrl=" + this.tunnelingUrl + ")";
    }
}
