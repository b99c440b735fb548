// Stand-in for the Bukkit API: a player's inventory; what lands in it is printed on the console.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {

	private final String owner;
	private int freeSlots = 36;

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	// A stack a slot; what finds none is handed back.
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++)
			if (freeSlots-- > 0)
				System.out.println(owner + " received [" + items[i] + "]");
			else
				left.put(i, items[i]);
		return left;
	}
}
