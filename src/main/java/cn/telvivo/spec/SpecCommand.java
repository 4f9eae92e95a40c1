/*
 * Toggles the player who runs the command between spectator and survival mode, sending them back
 * to the spot where spectating began. A map keyed by player UUID holds those spots and is mirrored
 * to a text file with one uuid:world,x,y,z line per player. The file is read once at construction
 * and fully rewritten after every toggle, so a pending return survives a restart.
 */
package cn.telvivo.spec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpecCommand implements CommandExecutor {
    /**
     * Lives in the plugin data folder under the same name that main creates on enable.
     */
    private final File playerSpecFile;
    private final HashMap<UUID, Location> playerLocations = new HashMap<>();
    /**
     * Filled only from the file, so a location whose world was not loaded at startup can be
     * resolved later and still be saved under its original name.
     */
    private final HashMap<UUID, String> worldNames = new HashMap<>();

    public SpecCommand(File dataFolder) {
        this.playerSpecFile = new File(dataFolder, "playerspec.txt");
        loadLocations();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("只有玩家可以使用此命令！");
            return true;
        }

        Player player = (Player) sender;
        UUID playerId = player.getUniqueId();

        // A stored entry means the player entered spectator mode through this command, so this
        // branch undoes it.
        if (playerLocations.containsKey(playerId)) {
            // 切换回生存模式并返回原来的位置
            Location location = playerLocations.get(playerId);
            if (location.getWorld() == null) location.setWorld(Bukkit.getWorld(worldNames.get(playerId)));
            // If the world still cannot be found, the player stays where they are but is still set
            // to survival and their entry is dropped.
            if (location.getWorld() != null) player.teleport(location);
            player.setGameMode(GameMode.SURVIVAL);
            playerLocations.remove(playerId);
            saveLocations();  // 保存到文件
            player.sendMessage("§b切换到生存模式。");
        } else {
            // 切换到旁观模式并记录当前位置
            Location currentLocation = player.getLocation();
            playerLocations.put(playerId, currentLocation);
            saveLocations();  // 保存到文件
            player.setGameMode(GameMode.SPECTATOR);
            player.sendMessage("§b切换到旁观模式。");
        }
        return true;
    }

    // 保存玩家位置到文件
    private void saveLocations() {
        // FileWriter without append truncates first, so the file always holds exactly the current
        // map.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(playerSpecFile))) {
            for (UUID uuid : playerLocations.keySet()) {
                Location loc = playerLocations.get(uuid);
                writer.write(uuid + ":" + (loc.getWorld() == null ? worldNames.get(uuid) : loc.getWorld().getName()) + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ());
                writer.newLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 加载玩家位置从文件
    private void loadLocations() {
        if (!playerSpecFile.exists()) return;
        try (BufferedReader reader = new BufferedReader(new FileReader(playerSpecFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line such as uuid:world,1.5,64.0,-3.2 gives the world name world and
                // coordinates 1.5, 64.0 and -3.2; only world, x, y and z are stored, so facing
                // direction is not restored after a reload.
                String[] parts = line.split(":");
                UUID uuid = UUID.fromString(parts[0]);
                String[] locParts = parts[1].split(",");
                Location loc = new Location(Bukkit.getWorld(locParts[0]),
                        Double.parseDouble(locParts[1]),
                        Double.parseDouble(locParts[2]),
                        Double.parseDouble(locParts[3]));
                playerLocations.put(uuid, loc);
                worldNames.put(uuid, locParts[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
