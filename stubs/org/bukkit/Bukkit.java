// Bukkit stand-in.
package org.bukkit;

public class Bukkit {
	/**
	 * Each new Server overwrites this, unlike Bukkit, which refuses a second server.
	 */
	static Server server;

	public static Server getServer() { return server; }
}
