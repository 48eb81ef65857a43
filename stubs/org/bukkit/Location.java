// Stand-in for the Bukkit API's Location.
package org.bukkit;

public class Location {
    private World world;
    /**
     * Bukkit stores doubles; this stub keeps integer coordinates.
     */
    private int x, y, z;

    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    public int getBlockX() { return x; }
    public int getBlockZ() { return z; }
    public String toString() { return x + "," + y + "," + z; }
}
