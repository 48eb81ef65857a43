/*
 * A Bukkit plugin that, on the "fw" command from a player, spawns one firework at that player's
 * position with a randomly built effect. Non-op players are rate-limited by name through a map
 * holding the next allowed time, which is stamped each time a launch is granted. A separate chunk
 * test walks a square of chunk coordinates around a point in the first world, loads each chunk not
 * already loaded, then unloads it, and logs the counts.
 */
package com.quavivo.bukkit.Firework;

import java.util.HashMap;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Chunk;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class FireworkPlugin extends JavaPlugin {
    public static Logger log = Logger.getLogger("Minecraft");     // Get minecraft logger

    /**
     * Keyed by sender name, holding the earliest time in milliseconds at which that non-op may
     * launch again; entries are never removed.
     */
    private HashMap<String, Long> next_cmd_time = new HashMap<String, Long>(); 
    public static final long MIN_CMD_INTERVAL = 15000; /* 15 seconds - 4 uses per min */
    
    private Random rnd = new Random();
    private Color[] colors = { Color.AQUA, Color.BLACK, Color.BLUE, Color.FUCHSIA, Color.GREEN, Color.LIME, Color.MAROON,
            Color.OLIVE, Color.ORANGE, Color.PURPLE, Color.RED, Color.TEAL, Color.WHITE, Color.YELLOW };
    
    public void onDisable() {
    }
    
    public void onEnable() {
        log.info("Fireworks " + getDescription().getVersion() + " loaded");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Non-players are refused before the command name is checked, so this reply applies to
        // every command routed here, not only "fw".
        if ((sender instanceof Player) == false) {
            sender.sendMessage("Command can only be used by a player.");
            return true;
        }
        Player p = (Player) sender;
        if (cmd.getName().equals("fw")) { /* If our command */
            if (!sender.hasPermission("Firework.launch")) {
                sender.sendMessage("Not permitted to run this command");
                return true;
            }
            // Ops bypass the limit and get no map entry. For example, a use at t=1000 stores
            // 16000, so a try at 15999 is refused and one at 16000 is allowed. The time is stored
            // before the spawn, so it counts even when no firework is made.
            if (p.isOp() == false) {  /* Not op? */
                Long nexttime = next_cmd_time.get(sender.getName());    /* Next allowed time? */
                if ((nexttime != null) && (nexttime > System.currentTimeMillis())) {    /* In minimum interval? */
                    sender.sendMessage("Less than 15 second since last use of command");
                    return true;
                }
                next_cmd_time.put(sender.getName(), System.currentTimeMillis() + MIN_CMD_INTERVAL);    /* Write next allowed time */
            }
            Location loc = p.getLocation(); /* Get location of player */
            if (loc != null) {  /* Valid? */
                World w = loc.getWorld();   /* World for spawn */
                Firework fw = (Firework) w.spawnEntity(loc, EntityType.FIREWORK);   /* Generate firework */
                FireworkMeta fm =  fw.getFireworkMeta(); /* Get firework meta */
                FireworkEffect.Builder effect = FireworkEffect.builder();
                // nextInt(10) > 2 holds for 7 of the 10 values, so flicker and trail each appear
                // about 70% of the time.
                effect.flicker(rnd.nextInt(10) > 2); /* Random flicker */
                effect.trail(rnd.nextInt(10) > 2);  /* Random trail */
                FireworkEffect.Type[] types = FireworkEffect.Type.values();
                effect.with(types[rnd.nextInt(types.length)]); /* Random type */
                // This gives 2 to 4 picks, and the same color may be picked more than once.
                int colorcnt = rnd.nextInt(3)+2;    /* Random number of colors */
                for (int i = 0; i < colorcnt; i++) {
                    effect.withColor(colors[rnd.nextInt(colors.length)]);   /* Add random color */
                }
                fm.addEffect(effect.build());
                fm.setPower(1);
                fw.setFireworkMeta(fm);
            }
            return true;
        }
        // Returning false tells Bukkit the command was not handled, so it shows the usage text.
        return false;
    }
    
    /**
     * The args are an optional radius, then the center chunk x and z, which are used only when all
     * three are given. The location's block coordinates shifted right by 4 give its chunk
     * coordinates. parseInt throws NumberFormatException on non-numeric text.
     */
    public void doChunkTest(String[] args, Location loc) {
        World w = this.getServer().getWorlds().get(0);
        int x0 = 0;
        int z0 = 0;
        if (loc != null) {
            x0 = loc.getBlockX() >> 4;
            z0 = loc.getBlockZ() >> 4;
        }
        if (args.length > 2) {
            x0 = Integer.parseInt(args[1]);
            z0 = Integer.parseInt(args[2]);
        }
        int radius = 20;
        if (args.length > 0) {
            radius = Integer.parseInt(args[0]);
        }
        int cnt = 0;
        int cnt2 = 0;
        
        // The bounds are half-open, so radius 20 covers offsets -20 to 19 on each axis, which is
        // 1600 chunks. cnt2 counts every chunk visited and cnt counts those that had to be loaded.
        for (int x = -radius; x < radius; x++) {
            int xx = x + x0;
            for (int z = -radius; z < radius; z++) {
                int zz = z + z0;
                cnt2++;
                if (w.isChunkLoaded(xx, zz) == false) {
                    if (w.isChunkInUse(xx, zz) == true) {
                        log.info("not loaded but in use?  " + xx + "," + zz);
                    }
                    // getChunkAt loads the chunk, and unloadChunk is then called with its save
                    // flag false, so nothing is written.
                    Chunk c = w.getChunkAt(xx, zz);
                    if (c != null) {
                        w.unloadChunk(xx, zz, false, false);
                        cnt++;
                    }
                }
            }
        }
        log.info("Loaded/unloaded " + cnt + " of " + cnt2 + " chunks around " + x0 + "," + z0);
    }
}
