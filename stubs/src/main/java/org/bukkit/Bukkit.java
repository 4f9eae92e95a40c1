// Stand-in for the Bukkit API: the server has one world, named "world".
package org.bukkit;

public final class Bukkit {
    private static final World WORLD = () -> "world";

    public static World getWorld(String name) {
        return "world".equals(name) ? WORLD : null;
    }
}
