/*
 * Checks how a default Moshi adapter reads and writes ConnParams. The nested data object may be
 * null or absent, but connectionID must be a non-null string. The error cases pin the exact
 * messages, which name the property as id and its JSON key as connectionID.
 */
package io.galmefen.peer.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class ConnParamsTest {
    private final JsonAdapter<ConnParams> adapter = new Moshi.Builder().build().adapter(ConnParams.class);

    @Test
    public void readsParamsWithTcpData() throws Exception {
        ConnParams params = adapter.fromJson("{\"data\":{\"host\":\"peer.example\",\"port\":443},\"connectionID\":\"x1\"}");
        // Equality compares the nested TcpData by value, so this passes only if host and port are
        // both read from the inner object.
        assertEquals(new ConnParams(new TcpData("peer.example", 443), "x1"), params);
    }

    @Test
    public void writesWithoutNullData() {
        ConnParams params = new ConnParams(null, "x1");
        // A null data field is left out by default, while serializeNulls gives an adapter that
        // writes it as an explicit null.
        assertEquals("{\"connectionID\":\"x1\"}", adapter.toJson(params));
        assertEquals("{\"data\":null,\"connectionID\":\"x1\"}", adapter.serializeNulls().toJson(params));
    }

    @Test
    public void handlesNullAndMissingKeys() throws Exception {
        // An explicit null for data is accepted, unlike a null id.
        assertNull(adapter.fromJson("{\"data\":null,\"connectionID\":\"x1\"}").data);
        // A missing id is reported at the object path $, and a null id at $.connectionID.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"data\":null}"));
        assertEquals("Required value 'id' (JSON name 'connectionID') missing at $", missing.getMessage());
        JsonDataException nullId = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"connectionID\":null}"));
        assertEquals("Non-null value 'id' (JSON name 'connectionID') was null at $.connectionID", nullId.getMessage());
    }
}
