// Stand-in for the Bukkit API's Firework: prints the rocket going up.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
    public Location location;
    private FireworkMeta meta = new FireworkMeta();

    public Firework(Location location) { this.location = location; }
    /**
     * Returns the live meta; Bukkit returns a copy.
     */
    public FireworkMeta getFireworkMeta() { return meta; }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta;
        System.out.println("Firework at " + location + ", power " + meta.power + ": " + meta.effects);
    }
}
