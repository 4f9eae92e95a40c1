// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
    private World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    @Override
    public String toString() {
        // Unlike Bukkit, prints only world name and coordinates, without pitch or yaw.
        return world.getName() + " " + x + ", " + y + ", " + z;
    }
}
