// Stand-in for the Bukkit API: whoever sends a command; what it is sent is printed on the console.
package org.bukkit.command;

public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		// Unlike Bukkit, colour codes are dropped here.
		System.out.println("[" + name + "] " + message.replaceAll("§.", ""));
	}
}
