/*
 * Handles /kit <name> through a chain of checks: the sender must be a player, a name must be
 * given, kits.<name> must exist in kits.yml, the player needs mrzkits.<name>, and the kit needs an
 * items section. Only then does it hand off to TimeVerify.TimeRequest, which handles the cooldown
 * and delivery. Each failed check sends a prefixed message from mensagens.yml with & turned into
 * §.
 */
package br.com.zalvilin.newkits;

import br.com.zalvilin.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitsCommand implements CommandExecutor {
	
	/**
	 * Static copy taken at class load; it is set only because Main assigns Main.main before
	 * registering this executor.
	 */
	public static Main pl = Main.main;
	
	 @Override
	    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	        if (!(sender instanceof Player)) {
	            sender.sendMessage(Main.prefix + pl.msgConfig.getString("Sem_Permissao").replace("&", "§"));
	            return true;
	        }
	        
	        Player player = (Player) sender;
	        
	        if (cmd.getName().equalsIgnoreCase("kit")) {
	            if (args.length < 1) {
	            	
	            	sender.sendMessage(Main.prefix + pl.msgConfig.getString("Use_KitName").replace("&", "§"));
	                return true;
	            }
	            
	            // Lowercased, so keys and permission nodes must be lowercase: "/kit VIP" looks up
	            // kits.vip and mrzkits.vip.
	            String kitName = args[0].toLowerCase();
	            
	            // Verificar se o kit existe no arquivo de configuração
	            if (!pl.kitsConfig.contains("kits." + kitName)) {
	            	player.sendMessage(Main.prefix + pl.msgConfig.getString("No_kit").replace("&", "§"));
	                return true; // O kit não existe
	            }

	            // Verificar se o jogador tem permissão específica para o kit
	            if (!player.hasPermission("mrzkits." + kitName)) {
	                // %nome% is replaced before &, so colour codes in the kit name are translated
	                // too.
	                player.sendMessage(Main.prefix + pl.msgConfig.getString("Use_KitPermissao").replace("%nome%", kitName).replace("&", "§"));
	                return true;
	            }

	            // A kit that exists but has no items section is reported as missing.
	            if (pl.kitsConfig.contains("kits." + kitName + ".items")){

	            	TimeVerify.TimeRequest(player,kitName);
	            	return true;
	            	

                }else {
                  	player.sendMessage(Main.prefix + pl.msgConfig.getString("No_kit").replace("&", "§"));
	                return true;
                	
                }
            }
	        
	        
	        
	        // Reached only when the command name is not kit; false makes Bukkit show the usage
	        // text.
	        return false;
	    }

	

}
