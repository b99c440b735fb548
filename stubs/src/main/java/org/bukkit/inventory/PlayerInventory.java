// Stand-in for the Bukkit API: a player's inventory; what lands in it is printed on the console.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	private final String owner;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... items) {
		System.out.println(owner + " received " + Arrays.toString(items));
	}
}
