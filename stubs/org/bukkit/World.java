// Stand-in for the Bukkit API's World: keeps its loaded chunks and the fireworks spawned in it.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World {
    public Set<String> loaded = new HashSet<String>();  /* "x,z" of each loaded chunk */
    public List<Firework> fireworks = new ArrayList<Firework>();

    public Firework spawnEntity(Location loc, EntityType type) {
        Firework fw = new Firework(loc);
        fireworks.add(fw);
        return fw;
    }

    public boolean isChunkLoaded(int x, int z) { return loaded.contains(x + "," + z); }
    public boolean isChunkInUse(int x, int z) { return false; }  /* no player holds a chunk here */

    public Chunk getChunkAt(int x, int z) {
        loaded.add(x + "," + z);
        return new Chunk();
    }

    /**
     * Ignores save and safe, which Bukkit honors.
     */
    public boolean unloadChunk(int x, int z, boolean save, boolean safe) { return loaded.remove(x + "," + z); }
}
