// Stand-in for the server that loads the plug-in.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static JavaPlugin enable(File root) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        String name = (String) yml.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(root, "plugins/" + name);
        plugin.logger = Logger.getLogger(name);
        for (String command : ((Map<String, ?>) yml.get("commands")).keySet())
            plugin.commands.put(command, new PluginCommand());
        // Bukkit calls a plugin's onLoad before onEnable, but this stub calls only onEnable. It
        // does so after setting the data folder, the logger and one command for each key under
        // commands in plugin.yml.
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable(new File("."));
        Map<String, Player> players = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] w = line.split(" ");
            if (w.length < 2) continue;
            Player player = w[0].equals("console") ? null : players.computeIfAbsent(w[0], Player::new);
            PluginCommand command = plugin.getCommand(w[1]);
            if (player != null && w[1].equals("tp"))
                player.teleport(new Location(player.getLocation().getWorld(),
                        Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
            else if (command != null)
                command.execute(player == null ? System.out::println : player, w[1], Arrays.copyOfRange(w, 2, w.length));
            else
                System.out.println("Unknown command: " + w[1]);
            if (player != null)
                System.out.println(w[0] + " " + player.getGameMode() + " " + player.getLocation());
        }
        plugin.onDisable();
    }
}
