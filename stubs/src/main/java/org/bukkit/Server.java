// Stand-in for a Minecraft server: it enables ./plugins/*.jar, then reads console lines (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private static final Map<String, PluginCommand> commands = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();
	private static final List<JavaPlugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		File folder = new File("plugins");
		folder.mkdirs();
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar")))
			enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), folder);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");)
			run(line);
		stop();
	}

	// Enables the plug-in that the loader's plugin.yml names.
	public static void enable(ClassLoader loader, File folder) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File(folder, (String) description.get("name")));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new PluginCommand((String) name));
		plugin.onEnable();
		plugins.add(plugin);
	}

	public static void run(String line) {
		Matcher player = Pattern.compile("(\\w+): /(.*)").matcher(line);
		if (line.startsWith("op "))
			players.computeIfAbsent(line.substring(3), Player::new).setOp(true);
		else if (player.matches())
			dispatch(players.computeIfAbsent(player.group(1), Player::new), player.group(2));
		else
			dispatch(Bukkit.getConsoleSender(), line);
	}

	private static void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command.");
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public static void stop() {
		// Plug-ins are disabled in the order they were enabled, whereas Bukkit disables them in
		// reverse order.
		for (JavaPlugin plugin : plugins)
			plugin.onDisable();
	}
}
