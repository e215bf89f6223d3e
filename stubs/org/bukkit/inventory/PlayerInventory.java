// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

public class PlayerInventory extends ArrayList<ItemStack> {
	/**
	 * Appends each stack as given, with no merging and no leftover map, both of which Bukkit
	 * provides.
	 */
	public void addItem(ItemStack... stacks) { Collections.addAll(this, stacks); }
}
