// Stand-in for the Bukkit API.
package org.bukkit;

public final class Bukkit {
    private static final World WORLD = () -> "world";

    public static World getWorld(String name) {
        return "world".equals(name) ? WORLD : null;
    }
}
