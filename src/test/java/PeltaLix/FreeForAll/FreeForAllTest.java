/*
 * Runs the FreeForAll plugin on the stub Bukkit server. Before each test users.yml is deleted, a
 * fresh Server enables the plugin, and bob joins. Bob's bed spawn is parsed into whole coordinates
 * so that blocks and bob's printed state can be checked relative to it.
 */
package PeltaLix.FreeForAll;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.Before;
import org.junit.Test;

public class FreeForAllTest {
	private Server server;
	private Player bob;
	private int x, y, z;

	// bob's bed spawn is x, y + 1, z.
	@Before
	public void firstJoin() throws Exception {
		new File("plugins/FreeForAll/users.yml").delete();
		server = new Server();
		bob = server.join("bob");
		// Stub Locations print as doubles, e.g. "12.0 65.0 -4.0", so splitting on ".0" plus an
		// optional space yields 12, 65 and -4, which gives y = 64.
		String[] at = bob.getBedSpawnLocation().toString().split("\\.0 ?");
		x = Integer.parseInt(at[0]);
		y = Integer.parseInt(at[1]) - 1;
		z = Integer.parseInt(at[2]);
	}

	private String bobAt(int dy) {
		// The null world is never touched, since the stub Location's toString prints only
		// coordinates.
		return "bob at " + new Location(null, x, y + dy, z) + ", bed spawn " + bob.getBedSpawnLocation() + ", items [269x1, 270x1]";
	}

	private int typeAt(int dx, int dy, int dz) { return bob.getWorld().getBlockAt(x + dx, y + dy, z + dz).getTypeId(); }

	@Test
	public void firstJoinBuildsBedInClearedBoxAndSendsPlayerAboveIt() {
		assertEquals(Material.BED_BLOCK.ordinal(), typeAt(-1, 0, 0));
		assertEquals(Material.AIR.ordinal(), typeAt(-3, 4, 1));
		assertEquals(Material.STONE.ordinal(), typeAt(2, 0, 0));
		assertEquals(bobAt(3), bob.toString());
	}

	@Test
	public void spawnInAnyCaseIsCancelledAndMovesPlayerOtherChatIsNot() {
		// Clears bob's location, so the last assertion proves that the spawn chat moved him.
		bob.teleport(null);
		PlayerChatEvent spawn = new PlayerChatEvent(bob, "\\SPAWN"), hello = new PlayerChatEvent(bob, "hello");
		server.getPluginManager().callEvent(spawn);
		server.getPluginManager().callEvent(hello);
		assertTrue(spawn.isCancelled());
		assertFalse(hello.isCancelled());
		assertEquals(bobAt(3), bob.toString());
	}

	@Test
	public void respawnMovesPlayerToBedSpawn() {
		server.getPluginManager().callEvent(new PlayerRespawnEvent(bob));
		assertEquals(bobAt(1), bob.toString());
	}

	@Test
	public void returningPlayerGetsNothingNewInSameRunOrAfterRestart() throws Exception {
		server.join("bob");
		assertEquals(bobAt(3), bob.toString());
		server.stop();
		// A new Server brings a new World and a new Player, so a null bed spawn shows that the
		// plugin gave bob nothing on this join.
		assertNull(new Server().join("bob").getBedSpawnLocation());
	}

	@Test
	public void usersFileThatDoesNotLoadIsKeptAside() throws Exception {
		File broken = new File(FreeForAll.usersFile + ".broken");
		// Removed first, so a file left by an earlier run cannot satisfy the assertion.
		broken.delete();
		Files.writeString(FreeForAll.usersFile.toPath(), "users: [");
		new Server().stop();
		assertEquals("users: [", Files.readString(broken.toPath()));
	}

	@Test
	public void logHelpersWriteRasenganLinesAtInfoAndWarning() {
		var lines = new java.util.ArrayList<String>();
		// The filter returns the result of add, which is true, so each record is collected and
		// still logged.
		server.getLogger().setFilter(record -> lines.add(record.getLevel() + " " + record.getMessage()));
		((FreeForAll) FreeForAll.plugin).info("up");
		FreeForAll.issue("down");
		assertEquals("[INFO [Rasengan]up, WARNING [Rasengan]down]", lines.toString());
	}
}
