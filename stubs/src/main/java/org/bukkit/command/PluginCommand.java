// Stand-in for the Bukkit API: a command that a plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// As on a real server, a command whose executor returns false sends its usage ("/<command>").
	public void execute(CommandSender sender, String label, String[] args) {
		// Bukkit refuses commands of disabled plug-ins; this stub runs them.
		if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage("/" + label);
	}
}
