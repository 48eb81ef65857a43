// Stand-in for the Bukkit API's Color.
package org.bukkit;

/**
 * An enum here; Bukkit's Color is a class holding RGB values.
 */
public enum Color {
    AQUA, BLACK, BLUE, FUCHSIA, GREEN, LIME, MAROON, OLIVE, ORANGE, PURPLE, RED, TEAL, WHITE, YELLOW
}
