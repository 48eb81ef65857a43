// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public boolean op;
    private Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public boolean isOp() { return op; }
    /**
     * Same object every call; Bukkit returns a new copy.
     */
    public Location getLocation() { return location; }
}
