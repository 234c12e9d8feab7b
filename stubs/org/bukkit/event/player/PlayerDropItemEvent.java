// Stand-in for the server's item drop event.
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public record PlayerDropItemEvent(Player getPlayer, Item getItemDrop) {
    public interface Player { boolean hasPermission(String name); }
}
