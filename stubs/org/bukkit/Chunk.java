// Stand-in for the Bukkit API's Chunk.
package org.bukkit;

public class Chunk {
}
