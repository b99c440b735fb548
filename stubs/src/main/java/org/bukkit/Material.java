// Stand-in for the Bukkit API: the materials that MrzKits' kits use.
package org.bukkit;

public enum Material {
	BREAD, STONE_SWORD, IRON_SWORD, IRON_CHESTPLATE, GOLDEN_APPLE;

	/**
	 * Bukkit also accepts a minecraft: prefix and spaces for underscores.
	 */
	public static Material matchMaterial(String name) {
		for (Material material : values())
			if (material.name().equalsIgnoreCase(name))
				return material;
		return null;
	}
}
