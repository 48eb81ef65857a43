/*
 * Drives FireworkPlugin through the stub Server, whose constructor loads and enables the plugin
 * class named in plugin.yml. setUp hooks the plugin's logger before building the Server, so
 * messages logged during enable land in logged. One test counts the fireworks that fw commands
 * spawn; the other checks doChunkTest's log lines and which chunks stay loaded.
 */
package com.quavivo.bukkit.Firework;

import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.junit.*;

public class FireworkPluginTest {
    private List<String> logged = new ArrayList<String>();
    private Server server;

    @Before
    public void setUp() throws Exception {
        FireworkPlugin.log.addHandler(new Handler() {
            public void publish(LogRecord r) { logged.add(r.getMessage()); }
            public void flush() {}
            public void close() {}
        });
        server = new Server();
    }

    @Test
    public void enablesAndLaunchesWithCooldownForNonOps() {
        assertTrue(logged.contains("Fireworks 1.0 loaded"));
        World w = server.getWorlds().get(0);
        Player alice = new Player("alice", new Location(w, 5, 64, -3));
        server.dispatch(alice, "fw");
        server.dispatch(new Player("alice", alice.getLocation()), "fw");
        Player bob = new Player("bob", alice.getLocation());
        bob.denied.add("Firework.launch");
        server.dispatch(bob, "fw");
        server.dispatch(new CommandSender("console"), "fw");
        Player carol = new Player("carol", alice.getLocation());
        carol.op = true;
        server.dispatch(carol, "fw");
        server.dispatch(carol, "fw");
        assertEquals(3, w.fireworks.size());
        Firework first = w.fireworks.get(0);
        // assertSame passes only because the stub Player and Firework keep the very Location
        // object passed to them.
        assertSame(alice.getLocation(), first.location);
        assertEquals(1, first.getFireworkMeta().power);
    }

    @Test
    public void chunkTestLoadsAndUnloadsOnlyWhatWasNotLoaded() {
        World w = server.getWorlds().get(0);
        w.getChunkAt(-2, 0);
        FireworkPlugin plugin = (FireworkPlugin) server.plugin;
        // Block x -17 is in chunk -2 and z 5 is in chunk 0 (block floor-divided by 16), matching
        // the logged "around -2,0"; that chunk was preloaded, hence 3 of 4.
        plugin.doChunkTest(new String[] {"1"}, new Location(w, -17, 64, 5));
        plugin.doChunkTest(new String[] {"2", "10", "10"}, null);
        assertTrue(logged.contains("Loaded/unloaded 3 of 4 chunks around -2,0"));
        assertTrue(logged.contains("Loaded/unloaded 16 of 16 chunks around 10,10"));
        // Only the preloaded chunk is left; every chunk the test itself loaded was unloaded again.
        assertEquals(Collections.singleton("-2,0"), w.loaded);
    }
}
