/*
 * Checks that TcpData reads and writes host and port through Moshi, with both fields optional. It
 * also checks that equality, hashCode, copy and toString treat TcpData as a plain value.
 */
package io.galmefen.peer.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class TcpDataTest {
    private final JsonAdapter<TcpData> adapter = new Moshi.Builder().build().adapter(TcpData.class);

    @Test
    public void readsAndWritesAddress() throws Exception {
        assertEquals(new TcpData("peer.example", 443), adapter.fromJson("{\"port\":443,\"host\":\"peer.example\"}"));
        assertEquals("{\"host\":\"peer.example\",\"port\":443}", adapter.toJson(new TcpData("peer.example", 443)));
        // An empty object still reads successfully, with both fields left null.
        assertEquals("TcpData(host=null, port=null)", adapter.fromJson("{}").toString());
    }

    @Test
    public void comparesCopiesAndPrints() throws Exception {
        TcpData read = adapter.fromJson("{\"port\":8080}");
        assertEquals(new TcpData(null, 8080), read);
        // With host null and port 8080, the hash equals the port itself.
        assertEquals(8080, read.hashCode());
        // copy takes both values explicitly, so passing null for port clears 8080 rather than
        // keeping it.
        TcpData copy = read.copy("peer.example", null);
        assertEquals(new TcpData("peer.example", null), copy);
        assertNotEquals(read, copy);
        // The inner TcpData text is nested inside the ConnParams text, and nulls print as null.
        assertEquals("ConnParams(data=TcpData(host=peer.example, port=null), id=x1)", new ConnParams(copy, "x1").toString());
    }
}
