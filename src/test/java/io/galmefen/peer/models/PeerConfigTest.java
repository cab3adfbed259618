/*
 * Checks that a Moshi adapter maps all six PeerConfig settings to and from JSON. It also checks
 * that the config forms a server URL by joining a base URL with a namespace. JSON and CONFIG hold
 * the same values and serve as shared fixtures for the reading, writing and error tests.
 */
package io.galmefen.peer.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class PeerConfigTest {
    /**
     * Keys are listed in the exact order the adapter writes them, so writesKeysInFixedOrder
     * compares against this string directly.
     */
    private static final String JSON = "{\"clientID\":\"c1\",\"connManagerURL\":\"https://cm.example/\",\"contract\":\"k\","
            + "\"peerNsp\":\"peer\",\"tcpNsp\":\"tcp\",\"tunnelingURL\":\"https://tun.example/\"}";
    private static final PeerConfig CONFIG = new PeerConfig("c1", "https://cm.example/", "k", "peer", "tcp", "https://tun.example/");

    private final JsonAdapter<PeerConfig> adapter = new Moshi.Builder().build().adapter(PeerConfig.class);

    @Test
    public void readsSettingsAndSkipsUnknownKeys() throws Exception {
        // Keys are reversed and an unknown nested value is added, which shows that reading ignores
        // key order and skips unrecognised keys.
        PeerConfig config = adapter.fromJson("{\"tunnelingURL\":\"https://tun.example/\",\"extra\":{\"a\":[1]},\"tcpNsp\":\"tcp\","
                + "\"peerNsp\":\"peer\",\"contract\":\"k\",\"connManagerURL\":\"https://cm.example/\",\"clientID\":\"c1\"}");
        assertEquals(CONFIG, config);
        // Configs that compare equal must also hash equally.
        assertEquals(CONFIG.hashCode(), config.hashCode());
    }

    @Test
    public void writesKeysInFixedOrder() {
        assertEquals(JSON, adapter.toJson(CONFIG));
    }

    @Test
    public void formsServerUrls() {
        assertEquals("https://cm.example/tcp", CONFIG.connManagerUrlFor(CONFIG.getTcpNsp()));
        assertEquals("https://tun.example/peer", CONFIG.tunnelingUrlFor(CONFIG.getPeerNsp()));
    }

    @Test
    public void rejectsNullAndMissingKeys() {
        // Replacing the quoted "c1" with null turns clientID into an explicit null at $.clientID.
        JsonDataException nullKey = assertThrows(JsonDataException.class, () -> adapter.fromJson(JSON.replace("\"c1\"", "null")));
        assertEquals("Non-null value 'clientId' (JSON name 'clientID') was null at $.clientID", nullKey.getMessage());
        // Both contract and tcpNsp are removed, yet the message names only contract.
        JsonDataException missing = assertThrows(JsonDataException.class,
                () -> adapter.fromJson(JSON.replace("\"contract\":\"k\",", "").replace("\"tcpNsp\":\"tcp\",", "")));
        assertEquals("Required value 'contract' missing at $", missing.getMessage());
    }
}
