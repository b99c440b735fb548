// Stand-in for the Bukkit API: a place in a world.
package org.bukkit;

/**
 * Holds no world or coordinates, unlike Bukkit's.
 */
public class Location {
}
