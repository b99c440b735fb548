// Stand-in for the Bukkit API: a world; drops are printed on the console.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {

	public void dropItemNaturally(Location location, ItemStack item) {
		// Only prints; Bukkit spawns and returns the Item.
		System.out.println("Dropped [" + item + "]");
	}
}
