package br.com.zalvilin.newkits;

import br.com.zalvilin.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitsManager {

	public static Main pl = Main.main;

	 public static void giveItens(Player p, String kitName) {
	        // Cada item do kit é escrito como "MATERIAL quantidade", ex: "BREAD 16" (sem quantidade é 1)
	        for (String item : pl.kitsConfig.getStringList("kits." + kitName + ".items")) {
	            // Parts are split on each single space, so "BREAD  16" gives an empty quantity.
	            String[] partes = item.split(" ");
	            Material material = Material.matchMaterial(partes[0]);

	            // Ignorar materiais que o servidor não conhece
	            if (material == null) {
	                continue;
	            }

	            // A quantity that is not a whole number throws NumberFormatException, and the rest
	            // of the kit is not given.
	            int quantidade = partes.length > 1 ? Integer.parseInt(partes[1]) : 1;
	            // O que não cabe no inventário cai no chão
	            for (ItemStack sobra : p.getInventory().addItem(new ItemStack(material, quantidade)).values()) {
	                p.getWorld().dropItemNaturally(p.getLocation(), sobra);
	            }
	        }
	    }
}
