/*
 * Gives each player a random forest home the first time they join and keeps sending them back to
 * it. On a join with no users.<name> entry, onPlayerJoin draws coordinates until canSpawnHere
 * passes. It writes them under users.<name>.spawn and saves the shared FreeForAll.users config to
 * FreeForAll.usersFile. It then clears space, places a bed block, hands over two items and sets
 * the bed spawn. Respawns and the \spawn chat message both teleport to that bed spawn. The
 * constructor registers with FreeForAll.plugin, so that static must be set before the listener is
 * built.
 */
package PeltaLix.FreeForAll;

import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;

public class FFAPlayerListener implements Listener {
    public FFAPlayerListener(PluginDescriptionFile pdFile) {
        Bukkit.getServer().getPluginManager().registerEvents(this, FreeForAll.plugin);
    }
    /**
     * Passes only when the blocks at y and y+1 both have a non-zero type id and the biome at (x,
     * y, z) is FOREST.
     */
    public boolean canSpawnHere(World world, int x, int y, int z){
        if(world.getBlockAt(x, y, z).getTypeId() != 0 && world.getBlockAt(x, y+1, z).getTypeId() != 0 &&
        	!world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.OCEAN.name()) && 
        	!world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.HELL.name()) && 
        	!world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.RIVER.name()) && 
        	!world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.BEACH.name()) && 
        	!world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.DESERT.name()) && 
        	world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.FOREST.name()) && 
        	!world.getBlockAt(x, y, z).getBiome().name().equalsIgnoreCase(Biome.JUNGLE.name()))
        {
        	return true;
        }
        return false;
    }
    
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerJoinEvent event){
    	Player player = event.getPlayer();
    	World world = player.getWorld();
        int x = 0, y = 0, z = 0;
        // Setup runs only for names with no record yet. Once a record is saved, later joins skip
        // it, and a join that finds no spot saves nothing, so it is tried again on the next join.
        if(!FreeForAll.users.contains("users."+player.getName()))
        {
	        Random random = new Random();
	        // x and z fall in 0..1199 and y in 50..59. It draws up to 1000 times until a spot passes.
	        x = random.nextInt(1200);
	        y = random.nextInt(10) + 50;
	        z = random.nextInt(1200);
	        int tries = 1;
	        // The && short-circuits, so tries rises only after a failed spot; the first draw
	        // counts as try 1, so the loop stops at try 1000.
	        while(!canSpawnHere(world, x, y, z) && tries++ < 1000){
	        	x = random.nextInt(1200);
		        y = random.nextInt(10) + 50;
		        z = random.nextInt(1200);
	        }
	        // The last draw may still fail once tries runs out, so it is tested again; the warning
	        // goes to the server log.
	        if(!canSpawnHere(world, x, y, z)){
	        	FreeForAll.issue("No forest spot for " + player.getName());
	        	return;
	        }
	        world.getBlockAt(x, y, z).getChunk().unload();
	        
            // addDefault followed by copyDefaults(true) below copies these keys into the live
            // config so save writes them; the saved record is what the first-join check looks for.
            if (!FreeForAll.users.contains("users")) {
            	FreeForAll.users.addDefault("users", " ");
            }
            
            FreeForAll.users.addDefault("users."+player.getName(), " ");
            FreeForAll.users.addDefault("users."+player.getName()+".spawn", " ");
        	FreeForAll.users.addDefault("users."+player.getName()+".spawn.X", x);
        	FreeForAll.users.addDefault("users."+player.getName()+".spawn.Y", y);
        	FreeForAll.users.addDefault("users."+player.getName()+".spawn.Z", z);
        	FreeForAll.users.options().copyDefaults(true);
        	
            // A failed save is only printed and setup goes on, so the record then exists only in
            // memory until onDisable saves users.
            try{
            	FreeForAll.users.save(FreeForAll.usersFile);
            }catch (IOException e){
            	e.printStackTrace();
            }
        	// Clears a 5x5x5 box, x-3..x+1, y..y+4, z-3..z+1, which holds both the bed and the
        	// spawn point.
        	for(int i = -3; i < 2; i++){
	        	for(int j = 0; j < 5; j++){
	        		for(int k = -3; k < 2; k++){
	        			Location loc = new Location(world, x + i, y + j, z + k);
		        		loc.getBlock().setType(Material.AIR);
		        		loc.getBlock().getState().update(true);
	        		}
	        	}
        	}
        	// The bed sits at (x-1, y, z), inside the cleared box, while the bed spawn set below
        	// is one block above the drawn spot.
        	Location loc = new Location(world, x - 1, y, z);
        	loc.getBlock().setType(Material.BED_BLOCK);
        	loc.getBlock().getState().update(true);
        	player.getInventory().addItem(new ItemStack(269, 1));
        	player.getInventory().addItem(new ItemStack(270, 1));
        	player.setBedSpawnLocation(new Location(world, x, y+1, z));
        	// Sends the \spawn message as the player, which onPlayerChat matches and turns into a
        	// teleport two blocks above the bed spawn. A spot drawn at y=55 has its bed spawn at
        	// y=56 and lands the player at y=58.
        	player.chat("\\spawn");
        }
    }
    
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onPlayerRespawn(PlayerRespawnEvent event){
        // On every respawn, sends the player to their bed spawn location, which first join sets to
        // (x, y+1, z).
        Player player = event.getPlayer();
        Location loc = player.getBedSpawnLocation();
        player.teleport(loc);
    }
    
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onPlayerChat(PlayerChatEvent event){
        Player player = event.getPlayer();
        // Matches \spawn in any letter case; cancelling the event keeps the message out of chat.
        if(event.getMessage().equalsIgnoreCase("\\spawn")){
        	Location loc = player.getBedSpawnLocation();
        	// Raises the teleport target two blocks above the stored bed spawn.
        	loc.setY(loc.getY() + 2.0D);
        	player.teleport(loc);
        	event.setCancelled(true);
        }
    }
 
}
