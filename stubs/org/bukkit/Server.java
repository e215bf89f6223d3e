// Bukkit stand-in: a Minecraft server run from a console.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	/**
	 * Unlike Bukkit's Server interface, constructing this loads and enables the plugin named as
	 * main in plugin.yml.
	 */
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getMain();
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public void stop() { plugin.onDisable(); }

	public Player join(String name) {
		// A returning name gets its old Player back, where a real server makes a new one for each
		// login.
		Player player = players.computeIfAbsent(name, key -> new Player(key, world));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		for (String command; in.hasNext() && !(command = in.next()).equals("stop"); ) {
			if (command.equals("block")) {
				System.out.println(server.world.getBlockAt(in.nextInt(), in.nextInt(), in.nextInt()));
				continue;
			}
			String name = in.next(), text = in.nextLine().trim();
			Player player = command.equals("join") ? server.join(name) : server.players.get(name);
			if (player != null && command.equals("chat")) player.chat(text);
			if (player != null && command.equals("respawn")) server.pluginManager.callEvent(new PlayerRespawnEvent(player));
			System.out.println(player == null ? name + " has not joined" : player);
		}
		server.stop();
	}
}
