// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and runs typed commands.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public JavaPlugin plugin;
    private List<World> worlds = Arrays.asList(new World());
    private Map<String, Object> yml;

    public Server() throws Exception {
        yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.server = this;
        plugin.description = new PluginDescriptionFile(String.valueOf(yml.get("version")));
        plugin.onEnable();
    }

    public List<World> getWorlds() { return worlds; }

    public void dispatch(CommandSender sender, String line) {
        String[] w = line.trim().split(" +");
        if (((Map<?, ?>) yml.get("commands")).containsKey(w[0])) {
            // The result is dropped and no plugin.yml permission is checked; Bukkit tests a
            // command's permission first and sends its usage text when onCommand returns false.
            plugin.onCommand(sender, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
        } else {
            sender.sendMessage("Unknown command");
        }
    }

    /* Each line of input: <name> <command> [args], for the console or a player at 0,64,0 */
    public static void main(String[] args) throws Exception {
        Server s = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] w = line.trim().split(" +", 2);
            CommandSender sender = w[0].equals("console") ? new CommandSender("console")
                    : new Player(w[0], new Location(s.worlds.get(0), 0, 64, 0));
            s.dispatch(sender, w.length > 1 ? w[1] : "");
        }
        s.plugin.onDisable();
    }
}
