// Bukkit stand-in.
package org.bukkit.inventory;

public class ItemStack {
	private final int type, amount;

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Prints as type x amount, e.g. 269x1, not in Bukkit's ItemStack{...} form.
	 */
	public String toString() { return type + "x" + amount; }
}
