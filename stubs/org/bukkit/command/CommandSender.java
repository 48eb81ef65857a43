// Stand-in for the Bukkit API's CommandSender: prints what it is told.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

public class CommandSender {
    public Set<String> denied = new HashSet<String>();  /* permissions taken away */
    private String name;

    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean hasPermission(String node) { return !denied.contains(node); }
    public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }
}
