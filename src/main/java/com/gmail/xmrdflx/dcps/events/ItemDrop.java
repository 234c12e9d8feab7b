/*
 * Listens for players dropping items. When the dropped stack is one of the concrete powder types,
 * it starts an asynchronous task that checks every half second whether the item entity sits in a
 * water block. Once it does, a main-thread task replaces the stack with the same amount of the
 * matching concrete.
 */
package com.gmail.xmrdflx.dcps.events;

import com.gmail.xmrdflx.dcps.Main;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class ItemDrop implements Listener {

    @EventHandler
    public void itemDrop(PlayerDropItemEvent e) {
        // Permission is checked only when the config enables it; otherwise every player's drops
        // are handled.
        if (Main.requirePermission && !e.getPlayer().hasPermission("dcps.use")) return;
        Item item = e.getItemDrop();
        for (int i = 0; i < Main.concretePowder.length; i++) {
            if (item.getItemStack().getType() == Main.concretePowder[i]) {
                // Copied into an effectively final local so the anonymous task can index concrete
                // with it.
                int finalI = i;
                // Poll off the main thread until the dropped powder lands in water
                new BukkitRunnable() {
                    public void run() {
                        boolean run = true;
                        while (run) {
                            // The item was picked up or despawned; nothing left to convert
                            if (!item.isValid()) {
                                return;
                            }
                            if (e.getItemDrop().getLocation().getWorld().getBlockAt(e.getItemDrop().getLocation()).getType().equals(Material.WATER)) {
                                run = false;
                            }
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException ex) {
                            }
                        }
                        // World changes are handed back to the main thread through runTask.
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                if (!item.isValid()) return;
                                // The amount is read before the original stack is emptied, so 16
                                // powder becomes 16 concrete.
                                int size = item.getItemStack().getAmount();
                                e.getItemDrop().getItemStack().setAmount(0);
                                item.getWorld().dropItem(item.getLocation(), new ItemStack(Main.concrete[finalI], size));
                            }
                        }.runTask(Main.instance);
                    }
                }.runTaskAsynchronously(Main.instance);
            }
        }
    }
}
