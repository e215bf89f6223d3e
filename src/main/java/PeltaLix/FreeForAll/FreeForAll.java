/*
 * Plugin entry point that owns the users.yml data shared with FFAPlayerListener through static
 * fields. onEnable sets plugin and usersFile, copies the bundled users.yml into the data folder if
 * it is absent, and loads it into users. Only then does it build the listener, whose constructor
 * registers itself with plugin. onDisable writes users back to the file.
 */
package PeltaLix.FreeForAll;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FreeForAll extends JavaPlugin {
	public Logger log = Logger.getLogger("minecraft");
	public static Plugin plugin;
	public FFAPlayerListener ffapl;
	public static File usersFile;
	public static FileConfiguration users;
	
	@Override
	public void onEnable() {
		plugin = this;
		usersFile = new File(getDataFolder(), "users.yml");
		try {
			// A failed copy is only printed; loadYamls then runs on whatever file exists.
			firstRun();
		} catch (Exception e) {
			e.printStackTrace(); 
		}
		users = new YamlConfiguration();
		loadYamls();
		// Must come after plugin and users are set, since the listener registers with plugin and
		// its handlers read users.
		ffapl = new FFAPlayerListener(this.getDescription());
		logMessage("Enabled!");
	}
	
	@Override
	public void onDisable() {
		saveYamls();
		logMessage("Disabled!");
	}

	private void firstRun() throws Exception {
		if (!usersFile.exists()) {
			usersFile.getParentFile().mkdirs();
			copy(getResource("users.yml"), usersFile);
		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns 0 or -1; any exception is printed and the copy
	 * stops there.
	 */
	private void copy(InputStream in, File file) {
		try {
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveYamls() {
		try {
			users.save(usersFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void loadYamls() {
		try {
			users.load(usersFile);
			
			// Makes sure a users root key exists and is written to disk, as the join handler also
			// does.
			if (!users.contains("users")) {
				users.addDefault("users", " ");
				users.options().copyDefaults(true);
				users.save(usersFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Renaming the unreadable file lets the next firstRun copy a fresh users.yml from the
			// plugin jar.
			usersFile.renameTo(new File(getDataFolder(), "users.yml.broken"));
		}
	}
	public void logMessage(String s){
        PluginDescriptionFile pdFile = this.getDescription();
        // Writes the plugin name, then V, a space, the version, a colon and the text, at info
        // level.
        this.log.info(pdFile.getName() + "V " + pdFile.getVersion() + ":" + s);
    }
	
	public void info(String message) {
		Bukkit.getServer().getLogger()
				.info("[Rasengan]" + message);
	}

	/**
	 * Static so the listener can log warnings without holding a plugin instance.
	 */
	public static void issue(String message) {
		Bukkit.getServer().getLogger()
				.warning("[Rasengan]" + message);
	}
}
