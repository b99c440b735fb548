/*
 * Bukkit plugin entry point: on enable it loads kits.yml, kitsdelay.yml and mensagens.yml from the
 * data folder, writes them back, registers the kit command and caches the message prefix. The
 * command classes read the static main field and these config fields, so onEnable must finish
 * first. On disable the delays file is saved so cooldown times set during play persist.
 */
package br.com.zalvilin.main;

import br.com.zalvilin.newkits.KitsCommand;
import br.com.zalvilin.utils.FundationTools;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	  public static Main main;
	  public FileConfiguration kitsConfig;
	  public FileConfiguration delaysConfig;
	  public FileConfiguration msgConfig;
	  public static String prefix = "";
	
	  public void onEnable() {
	    // Must come before registerCommands: KitsCommand copies Main.main into its static field
	    // when that class loads, which first happens there.
	    main = this;
	    this.kitsConfig = getConfiguration("kits.yml");
	    this.kitsConfig.options().copyDefaults(true);
	    saveKitsConfig();
	    
	    this.delaysConfig = getConfiguration("kitsdelay.yml");
	    this.delaysConfig.options().copyDefaults(true);
	    
	    this.msgConfig = getConfiguration("mensagens.yml");
	    this.msgConfig.options().copyDefaults(true);
	    saveMsgConfig();
	    saveDelaysConfig();
	    saveKitsConfig();
	    FundationTools.onMsg();
	    
	    registerCommands();
	    registerEvents();
	    // mensagens.yml must define Prefix, or getString yields null and replace fails; & becomes
	    // the § colour code.
	    prefix = msgConfig.getString("Prefix").replace("&", "§");
	  }  
	
	  public void onDisable() {
	    FundationTools.offMsg();
	    saveDelaysConfig();
	  }
	
	  private void registerCommands() {
	    getCommand("kit").setExecutor(new KitsCommand());
	  }
	
	  private void registerEvents() {}

	  /**
	   * The bundled copy is written only when no file exists, because saveResource is called with
	   * replace set to false, so edited files are kept.
	   */
	  private FileConfiguration getConfiguration(String filename) {
	    File file = new File(getDataFolder(), filename);
	    if (!file.exists())
	      saveResource(filename, false); 
	    return YamlConfiguration.loadConfiguration(file);
	  }
	  
	  private void saveKitsConfig() {
		    File kitsFile = new File(getDataFolder(), "kits.yml");
		    try {
		      this.kitsConfig.save(kitsFile);
		    } catch (IOException e) {
		      getLogger().severe("Nfoi posssalvar a configurade kits: " + e.getMessage());
		      e.printStackTrace();
		    } 
		  }
	  
		 private void saveMsgConfig() {
		    File msgFile = new File(getDataFolder(), "mensagens.yml");
		    try {
		      this.msgConfig.save(msgFile);
		    } catch (IOException e) {
		      getLogger().severe("Nfoi possivel a configurade Mensagens: " + e.getMessage());
		      e.printStackTrace();
		    } 
		  }
		  
		  /**
		   * Public because TimeVerify calls it after each kit claim.
		   */
		  public void saveDelaysConfig() {
		    File delaysFile = new File(getDataFolder(), "kitsdelay.yml");
		    try {
		      this.delaysConfig.save(delaysFile);
		    } catch (IOException e) {
		      getLogger().severe("Nfoi posssalvar a configurade Warps: " + e.getMessage());
		      e.printStackTrace();
		    } 
		  }

}
