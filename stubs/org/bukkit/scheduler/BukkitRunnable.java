// Stand-in for the server's scheduler.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Queued until main drains it, not run on a tick.
     */
    public void runTask(JavaPlugin plugin) { Bukkit.tasks.add(this); }
    public void runTaskAsynchronously(JavaPlugin plugin) { new Thread(this).start(); }
}
