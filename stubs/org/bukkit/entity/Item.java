// Stand-in for a dropped item; an empty stack stands for one picked up.
package org.bukkit.entity;

import org.bukkit.Bukkit.*;
import org.bukkit.inventory.ItemStack;

public record Item(Location getLocation, ItemStack getItemStack) {
    public boolean isValid() { return getItemStack.getAmount() > 0; }
    public World getWorld() { return getLocation.getWorld(); }
    public String toString() { return getItemStack.getAmount() + " " + getItemStack.getType(); }
}
