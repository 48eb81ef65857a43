// Stand-in for the Bukkit API's PluginDescriptionFile: the version that plugin.yml gives.
package org.bukkit.plugin;

public class PluginDescriptionFile {
    private String version;

    public PluginDescriptionFile(String version) { this.version = version; }
    public String getVersion() { return version; }
}
