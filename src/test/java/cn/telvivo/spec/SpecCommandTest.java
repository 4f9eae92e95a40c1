/*
 * Enables the plugin from plugin.yml under a temporary root through the stub Server and drives its
 * spec command as player Steve, whose messages are captured. The first test expects spectator mode
 * to save his place to playerspec.txt as uuid:world,x,y,z, and survival to return him there and
 * clear the line, also after a fresh enable. The second expects an empty file after enable and a
 * console sender to be refused.
 */
package cn.telvivo.spec;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpecCommandTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final List<String> said = new ArrayList<>();
    private final Player steve = new Player("Steve") {
        @Override
        public void sendMessage(String message) {
            said.add(message);
        }
    };

    private PluginCommand spec() throws Exception {
        return Server.enable(tmp.getRoot()).getCommand("spec");
    }

    private String file() throws Exception {
        return Files.readString(tmp.getRoot().toPath().resolve("plugins/Spec/playerspec.txt"));
    }

    private String run(PluginCommand spec, double x) throws Exception {
        steve.teleport(new Location(Bukkit.getWorld("world"), x, 70, -3.25));
        spec.execute(steve, "spec", new String[0]);
        // remove(0) consumes the message so each run reads only its own; a run that sends none
        // throws.
        return steve.getGameMode() + " " + steve.getLocation() + " " + said.remove(0);
    }

    @Test
    public void specSavesPlaceAndReturnsThereAlsoAfterRestart() throws Exception {
        PluginCommand spec = spec();
        assertEquals("SPECTATOR world 10.5, 70.0, -3.25 §b切换到旁观模式。", run(spec, 10.5));
        assertEquals(steve.getUniqueId() + ":world,10.5,70.0,-3.25\n", file());
        assertEquals("SURVIVAL world 10.5, 70.0, -3.25 §b切换到生存模式。", run(spec, 99));
        assertEquals("", file());
        run(spec, 20);
        assertEquals("SURVIVAL world 20.0, 70.0, -3.25 §b切换到生存模式。", run(spec(), 99));
        // Steve gets two lines naming a world the Bukkit stub does not know; the next run is
        // expected to leave him at x 99, drop both lines and keep Alex's.
        String nether = ":nether,1.0,2.0,3.0\n", alex = new Player("Alex").getUniqueId() + nether;
        Files.writeString(tmp.getRoot().toPath().resolve("plugins/Spec/playerspec.txt"), steve.getUniqueId() + nether + alex);
        assertEquals("SURVIVAL world 99.0, 70.0, -3.25 §b切换到生存模式。", run(spec(), 99));
        assertEquals(alex, file());
    }

    @Test
    public void enableCreatesEmptyFileAndConsoleIsRefused() throws Exception {
        spec().execute(said::add, "spec", new String[0]);
        assertEquals(List.of("只有玩家可以使用此命令！"), said);
        assertEquals("", file());
    }
}
